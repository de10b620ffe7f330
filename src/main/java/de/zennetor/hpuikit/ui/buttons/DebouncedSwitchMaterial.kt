/*
 * Wraps a SwitchMaterial so that listeners hear only the state the switch settles on. Each checked
 * change is pushed into a processor, and debounce drops any value that is followed by another
 * within 1000 ms. The remaining value is delivered on the main thread to
 * onDebouncedCheckedChangeListener, together with the inner switch. safeSetChecked hands the same
 * listener to a helper for setting the state from code.
 */
package de.zennetor.hpuikit.ui.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout
import com.google.android.material.switchmaterial.SwitchMaterial
import de.zennetor.hpcommons.extensions.safeSetChecked
import de.zennetor.hpuikit.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.processors.BehaviorProcessor
import java.util.concurrent.TimeUnit
import android.view.View

private val View.uiDebouncedSwitch: SwitchMaterial get() = findViewById(R.id.uiDebouncedSwitch)

class DebouncedSwitchMaterial @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        styleAttr: Int = 0
) : FrameLayout(context, attrs, styleAttr) {

    // Subscribed once in init, so every value pushed here goes through the debounce chain.
    private val checkedChangedProcessor = BehaviorProcessor.create<Boolean>()
    // While this is null, debounced values are consumed and discarded.
    var onDebouncedCheckedChangeListener: OnDebouncedCheckedChangeListener? = null

    // Declared above init, so this listener is already set when init registers it on the switch.
    private val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        // Forward checked change events to the debounce processor
        checkedChangedProcessor.onNext(isChecked)
    }

    interface OnDebouncedCheckedChangeListener {
        fun onDebouncedCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean)
    }

    init {
        // Inflate view
        val view = LayoutInflater.from(context).inflate(R.layout.debounced_switch_material,
                this)

        // Add listener
        view?.findViewById<SwitchMaterial>(R.id.uiDebouncedSwitch)
                ?.setOnCheckedChangeListener(onCheckedChangeListener)

        // Debounce listener
        checkedChangedProcessor.debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // For example, toggles at 0, 300 and 600 ms give one callback at about 1600 ms
                    // carrying the value from 600 ms.
                    onDebouncedCheckedChangeListener?.onDebouncedCheckedChanged(
                            view?.findViewById(R.id
                            .uiDebouncedSwitch), it)
                }
    }

    fun safeSetChecked(isChecked: Boolean) {
        // Passes the listener registered in init so the helper can work with it while setting the
        // state.
        uiDebouncedSwitch.safeSetChecked(isChecked, onCheckedChangeListener)
    }
}

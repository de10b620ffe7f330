/*
 * Turns a switch's checked changes into one delayed callback. Every change goes into a
 * BehaviorProcessor, and only the last value after 1000 ms without another change reaches
 * onDebouncedCheckedChangeListener, on the main thread. safeSetChecked changes the state from code
 * through an extension that receives the internal listener.
 */
package de.cyvelia.hpuikit.ui.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout

import de.cyvelia.hpuikit.databinding.DebouncedSwitchMaterialBinding
import de.telreren.core.ui.extensions.safeSetChecked

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.processors.BehaviorProcessor

import java.util.concurrent.TimeUnit

class DebouncedSwitchMaterial @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: DebouncedSwitchMaterialBinding =
        DebouncedSwitchMaterialBinding.inflate(LayoutInflater.from(context), this, true)

    private val checkedChangedProcessor: BehaviorProcessor<Boolean> =
        BehaviorProcessor.create()

    private val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        checkedChangedProcessor.onNext(isChecked)
    }

    /**
     * Read only when a value is delivered, so it can be set after construction; while it is null,
     * debounced values are dropped.
     */
    var onDebouncedCheckedChangeListener: ((CompoundButton, Boolean) -> Unit)? = null

    init {
        binding.uiDebouncedSwitch.setOnCheckedChangeListener(onCheckedChangeListener)
        // Example: toggles at 0 ms and 400 ms give a single callback near 1400 ms, carrying the
        // second value.
        checkedChangedProcessor
            .debounce(1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isChecked ->
                onDebouncedCheckedChangeListener?.invoke(binding.uiDebouncedSwitch, isChecked)
            }
    }

    fun safeSetChecked(isChecked: Boolean) {
        binding.uiDebouncedSwitch.safeSetChecked(isChecked, onCheckedChangeListener)
    }
}

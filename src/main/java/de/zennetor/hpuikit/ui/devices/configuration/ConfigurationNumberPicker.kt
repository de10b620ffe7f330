/*
 * Wraps a NumberPicker so that a caller hears about a picked number only once the user pauses.
 * Each change stores the new value and signals a processor. A 2-second debounce, subscribed while
 * the view is attached, then hands the stored value to onValueChangedListener and clears it.
 * Detaching cancels the timer and delivers any pending value at once.
 */
package de.zennetor.hpuikit.ui.devices.configuration

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import de.zennetor.hpcommons.extensions.ioMain
import de.zennetor.hpuikit.R
import android.widget.NumberPicker

import io.reactivex.disposables.Disposables
import io.reactivex.processors.BehaviorProcessor

import java.util.concurrent.TimeUnit

private val android.view.View.uiNumberPicker: NumberPicker get() = findViewById(R.id.uiNumberPicker)



class ConfigurationNumberPicker : FrameLayout {
	var onValueChangedListener: ((Int) -> Unit)? = null
	private val notifyValueChangedProcessor = BehaviorProcessor.create<Unit>()
	private var notifyValueChangedDisposable = Disposables.empty()
	// Holds the latest unreported value; null means nothing is pending.
	private var debouncedValue: Int? = null

	constructor(context: Context) : this(context, null)
	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		inflate(context, R.layout.inc_device_config_number_picker, this)
	}

	fun initialize(current: Int?, min: Int?, max: Int?) {
		uiNumberPicker.minValue = min ?: 0
		uiNumberPicker.maxValue = max ?: 100
		uiNumberPicker.wrapSelectorWheel = true
		uiNumberPicker.value = current ?: 0
		uiNumberPicker.setOnValueChangedListener { _, oldVal, newVal ->
			if (oldVal != newVal) {
				debouncedValue = newVal
				notifyValueChangedProcessor.onNext(Unit)
			}
		}
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		subscribeToValueNotification()
	}

	override fun onDetachedFromWindow() {
		notifyValueChangedDisposable.dispose()
		// Flushes a change made less than 2 seconds before detaching, which the cancelled debounce
		// would otherwise drop.
		notifyOnChange()
		super.onDetachedFromWindow()
	}

	private fun subscribeToValueNotification() {
		// The processor replays its last signal on resubscribe, but because debouncedValue is
		// already cleared, that replay reports nothing.
		notifyValueChangedDisposable = notifyValueChangedProcessor
				.debounce(2000, TimeUnit.MILLISECONDS)
				.ioMain()
				.subscribe { notifyOnChange() }
	}

	private fun notifyOnChange() {
		debouncedValue?.let { onValueChangedListener?.invoke(it) }
		debouncedValue = null
	}
}

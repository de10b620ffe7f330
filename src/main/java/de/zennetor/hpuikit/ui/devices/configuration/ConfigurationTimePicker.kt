/*
 * Lets the user pick a duration as minutes and seconds, kept between a minimum and a maximum given
 * in total seconds. initialize sets both pickers' ranges from those bounds, then their values,
 * then narrows the seconds range for the current minute. Each minute change narrows it again.
 * Edits are reported as total seconds after a 2-second pause while the view is attached, and any
 * pending edit is flushed on detach.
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


import org.threeten.bp.LocalTime

private val android.view.View.uiTimePickerMinutes: NumberPicker get() = findViewById(R.id.uiTimePickerMinutes)
private val android.view.View.uiTimePickerSeconds: NumberPicker get() = findViewById(R.id.uiTimePickerSeconds)


class ConfigurationTimePicker : FrameLayout {
	var onTimeChangedListener: ((Int) -> Unit)? = null
	private val notifyTimeChangedProcessor = BehaviorProcessor.create<Unit>()
	private var notifyTimeChangedDisposable = Disposables.empty()
	// Pending total in seconds; null when nothing awaits reporting.
	private var debouncedTime: Int? = null
	// Bounds in total seconds, kept so that the seconds range can be narrowed again whenever the
	// minute changes.
	private var min: Int = 0
	private var max: Int = 0

	constructor(context: Context) : this(context, null)
	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		inflate(context, R.layout.inc_device_config_time_picker, this)
	}

	private val currentSeconds get() = uiTimePickerSeconds.value
	private val currentMinutes get() = uiTimePickerMinutes.value

	// Ranges are set before values so that each value is applied against its final bounds.
	fun initialize(seconds: Int, minSeconds: Int, maxSeconds: Int) {
		val time = timeFromSeconds(seconds)
		initMin(minSeconds)
		initMax(maxSeconds)

		uiTimePickerMinutes.apply {
			value = time.minute
			wrapSelectorWheel = true
			setOnValueChangedListener { _, oldVal, newVal ->
				if (oldVal != newVal) {
					// Runs before currentSeconds is read, so the seconds range, and the total
					// built from it, match the new minute.
					adjustMinMaxToCurrentValue()
					debouncedTime = toSeconds(minutes = newVal, seconds = currentSeconds)
					notifyTimeChangedProcessor.onNext(Unit)
				}
			}
		}

		uiTimePickerSeconds.apply {
			value = time.second
			wrapSelectorWheel = true
			setOnValueChangedListener { _, oldVal, newVal ->
				if (oldVal != newVal) {
					debouncedTime = toSeconds(minutes = currentMinutes, seconds = newVal)
					notifyTimeChangedProcessor.onNext(Unit)
				}
			}
		}
		adjustMinMaxToCurrentValue()
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		subscribeToPositionNotification()
	}

	override fun onDetachedFromWindow() {
		notifyTimeChangedDisposable.dispose()
		notifyOnChange()
		super.onDetachedFromWindow()
	}

	private fun subscribeToPositionNotification() {
		notifyTimeChangedDisposable = notifyTimeChangedProcessor
				.debounce(2000, TimeUnit.MILLISECONDS)
				.ioMain()
				.subscribe { notifyOnChange() }
	}

	// For a maximum under a minute, e.g. 45, minutes stay at 0 and seconds stop at 45. For 150,
	// minutes reach 2 and seconds run to 59 until they are adjusted.
	private fun initMax(maxSeconds: Int) {
		max = maxSeconds
		val maxTime = timeFromSeconds(maxSeconds)
		if (maxTime.minute == 0) {
			uiTimePickerMinutes.maxValue = 0
			uiTimePickerSeconds.maxValue = maxTime.second
		} else {
			uiTimePickerMinutes.maxValue = maxTime.minute
			uiTimePickerSeconds.maxValue = 59
		}
	}

	private fun initMin(minSeconds: Int) {
		min = minSeconds
		val minTime = timeFromSeconds(minSeconds)
		if (minTime.minute == 0) {
			uiTimePickerMinutes.minValue = 0
			// With a zero minute, min is itself the seconds value, e.g. 20 makes seconds start at
			// 20.
			uiTimePickerSeconds.minValue = min
		} else {
			uiTimePickerMinutes.minValue = minTime.minute
			uiTimePickerSeconds.minValue = 0
		}
	}

	// Restricts the seconds range so the total time stays within min..max for the selected minute
	private fun adjustMinMaxToCurrentValue() {
		// Seconds left at the chosen minute: max 150 at minute 2 gives 30, so seconds run 0..30;
		// at minute 1 it gives 90, which is capped to 59.
		val secondsEnd = max - currentMinutes * 60

		if (currentMinutes == 0) {
			uiTimePickerSeconds.minValue = min
			uiTimePickerSeconds.maxValue = if (max > 59) 59 else max
		} else {
			// E.g. min 90 at minute 1 starts seconds at 30; at minute 2 the result of -30 is
			// raised to 0.
			uiTimePickerSeconds.minValue = (min - currentMinutes * 60).coerceAtLeast(0)
			uiTimePickerSeconds.maxValue = if (secondsEnd > 59) 59 else secondsEnd
		}
	}

	private fun notifyOnChange() {
		debouncedTime?.let { onTimeChangedListener?.invoke(it) }
		debouncedTime = null
	}

	// E.g. 2 minutes and 30 seconds give 150.
	private fun toSeconds(minutes: Int, seconds: Int) = LocalTime.of(0, minutes, seconds).toSecondOfDay()

	private fun timeFromSeconds(seconds: Int): LocalTime = LocalTime.ofSecondOfDay(seconds.toLong())
}

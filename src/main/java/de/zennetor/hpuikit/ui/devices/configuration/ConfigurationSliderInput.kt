/*
 * Provides a slider with minus and plus buttons that edits a whole-number or one-decimal value
 * within a range and step, shows it in a formatted title and reports it to a listener. One of the
 * two initialize overloads must run first, and the float one converts its inputs to integer tenths
 * before calling the int one. The seek bar holds a zero-based step index, and currentPosition maps
 * that index back to a value. Each change stores the value and signals a processor that is
 * debounced for two seconds while the view is attached, and detaching delivers any pending value
 * at once.
 */
package de.zennetor.hpuikit.ui.devices.configuration

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import android.view.View.OnClickListener
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener

import androidx.core.content.ContextCompat

import de.zennetor.hpcommons.extensions.ioMain
import de.zennetor.hpcommons.extensions.visibleIfText
import de.zennetor.hpuikit.R

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.processors.BehaviorProcessor

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit
import android.widget.ImageView
import android.widget.TextView

/**
 * Each accessor looks the child up by id in the inflated layout on every access.
 */
private val View.uiSliderInputMinusIcon: ImageView get() = findViewById(R.id.uiSliderInputMinusIcon)
private val View.uiSliderInputPlusIcon: ImageView get() = findViewById(R.id.uiSliderInputPlusIcon)
private val View.uiSliderInputSeekBar: SeekBar get() = findViewById(R.id.uiSliderInputSeekBar)
private val View.uiSliderInputSubtitle: TextView get() = findViewById(R.id.uiSliderInputSubtitle)
private val View.uiSliderInputTitle: TextView get() = findViewById(R.id.uiSliderInputTitle)


class ConfigurationSliderInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), OnSeekBarChangeListener, OnClickListener {

    init {
        inflate(context, R.layout.inc_device_config_slider_input, this)
    }

    // After initialize these are in units of stepPosition: minPosition is the lower bound divided
    // by the step, and maxPosition is the number of steps in the range, used as the seek bar max.
    private var minPosition: Int = 0
    private var maxPosition: Int = 0
    private var stepPosition: Int = 0

    private lateinit var titleFormat: String
    private lateinit var unit: String
    private var subtitle: String? = null

    private var isFloat = false
    // Holds the latest value not yet delivered to the listener; null means nothing is pending, so
    // notifyOnChange does nothing.
    private var debouncedPosition: Int? = null

    // A BehaviorProcessor replays its last signal to a new subscriber after re-attach, which does
    // nothing here unless a value is pending.
    private val notifyPositionChangedProcessor = BehaviorProcessor.create<Unit>()
    private var notifyPositionChangedDisposable: Disposable = Disposables.empty()

    var contentDescriptionPrefix: String? = null

    // Receives an Int, or a Float when the float overload of initialize was used.
    var onPositionChangedListener: ((Number) -> Unit)? = null

    // Example: with min 10, max 50 and step 5 the fields hold 2 and 8, so progress 3 gives (2 + 3)
    // * 5 = 25.
    private val currentPosition: Int
        get() = (minPosition + uiSliderInputSeekBar.progress) * stepPosition

    fun initialize(
        titleFormat: String,
        unit: String?,
        subtitle: String?,
        currentPosition: Int?,
        minPosition: Int?,
        maxPosition: Int?,
        stepPosition: Int?
    ) {
        // Integer division truncates bounds that are not a multiple of the step, and a step of
        // zero throws ArithmeticException.
        this.stepPosition = stepPosition ?: DEFAULT_STEP
        this.minPosition = (minPosition ?: DEFAULT_MIN) / this.stepPosition
        this.maxPosition = (maxPosition ?: DEFAULT_MAX) / this.stepPosition - this.minPosition

        this.titleFormat = titleFormat
        this.subtitle = subtitle
        this.unit = unit ?: ""

        // Max is set before progress because SeekBar clamps progress to the current max, and the
        // change listener is attached only afterwards so the initial value is not reported.
        // Example: current 25 with step 5 and min index 2 gives progress 5 - 2 = 3.
        this.uiSliderInputSeekBar.max = this.maxPosition
        this.uiSliderInputSeekBar.progress = (currentPosition ?: DEFAULT_POSITION) / this.stepPosition - this.minPosition

        refreshTitle()

        uiSliderInputSubtitle?.visibleIfText(subtitle)

        uiSliderInputSeekBar.setOnSeekBarChangeListener(this)

        // contentDescriptionPrefix is read here, so it must be assigned before initialize; a null
        // prefix leaves the descriptions null.
        uiSliderInputMinusIcon.contentDescription = contentDescriptionPrefix?.plus("_minus")
        uiSliderInputMinusIcon.setOnClickListener(this)

        uiSliderInputPlusIcon.contentDescription = contentDescriptionPrefix?.plus("_plus")
        uiSliderInputPlusIcon.setOnClickListener(this)

        this.uiSliderInputSeekBar.progressDrawable.colorFilter =
            PorterDuffColorFilter(ContextCompat.getColor(context, R.color.secondary), PorterDuff.Mode.SRC_IN)
    }

    // Example: current 2.5, step 0.5 and a range of 0 to 10 become 25, 5, 0 and 100 tenths, giving
    // min index 0 and seek bar max 20.
    fun initialize(
        titleFormat: String,
        unit: String?,
        subtitle: String?,
        currentPositionFloat: Float?,
        minPositionFloat: Float?,
        maxPositionFloat: Float?,
        stepPositionFloat: Float?
    ) {
        this.isFloat = true
        initialize(
            titleFormat,
            unit,
            subtitle,
            intPositionFromFloat(currentPositionFloat ?: DEFAULT_POSITION_FLOAT),
            intPositionFromFloat(minPositionFloat ?: DEFAULT_MIN_FLOAT),
            intPositionFromFloat(maxPositionFloat ?: DEFAULT_MAX_FLOAT),
            intPositionFromFloat(stepPositionFloat ?: DEFAULT_STEP_FLOAT)
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        subscribeToPositionNotification()
    }

    // The subscription is disposed first so the debounced callback cannot run later, then any
    // pending value is delivered now rather than lost.
    override fun onDetachedFromWindow() {
        notifyPositionChangedDisposable.dispose()
        notifyOnChange()
        super.onDetachedFromWindow()
    }

    // This runs both for drags and for progress set in code, including by onClick, and each call
    // restarts the two-second debounce window.
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        refreshTitle()
        debouncedPosition = currentPosition
        notifyPositionChangedProcessor.onNext(Unit)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        debouncedPosition = currentPosition
        notifyPositionChangedProcessor.onNext(Unit)
    }

    // Moves one step and clamps the index to 0..max; setting progress also triggers
    // onProgressChanged.
    override fun onClick(v: View) {
        when {
            v == uiSliderInputMinusIcon -> {
                uiSliderInputSeekBar.progress = (uiSliderInputSeekBar.progress - 1).let { if (it < 0) 0 else it }
                debouncedPosition = currentPosition
                notifyPositionChangedProcessor.onNext(Unit)
            }
            v == uiSliderInputPlusIcon -> {
                uiSliderInputSeekBar.progress = (uiSliderInputSeekBar.progress + 1).let { if (it > uiSliderInputSeekBar.max) uiSliderInputSeekBar.max else it }
                debouncedPosition = currentPosition
                notifyPositionChangedProcessor.onNext(Unit)
            }
        }
    }

    // The float branch passes a Float, so titleFormat must accept that argument type; unit is
    // appended with no separator.
    private fun refreshTitle() {
        val titleString = if (isFloat) {
            val floatPosition = currentPosition.intPositionToFloat()
            String.format(titleFormat, floatPosition)
        } else {
            String.format(titleFormat, currentPosition)
        }

        uiSliderInputTitle.text = titleString + unit
    }

    // Float values are kept as integer tenths
    private fun intPositionFromFloat(floatValue: Float) =
        (floatValue * 10).toInt()

    // The BigDecimal is built from the float's string, and rounding down keeps one decimal, so 25
    // gives 2.5.
    private fun Int.intPositionToFloat() =
        BigDecimal((this / 10f).toString())
            .setScale(1, RoundingMode.DOWN).toFloat()

    // A signal reaches notifyOnChange only after two quiet seconds, so a rapid drag gives one
    // callback with the last value.
    private fun subscribeToPositionNotification() {
        notifyPositionChangedDisposable = notifyPositionChangedProcessor
            .debounce(2L, TimeUnit.SECONDS)
            .ioMain()
            .subscribe { notifyOnChange() }
    }

    // The pending value is cleared after delivery so a later flush or replayed signal does not
    // report it again.
    private fun notifyOnChange() {
        debouncedPosition?.let { position ->
            if (isFloat) {
                onPositionChangedListener?.invoke(position.intPositionToFloat())
            } else {
                onPositionChangedListener?.invoke(position)
            }
            debouncedPosition = null
        }
    }

    companion object {
        private const val DEFAULT_MIN = 0
        private const val DEFAULT_MAX = 100
        private const val DEFAULT_STEP = 1
        private const val DEFAULT_POSITION = 0
        private const val DEFAULT_POSITION_FLOAT = 0f
        private const val DEFAULT_MIN_FLOAT = 0f
        private const val DEFAULT_MAX_FLOAT = 100f
        private const val DEFAULT_STEP_FLOAT = 1f
    }
}

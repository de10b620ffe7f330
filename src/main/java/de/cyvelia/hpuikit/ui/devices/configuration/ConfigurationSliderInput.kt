package de.cyvelia.hpuikit.ui.devices.configuration

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import de.cyvelia.hpuikit.R
import de.cyvelia.hpuikit.databinding.IncDeviceConfigSliderInputBinding
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.ui.extensions.visibleIfText
import io.reactivex.disposables.Disposables
import io.reactivex.processors.BehaviorProcessor
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit

/**
 * Numeric input
 */
class ConfigurationSliderInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    /**
     * Called with the new position once changes have settled
     */
    var onPositionChangedListener: ((Number) -> Unit)? = null
    var contentDescriptionPrefix: String? = null
    /**
     * The signal carries no value; the position to report is read from debouncedPosition.
     */
    private val notifyPositionChangedProcessor: BehaviorProcessor<Unit> = BehaviorProcessor.create()
    private var notifyPositionChangedDisposable = Disposables.empty()

    private val binding = IncDeviceConfigSliderInputBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var minPosition: Int = 0
    private var stepPosition: Int = 0
    private var maxPosition: Int = 0
    private lateinit var titleFormat: String
    private lateinit var unit: String
    private var subtitle: String? = null
    private var debouncedPosition: Int? = null
    private var isFloat = false

    /**
     * Initialize the Configuration Row.
     * Use this always after creating this element
     * @param titleFormat format of the title. min/max will be calculated as integers.
     * @param unit appended to the title
     * @param subtitle optional subtitle
     * @param currentPosition should be in the range of min and max and should be divisible by step size
     * @param minPosition the smallest possible offset
     * @param maxPosition the greatest possible offset
     * @param stepPosition steps of "- +" buttons
     */
    fun initialize(
        titleFormat: String,
        unit: String?,
        subtitle: String?,
        currentPosition: Int?,
        minPosition: Int?,
        maxPosition: Int?,
        stepPosition: Int?
    ) {
        // Step must not be zero, as min, max and current are divided by it.
        this.stepPosition = stepPosition ?: 1
        // Min and max are kept in step units, and max becomes the step count above min, so the
        // seek bar runs from 0. Example: min 10, max 50, step 5 gives minPosition 2 and
        // maxPosition 8. Integer division truncates values that are not multiples of step.
        this.minPosition = (minPosition ?: 0) / this.stepPosition
        this.maxPosition = (maxPosition ?: 100) / this.stepPosition - this.minPosition
        this.titleFormat = titleFormat
        this.subtitle = subtitle
        this.unit = unit ?: ""


        // Max is set before progress so the new progress is not clamped to an older max.
        binding.uiSliderInputSeekBar.max = this.maxPosition
        // Same mapping as min and max: current 25 with step 5 and min 10 gives progress 5 - 2 = 3.
        binding.uiSliderInputSeekBar.apply { progress = (currentPosition ?: 0) / this@ConfigurationSliderInput.stepPosition - this@ConfigurationSliderInput.minPosition }
        refreshTitle()
        binding.uiSliderInputSubtitle?.visibleIfText(subtitle)
        // The listener is registered after setting progress, so on the first call the initial
        // value is not reported.
        binding.uiSliderInputSeekBar.setOnSeekBarChangeListener(this)

        binding.uiSliderInputMinusIcon.apply {
            // The prefix is read only here, so it must be set before initialize.
            contentDescription = contentDescriptionPrefix?.let { it + "_minus" }
            setOnClickListener(this@ConfigurationSliderInput)
        }
        binding.uiSliderInputPlusIcon.apply {
            contentDescription = contentDescriptionPrefix?.let { it + "_plus" }
            setOnClickListener(this@ConfigurationSliderInput)
        }

        binding.uiSliderInputSeekBar
            .progressDrawable
            .colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context,
                R.color.secondary), PorterDuff.Mode.SRC_IN)
    }

    /**
     * Initialize the Configuration Row.
     * Use this always after creating this element
     * @param titleFormat format of the title. min/max will be calculated as 1 digit floats.
     * @param unit appended to the title
     * @param subtitle optional subtitle
     * @param currentPosition should be in the range of min and max and should be divisible by step size
     * @param minPosition the smallest possible offset
     * @param maxPosition the greatest possible offset
     * @param stepPosition steps of "- +" buttons
     */
    fun initialize(
        titleFormat: String,
        unit: String?,
        subtitle: String?,
        currentPosition: Float?,
        minPosition: Float?,
        maxPosition: Float?,
        stepPosition: Float?
    ) {
        // Set before delegating so the title refresh inside already formats as a float. Floats are
        // scaled by 10 and truncated: 2.5 becomes 25.
        this.isFloat = true
        this.initialize(
            titleFormat,
            unit,
            subtitle,
            currentPosition = (currentPosition ?: 0f).intPositionFromFloat(),
            minPosition = (minPosition ?: 0f).intPositionFromFloat(),
            maxPosition = (maxPosition ?: 100f).intPositionFromFloat(),
            stepPosition = (stepPosition ?: 1f).intPositionFromFloat(),
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        subscribeToPositionNotification()
    }

    override fun onDetachedFromWindow() {
        // Disposed first so the debounce cannot fire again, then any pending position is delivered
        // at once.
        notifyPositionChangedDisposable.dispose()
        notifyOnChange()
        super.onDetachedFromWindow()
    }

    private fun subscribeToPositionNotification() {
        notifyPositionChangedDisposable = notifyPositionChangedProcessor
                .debounce(2000, TimeUnit.MILLISECONDS)
                .ioMain()
                .subscribe {
                    notifyOnChange()
                }
    }

    private fun notifyOnChange() {
        debouncedPosition?.let {
            if (isFloat) {
                onPositionChangedListener?.invoke(it.intPositionToFloat())
            } else {
                onPositionChangedListener?.invoke(it)
            }
            // Cleared so a later flush, such as on detach, does not repeat the same value.
            debouncedPosition = null
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        refreshTitle()

        debouncedPosition = getCurrentPosition()
        notifyPositionChangedProcessor.onNext(Unit)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        debouncedPosition = getCurrentPosition()
        notifyPositionChangedProcessor.onNext(Unit)
    }

    override fun onClick(v: View) {
        if (v == binding.uiSliderInputMinusIcon) {
            binding.uiSliderInputSeekBar.progress = (binding.uiSliderInputSeekBar.progress - 1).let {
                if (it < 0) 0 else it
            }
            debouncedPosition = getCurrentPosition()
            notifyPositionChangedProcessor.onNext(Unit)

        } else if (v == binding.uiSliderInputPlusIcon) {
            binding.uiSliderInputSeekBar.progress = (binding.uiSliderInputSeekBar.progress + 1).let {
                if (it > binding.uiSliderInputSeekBar.max) binding.uiSliderInputSeekBar.max else it
            }
            debouncedPosition = getCurrentPosition()
            notifyPositionChangedProcessor.onNext(Unit)
        }
    }

    private fun getCurrentPosition(): Int {
        // Inverse of the mapping in initialize: progress 3 with min 2 and step 5 gives 25.
        return (minPosition + binding.uiSliderInputSeekBar.progress) * stepPosition
    }

    private fun refreshTitle() {
        binding.uiSliderInputTitle.text = (if (isFloat) {
            titleFormat.format(getCurrentPosition().intPositionToFloat())
        } else {
            titleFormat.format(getCurrentPosition())
        }) + unit
    }

    private fun Int.intPositionToFloat(): Float {
        // Inverse of the x10 scaling, kept to one decimal rounded down: 25 becomes 2.5.
        return BigDecimal((this / 10F).toString()).setScale(1, RoundingMode.DOWN).toFloat()
    }

    private fun Float.intPositionFromFloat(): Int {
        return (this * 10).toInt()
    }
}

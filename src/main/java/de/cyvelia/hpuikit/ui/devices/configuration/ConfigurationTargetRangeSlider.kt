/*
 * A compound view for picking a target value and a range around it, with two seek bars, a feature
 * switch, and either a compass or an angle drawing. Setting targetValue, rangeValue or
 * currentValue pushes the value into both drawings, the matching seek bar's progress and its
 * formatted text. Seek bars count whole steps, and RangeParams maps values to progress as (value -
 * min) / step and back. Call targetSeekBarParams and rangeSeekBarParams before setting values,
 * because the setters read those params. Dragging updates the value continuously, but the outside
 * callbacks fire only when the drag ends.
 */
package de.cyvelia.hpuikit.ui.devices.configuration

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintSet
import de.cyvelia.hpuikit.R
import de.cyvelia.hpuikit.databinding.IncDeviceConfigTargetRangeBinding
import de.telreren.core.ui.extensions.invisibleIf

class ConfigurationTargetRangeSlider @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    private val binding = IncDeviceConfigTargetRangeBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Holds min, max and step for one seek bar; until configured, both bars use 0 to 100 in steps
     * of 1.
     */
    private class RangeParams(
        val min: Float = 0f, val max: Float = 100f, val step: Float = 1f
    )

    enum class ViewType {
        SUN_POSITION, SUN_HEIGHT
    }

    private var targetParams = RangeParams()
    private var rangeParams = RangeParams()

    var currentValue: Float = 0f
        set(value) {
            field = value
            // Draws a line for the current value on both drawings and moves the marker along the
            // target track.
            binding.uiCompass.lineTargetDeg = value
            binding.uiAngle.lineTargetDeg = value
            updateCurrentValueMarker(value)
        }

    var rangeValue: Float = 0f
        set(value) {
            field = value
            binding.uiRangeValue.text = String.format(rangeFormatProvider(value), value)
            // Truncates to a whole step: with min 0 and step 5, a value of 12 gives progress 2, so
            // the bar sits at 10 while the text reads 12.
            binding.uiRangeSeekBar.progress =
                ((value - rangeParams.min) / rangeParams.step).toInt()
            binding.uiCompass.arcRangeDeg = rangeValue
            binding.uiAngle.arcRangeDeg = rangeValue
        }

    var targetValue: Float = 0f
        set(value) {
            field = value
            binding.uiCompass.arcTargetDeg = value
            binding.uiAngle.arcTargetDeg = value
            binding.uiTargetSeekBar.progress =
                ((value - targetParams.min) / targetParams.step).toInt()
            binding.uiTargetValue.text = String.format(targetFormatProvider(value), value)
        }

    var onTargetChanged: ((Float) -> Unit) = { }
    var onRangeChanged: ((Float) -> Unit) = { }
    var onCheckChanged: ((Boolean) -> Unit) = { }

    var viewType: ViewType = ViewType.SUN_POSITION
        set(value) {
            field = value
            val isCompass = value == ViewType.SUN_POSITION
            // SUN_POSITION shows the compass pair, and any other type shows the angle pair
            // instead.
            binding.uiCompassBackground.invisibleIf(!isCompass)
            binding.uiCompass.invisibleIf(!isCompass)
            binding.uiAngleBackground.invisibleIf(isCompass)
            binding.uiAngle.invisibleIf(isCompass)
        }

    var rangeFormatProvider: ((value: Float) -> String) = { "%.1f" }
        set(value) {
            field = value
            // Reformats the current value at once, so a new provider takes effect without setting
            // the value again.
            binding.uiRangeValue.text =
                String.format(value(rangeValue), rangeValue)
        }

    var targetFormatProvider: ((value: Float) -> String) = { "%.1f" }
        set(value) {
            field = value
            binding.uiTargetValue.text =
                String.format(value(targetValue), targetValue)
        }

    var switchUseFeature: Boolean = true
        set(value) {
            field = value
            binding.uiFeatureSwitch.isChecked = value
            binding.uiTargetSeekBar.isEnabled = value
            binding.uiRangeSeekBar.isEnabled = value
            binding.uiCompass.isEnabled = value
            binding.uiAngle.isEnabled = value
            binding.uiTargetValue.isEnabled = value
            binding.uiRangeValue.isEnabled = value
            binding.uiTargetRangeTitle.isEnabled = value
        }

    init {
        binding.uiRangeSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                //update the textview when slider position is changed
                if (fromUser) {
                    // The inverse of the setter's mapping: with min 10 and step 5, progress 3
                    // gives 25. Because of the fromUser check, progress set by the setter does not
                    // call back into it.
                    rangeValue = rangeParams.min + (progress * rangeParams.step)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Reports only on release, so listeners get one final value per drag.
                onRangeChanged(rangeValue)
            }
        })

        binding.uiTargetSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                //update the textview when slider position is changed
                if (fromUser) {
                    targetValue = targetParams.min + (progress * targetParams.step)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                onTargetChanged(targetValue)
            }
        })

        binding.uiFeatureSwitch.setOnCheckedChangeListener { _, checked ->
            if (checked != switchUseFeature) {
                switchUseFeature = checked
                onCheckChanged(checked)
            }
        }
    }

    private fun updateCurrentValueMarker(value: Float) {
        // Uses the target bounds as the scale: with min 0 and max 360, a value of 90 gives a
        // horizontal bias of 0.25.
        val positionValueNormalized =
            (value - targetParams.min) / (targetParams.max - targetParams.min)
        val constraint = ConstraintSet().apply {
            // Cloning copies the layout's existing constraints, so only the marker's bias changes
            // when the set is applied.
            clone(binding.uiDeviceConfigSunConstraintLayout)
            setHorizontalBias(R.id.uiInitialTargetValueMarker, positionValueNormalized)
        }
        constraint.applyTo(binding.uiDeviceConfigSunConstraintLayout)
    }

    fun targetSeekBarParams(min: Float, max: Float, step: Float) {
        // The bar's max is the number of whole steps, for example 0 to 360 in steps of 5 gives 72.
        // Progress already set is not remapped.
        binding.uiTargetSeekBar.max = ((max - min) / step).toInt()
        targetParams = RangeParams(min, max, step)
    }

    fun rangeSeekBarParams(min: Float, max: Float, step: Float) {
        binding.uiRangeSeekBar.max = ((max - min) / step).toInt()
        rangeParams = RangeParams(min, max, step)
    }

    fun setTitle(title: String) {
        binding.uiTargetRangeTitle.text = title
    }

    fun setSubtitle(subtitle: String) {
        binding.uiTargetRangeSubtitle.text = subtitle
    }
}

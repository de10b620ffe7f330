/*
 * Provides a compound control that inflates a layout holding a target seek bar, a range seek bar,
 * their value labels, a feature switch and either a sun-position compass or a sun-height angle
 * view. Target and range are floats mapped to integer seek-bar progress through each bar's min and
 * step. Assigning targetValue or rangeValue updates the bar, the label and both sun views. A user
 * drag updates the value as it moves but reports to onTargetChanged or onRangeChanged only when
 * the touch is released. Call targetSeekBarParams and rangeSeekBarParams before assigning values,
 * because the conversion uses whatever params are current at that moment.
 */
package de.zennetor.hpuikit.ui.devices.configuration

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.google.android.material.switchmaterial.SwitchMaterial

import de.zennetor.hpcommons.extensions.invisibleIf
import de.cyvelia.hpuikit.ui.devices.configuration.SunHeightConfigView
import de.cyvelia.hpuikit.ui.devices.configuration.SunPositionConfigView
import de.zennetor.hpuikit.R
import android.widget.ImageView

/**
 * Each accessor runs findViewById on every access, so it works only after init has inflated the
 * layout into this view.
 */
private val View.uiAngle: SunHeightConfigView get() = findViewById(R.id.uiAngle)
private val View.uiAngleBackground: ImageView get() = findViewById(R.id.uiAngleBackground)
private val View.uiCompass: SunPositionConfigView get() = findViewById(R.id.uiCompass)
private val View.uiCompassBackground: ImageView get() = findViewById(R.id.uiCompassBackground)
private val View.uiDeviceConfigSunConstraintLayout: ConstraintLayout get() = findViewById(R.id.uiDeviceConfigSunConstraintLayout)
private val View.uiFeatureSwitch: SwitchMaterial get() = findViewById(R.id.uiFeatureSwitch)
private val View.uiRangeSeekBar: SeekBar get() = findViewById(R.id.uiRangeSeekBar)
private val View.uiRangeValue: TextView get() = findViewById(R.id.uiRangeValue)
private val View.uiTargetRangeSubtitle: TextView get() = findViewById(R.id.uiTargetRangeSubtitle)
private val View.uiTargetRangeTitle: TextView get() = findViewById(R.id.uiTargetRangeTitle)
private val View.uiTargetSeekBar: SeekBar get() = findViewById(R.id.uiTargetSeekBar)
private val View.uiTargetValue: TextView get() = findViewById(R.id.uiTargetValue)

class ConfigurationTargetRangeSlider: FrameLayout {
    private var targetParams: RangeParams = RangeParams()
    private var rangeParams: RangeParams = RangeParams()

    var onTargetChanged: ((Float) -> Unit) = {}

    var onRangeChanged: ((Float) -> Unit) = {}

    var onCheckChanged: ((Boolean) -> Unit) = {}

    // The setter shows exactly one pair of views: the compass and its background for SUN_POSITION,
    // otherwise the angle view and its background, and it hides the other pair.
    var viewType: ViewType = ViewType.SUN_POSITION
        set(value) {
            field = value
            val isSunPositionType = value == ViewType.SUN_POSITION
            uiCompassBackground.invisibleIf(!isSunPositionType)
            uiCompass.invisibleIf(!isSunPositionType)
            uiAngleBackground.invisibleIf(isSunPositionType)
            uiAngle.invisibleIf(isSunPositionType)
        }

    fun setTitle(title: String) { uiTargetRangeTitle.text = title }

    fun setSubtitle(subtitle: String) { uiTargetRangeSubtitle.text = subtitle }

    // Returns the format string used to display the given value
    var rangeFormatProvider: (Float) -> String = {"%.1f"}
        set(value) { field = value; findViewById<TextView>(R.id.uiRangeValue).text = value(rangeValue).format(rangeValue) }

    // Works like rangeFormatProvider, and assigning it re-renders the target label at once with
    // the current targetValue.
    var targetFormatProvider: (Float) -> String = {"%.1f"}
        set(value) { field = value; findViewById<TextView>(R.id.uiTargetValue).text = value(targetValue).format(targetValue) }

    // Writing this field also sets the switch, and the switch listener compares against this
    // field, so a value set from code does not fire onCheckChanged.
    var switchUseFeature: Boolean = true
        set(value) {
            field = value
            findViewById<SwitchMaterial>(R.id.uiFeatureSwitch).isChecked = value
            findViewById<SeekBar>(R.id.uiTargetSeekBar).isEnabled = value
            findViewById<SeekBar>(R.id.uiRangeSeekBar).isEnabled = value
            uiCompass.isEnabled = value
            uiAngle.isEnabled = value
            uiTargetValue.isEnabled = value
            uiRangeValue.isEnabled = value
            uiTargetRangeTitle.isEnabled = value
        }

    var currentValue: Float = 0f
        set(value) {
            field = value
            uiCompass.lineTargetDeg = value
            uiAngle.lineTargetDeg = value
            // The marker position is computed from targetParams, so currentValue shares the target
            // bar's scale.
            updateCurrentValueMarker(value)
        }

    var targetValue: Float = 0f
        set(value) {
            field = value
            uiCompass.arcTargetDeg = value
            uiAngle.arcTargetDeg = value
            // Progress is truncated. For example, with min 10 and step 0.5, a value of 12.3 gives
            // (2.3 / 0.5) = 4.6, so progress is 4 and the bar sits at 12.0 while the label shows
            // 12.3.
            uiTargetSeekBar.progress = ((value - targetParams.min) / targetParams.step).toInt()
            uiTargetValue.text = targetFormatProvider(value).format(value)
        }

    var rangeValue: Float = 0f
        set(value) {
            field = value
            uiRangeValue.text = rangeFormatProvider(value).format(value)
            uiRangeSeekBar.progress = ((value - rangeParams.min) / rangeParams.step).toInt()
            uiCompass.arcRangeDeg = rangeValue
            uiAngle.arcRangeDeg = rangeValue
        }

    private fun updateCurrentValueMarker(value: Float) {
        // Gives the value's fraction of the target span. For example, min 0, max 360 and value 90
        // give a bias of 0.25, and values outside min..max give a bias outside 0..1.
        val relativeValue = (value - targetParams.min) / (targetParams.max - targetParams.min)
        ConstraintSet().run {
            // Cloning the live constraints first means that applyTo changes only the marker's
            // horizontal bias.
            clone(uiDeviceConfigSunConstraintLayout)
            setHorizontalBias(R.id.uiInitialTargetValueMarker, relativeValue)
            applyTo(uiDeviceConfigSunConstraintLayout)
        }
    }

    fun targetSeekBarParams(min: Float, max: Float, step: Float) {
        // For example, min 0, max 90 and step 5 give a bar max of 18. The current targetValue is
        // not re-applied, so assign values again after changing params.
        uiTargetSeekBar.max = ((max - min) / step).toInt()
        targetParams = RangeParams(min, max, step)
    }

    fun rangeSeekBarParams(min: Float, max: Float, step: Float) {
        uiRangeSeekBar.max = ((max - min) / step).toInt()
        rangeParams = RangeParams(min, max, step)
    }


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { init() }

    private fun init() {
        // Attaches the children to this view, and must run before the listeners are set because
        // every accessor looks the children up.
        View.inflate(context, R.layout.inc_device_config_target_range, this)

        uiRangeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Setting progress from the property setters calls back into this method. The
                // fromUser check keeps that call from rebuilding the value out of truncated
                // progress.
                if (fromUser) {
                    rangeValue = rangeParams.min + progress * rangeParams.step
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // Fires once per drag release, with the last value set during the drag.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                onRangeChanged(rangeValue)
            }
        })

        uiTargetSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    targetValue = targetParams.min + progress * targetParams.step
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                onTargetChanged(targetValue)
            }
        })

        uiFeatureSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked != switchUseFeature) {
                switchUseFeature = isChecked
                onCheckChanged(isChecked)
            }
        }

    }

    // Default params, 0 to 100 with step 1, stay in effect until the matching params method is
    // called.
    private class RangeParams(val min: Float = 0f, val max: Float = 100f, val step: Float = 1f)

    enum class ViewType { SUN_POSITION, SUN_HEIGHT }
}

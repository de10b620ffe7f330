/*
 * Steps a slider one unit up when its plus button is tapped, then asks the fragment to apply the
 * slider's value.
 */
package de.zennetor.ui.target_select.presentation

import android.view.View
import android.widget.Checkable
import android.widget.SeekBar
import de.zennetor.ui.scenes.details.TargetConfigListItem
import kotlin.math.min

internal class IncrementClickListener(private val sliderView: SeekBar, private val sliderValue: TargetConfigListItem.ValueSliderDTO.SliderValue, private val targetFragment: TargetConfigurationFragment, private val dto: TargetConfigListItem.ValueSliderDTO, private val checkView: Checkable): View.OnClickListener {
    override fun onClick(view: View?) {
        // min stops the step at maxVal, and minVal is subtracted because progress starts at zero:
        // with minVal 10, maxVal 20 and value 20, progress becomes 10.
        sliderView.progress =
            min(
                sliderValue.maxVal,
                sliderValue.value + 1,
            ) - sliderValue.minVal
        targetFragment.updateSliderValue(dto, checkView)
    }
}

/*
 * Steps a slider one unit down when its minus button is tapped, then asks the fragment to apply
 * the slider's value.
 */
package de.zennetor.ui.target_select.presentation

import android.view.View
import android.widget.Checkable
import android.widget.SeekBar
import de.zennetor.ui.scenes.details.TargetConfigListItem
import kotlin.math.max

internal class DecrementClickListener(private val sliderView: SeekBar, private val sliderValue: TargetConfigListItem.ValueSliderDTO.SliderValue, private val targetFragment: TargetConfigurationFragment, private val dto: TargetConfigListItem.ValueSliderDTO, private val checkView: Checkable): View.OnClickListener {
    override fun onClick(view: View?) {
        // Progress counts from zero at minVal, and max stops the step at the lower bound: with
        // minVal 10 and value 10, max keeps 10, so progress becomes 0.
        sliderView.progress =
            max(
                sliderValue.minVal,
                sliderValue.value - 1,
            ) - sliderValue.minVal
        targetFragment.updateSliderValue(dto, checkView)
    }
}

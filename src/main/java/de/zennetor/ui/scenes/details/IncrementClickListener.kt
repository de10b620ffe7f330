/*
 * Steps a slider up by one on each click, without going above its maximum, and then has the
 * fragment store the result.
 */
package de.zennetor.ui.scenes.details

import android.view.View
import android.widget.Checkable
import android.widget.SeekBar
import kotlin.math.min

internal class IncrementClickListener(
    private val sliderView: SeekBar,
    private val sv: TargetConfigListItem.ValueSliderDTO.SliderValue,
    private val fragment: SceneTargetConfigurationFragment,
    private val dto: TargetConfigListItem.ValueSliderDTO,
    private val checkView: Checkable
) : View.OnClickListener {
    override fun onClick(v: View) {
        // With minVal 5, maxVal 20 and value 20, min keeps 20, so progress becomes 15, the top of
        // the bar.
        sliderView.progress = min(sv.maxVal, sv.value + 1) - sv.minVal
        SceneTargetConfigurationFragment.updateSliderValue(fragment, dto, checkView)
    }
}

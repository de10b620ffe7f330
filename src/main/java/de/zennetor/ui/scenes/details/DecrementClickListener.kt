/*
 * Steps a slider down by one on each click, without going below its minimum, and then has the
 * fragment store the result.
 */
package de.zennetor.ui.scenes.details

import android.view.View
import android.widget.Checkable
import android.widget.SeekBar
import kotlin.math.max

internal class DecrementClickListener(
    private val sliderView: SeekBar,
    private val sv: TargetConfigListItem.ValueSliderDTO.SliderValue,
    private val fragment: SceneTargetConfigurationFragment,
    private val dto: TargetConfigListItem.ValueSliderDTO,
    private val checkView: Checkable
) : View.OnClickListener {
    override fun onClick(v: View) {
        // SeekBar progress is counted from minVal, so with minVal 10 and value 10 the clamp keeps
        // 10 and progress stays 0.
        sliderView.progress = max(sv.minVal, sv.value - 1) - sv.minVal
        SceneTargetConfigurationFragment.updateSliderValue(fragment, dto, checkView)
    }
}

/*
 * Steps the RGB row's brightness slider one unit down on a tap and then asks the fragment to apply
 * the RGB value from the binding.
 */
package de.zennetor.ui.target_select.presentation

import android.view.View
import de.zennetor.databinding.LiSceneTargetLampRgbColorBinding
import de.zennetor.ui.scenes.details.TargetConfigListItem
import kotlin.math.max

internal class RgbDecrementClickListener(
    private val binding: LiSceneTargetLampRgbColorBinding,
    private val dto: TargetConfigListItem.HueLampRgbPickerDTO,
    private val targetFragment: TargetConfigurationFragment,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Progress is zero-based from minVal and max keeps the lower bound: with minVal 1 and
        // value 5, the value becomes 4, so progress becomes 3.
        binding.uiTargetColorRgbBrightnessValSlider.progress =
            max(dto.slider.minVal, dto.slider.value - 1) - dto.slider.minVal
        targetFragment.updateRgbValue(binding, dto)
    }
}

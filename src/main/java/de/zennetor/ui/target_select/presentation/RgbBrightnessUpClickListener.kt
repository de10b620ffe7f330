/*
 * A click raises RGB brightness by one step, capped at the slider's maxVal, then sends the value
 * on through updateRgbValue.
 */
package de.zennetor.ui.target_select.presentation

import android.view.View
import de.zennetor.databinding.LiSceneTargetLampRgbColorBinding
import de.zennetor.ui.scenes.details.TargetConfigListItem.HueLampRgbPickerDTO

internal class RgbBrightnessUpClickListener(
    private val binding: LiSceneTargetLampRgbColorBinding,
    private val dto: HueLampRgbPickerDTO,
    private val fragment: TargetConfigurationFragment
) : View.OnClickListener {
    /**
     * With minVal 1, maxVal 100 and value 40, progress becomes 41 − 1 = 40; at value 100 the cap
     * keeps progress at 99.
     */
    override fun onClick(view: View?) {
        // Slider progress is relative to the slider's minimum value
        binding.uiTargetColorRgbBrightnessValSlider.progress = Math.min(
            dto.slider.maxVal,
            dto.slider.value + 1
        ) - dto.slider.minVal

        updateRgbValue(fragment, binding, dto)
    }
}

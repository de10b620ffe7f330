/*
 * A click raises temperature-mode brightness by one step, capped at the slider's maxVal, then
 * sends the value on through updateTemperatureValue.
 */
package de.zennetor.ui.target_select.presentation

import android.view.View
import de.zennetor.databinding.LiSceneTargetLampTemperatureColorBinding
import de.zennetor.ui.scenes.details.TargetConfigListItem.HueLampTemperaturePickerDTO

internal class TemperatureBrightnessUpClickListener(
    private val binding: LiSceneTargetLampTemperatureColorBinding,
    private val dto: HueLampTemperaturePickerDTO,
    private val fragment: TargetConfigurationFragment
) : View.OnClickListener {
    /**
     * With minVal 1, maxVal 100 and value 100, min(100, 101) is 100, so progress stays 99 and the
     * value cannot pass the maximum.
     */
    override fun onClick(view: View?) {
        // Slider progress is relative to the slider's minimum value
        binding.uiTargetColorTempBrightnessValSlider.progress = Math.min(
            dto.slider.maxVal,
            dto.slider.value + 1
        ) - dto.slider.minVal

        updateTemperatureValue(fragment, binding, dto)
    }
}

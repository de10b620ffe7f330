/*
 * A click lowers temperature-mode brightness by one step, never below the slider's minVal, then
 * sends the value on through updateTemperatureValue.
 */
package de.zennetor.ui.target_select.presentation

import android.view.View
import de.zennetor.databinding.LiSceneTargetLampTemperatureColorBinding
import de.zennetor.ui.scenes.details.TargetConfigListItem.HueLampTemperaturePickerDTO

internal class TemperatureBrightnessDownClickListener(
    private val binding: LiSceneTargetLampTemperatureColorBinding,
    private val dto: HueLampTemperaturePickerDTO,
    private val fragment: TargetConfigurationFragment
) : View.OnClickListener {
    /**
     * With minVal 1 and value 1, max(1, 0) is 1, so progress stays 0 and the value cannot drop
     * further.
     */
    override fun onClick(view: View?) {
        // Slider progress is relative to the slider's minimum value
        binding.uiTargetColorTempBrightnessValSlider.progress = Math.max(
            dto.slider.minVal,
            dto.slider.value - 1
        ) - dto.slider.minVal

        updateTemperatureValue(fragment, binding, dto)
    }
}

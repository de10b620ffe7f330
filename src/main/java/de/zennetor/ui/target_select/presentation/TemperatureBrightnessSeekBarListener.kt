/*
 * Copies the temperature brightness SeekBar into the DTO and label on every change, and calls
 * updateTemperatureValue only once a drag ends.
 */
package de.zennetor.ui.target_select.presentation

import android.widget.SeekBar
import de.zennetor.databinding.LiSceneTargetLampTemperatureColorBinding
import de.zennetor.ui.scenes.details.TargetConfigListItem.HueLampTemperaturePickerDTO

class TemperatureBrightnessSeekBarListener(
    private val fragment: TargetConfigurationFragment,
    private val binding: LiSceneTargetLampTemperatureColorBinding,
    private val dto: HueLampTemperaturePickerDTO
) : SeekBar.OnSeekBarChangeListener {
    /**
     * fromUser is not checked, so progress set by the step buttons also lands in the DTO here.
     */
    override fun onProgressChanged(seek: SeekBar?, progress: Int, fromUser: Boolean) {
        // Progress starts at zero, so minVal is added back: minVal 1 and progress 9 give value 10.
        dto.slider.value = progress + dto.slider.minVal

        binding.uiTargetColorTempBrightnessValText.text = fragment.getString(
            dto.slider.valueText,
            dto.slider.displayValue
        )
    }

    override fun onStartTrackingTouch(seek: SeekBar?) {
    }

    override fun onStopTrackingTouch(seek: SeekBar?) {
        updateTemperatureValue(fragment, binding, dto)
    }
}

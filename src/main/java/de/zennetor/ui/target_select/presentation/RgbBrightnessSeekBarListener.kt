/*
 * Copies the RGB brightness SeekBar into the DTO and label on every change, and calls
 * updateRgbValue only when a drag ends.
 */
package de.zennetor.ui.target_select.presentation

import android.widget.SeekBar
import de.zennetor.databinding.LiSceneTargetLampRgbColorBinding
import de.zennetor.ui.scenes.details.TargetConfigListItem.HueLampRgbPickerDTO

class RgbBrightnessSeekBarListener(
    private val fragment: TargetConfigurationFragment,
    private val binding: LiSceneTargetLampRgbColorBinding,
    private val dto: HueLampRgbPickerDTO
) : SeekBar.OnSeekBarChangeListener {
    /**
     * fromUser is ignored, so progress set by the step buttons also updates the DTO here.
     */
    override fun onProgressChanged(seek: SeekBar?, progress: Int, fromUser: Boolean) {
        // Progress counts from zero, so minVal is added back: minVal 1 and progress 49 give value
        // 50.
        dto.slider.value = progress + dto.slider.minVal

        binding.uiTargetColorRgbBrightnessValText.text = fragment.getString(
            dto.slider.valueText,
            dto.slider.displayValue
        )
    }

    override fun onStartTrackingTouch(seek: SeekBar?) {
    }

    override fun onStopTrackingTouch(seek: SeekBar?) {
        updateRgbValue(fragment, binding, dto)
    }
}

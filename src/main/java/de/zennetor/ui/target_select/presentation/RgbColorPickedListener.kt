/*
 * Stores a user-picked color int on the DTO as an RgbColor, converted through a hex string, and
 * sends it on through updateRgbValue.
 */
package de.zennetor.ui.target_select.presentation

import de.zennetor.databinding.LiSceneTargetLampRgbColorBinding
import de.zennetor.ui.scenes.details.TargetConfigListItem.HueLampRgbPickerDTO
import de.telreren.core.model.hue.HueColorConverter
import de.telreren.core.model.hue.rgbColor

internal class RgbColorPickedListener(
    private val dto: HueLampRgbPickerDTO,
    private val fragment: TargetConfigurationFragment,
    private val binding: LiSceneTargetLampRgbColorBinding
) : (Int, Boolean) -> Unit {
    override fun invoke(color: Int, fromUser: Boolean) {
        // Colors set by code are ignored, so only user picks trigger an update.
        if (fromUser) {
            dto.rgbColor = HueColorConverter.getColorRgbHexString(color).rgbColor()

            updateRgbValue(fragment, binding, dto)
        }
    }
}

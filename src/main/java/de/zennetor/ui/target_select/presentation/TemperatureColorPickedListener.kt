/*
 * Stores a user-picked temperature color int on the DTO as a TemperatureColor and sends it on
 * through updateTemperatureValue.
 */
package de.zennetor.ui.target_select.presentation

import de.zennetor.databinding.LiSceneTargetLampTemperatureColorBinding
import de.zennetor.ui.scenes.details.TargetConfigListItem.HueLampTemperaturePickerDTO
import de.telreren.core.model.hue.temperatureColor

internal class TemperatureColorPickedListener(
    private val dto: HueLampTemperaturePickerDTO,
    private val fragment: TargetConfigurationFragment,
    private val binding: LiSceneTargetLampTemperatureColorBinding
) : (Int, Boolean) -> Unit {
    override fun invoke(color: Int, fromUser: Boolean) {
        // Changes made by code are skipped, so only user picks reach updateTemperatureValue.
        if (fromUser) {
            dto.temperatureColor = color.temperatureColor()

            updateTemperatureValue(fragment, binding, dto)
        }
    }
}

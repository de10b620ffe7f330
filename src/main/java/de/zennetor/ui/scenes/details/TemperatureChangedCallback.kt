/*
 * Takes a temperature chosen in a Hue lamp picker, stores it as a colour on the DTO, and has the
 * fragment apply it to the row.
 */
package de.zennetor.ui.scenes.details

import android.view.View
import de.telreren.core.model.hue.temperatureColor

internal class TemperatureChangedCallback(
    private val dto: TargetConfigListItem.HueLampTemperaturePickerDTO,
    private val fragment: SceneTargetConfigurationFragment,
    private val rootView: View
) : (Int, Boolean) -> Unit {
    override fun invoke(temperature: Int, checked: Boolean) {
        // Changes made while the row is unchecked are dropped, and the DTO keeps its previous
        // colour.
        if (checked) {
            dto.temperatureColor = temperature.temperatureColor()
            SceneTargetConfigurationFragment.updateTemperatureValue(fragment, rootView, dto)
        }
    }
}

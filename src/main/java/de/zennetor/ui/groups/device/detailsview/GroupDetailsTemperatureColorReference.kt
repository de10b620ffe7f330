/*
 * Callback that forwards each chosen TemperatureColor to the held GroupDetailsFragment's
 * onTemperatureColorSelected.
 */
package de.zennetor.ui.groups.device.detailsview

import de.telreren.core.model.hue.TemperatureColor

internal class GroupDetailsTemperatureColorReference(private val fragment: GroupDetailsFragment) : (TemperatureColor) -> Unit {

    override fun invoke(color: TemperatureColor) = with(fragment) {
        onTemperatureColorSelected(color)
    }
}

/*
 * When a favourite temperature color is clicked, passes its raw value straight to the temperature
 * picker's clickOnColor.
 */
package de.zennetor.ui.target_select.presentation

import de.telreren.core.model.hue.TemperatureColor
import de.telreren.core.ui.controlview.hue.colorpicker.temperature.TemperatureColorPickerControlView
import de.telreren.core.ui.hue.favourite.FavouriteColorsView.FavouriteColorVM

internal class TemperatureFavouriteColorClickHandler(
    private val colorPickerView: TemperatureColorPickerControlView
) : (FavouriteColorVM<*>) -> Unit {
    override fun invoke(color: FavouriteColorVM<*>) {
        // Throws ClassCastException for a favourite whose colorData is not a TemperatureColor.
        colorPickerView.clickOnColor((color.colorData as TemperatureColor).value)
    }
}

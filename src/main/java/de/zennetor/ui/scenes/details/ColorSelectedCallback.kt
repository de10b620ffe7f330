/*
 * Forwards a favourite colour the user picks to the temperature picker, as if that colour had been
 * clicked there.
 */
package de.zennetor.ui.scenes.details

import de.telreren.core.model.hue.TemperatureColor
import de.telreren.core.ui.controlview.hue.colorpicker.temperature.TemperatureColorPickerControlView
import de.telreren.core.ui.hue.favourite.FavouriteColorsView

internal class ColorSelectedCallback(private val colorPickerView: TemperatureColorPickerControlView) :
    (FavouriteColorsView.FavouriteColorVM<*>) -> Unit {
    override fun invoke(color: FavouriteColorsView.FavouriteColorVM<*>) {
        // The cast means this callback only suits favourites that hold TemperatureColor data.
        colorPickerView.clickOnColor((color.colorData as TemperatureColor).value)
    }
}

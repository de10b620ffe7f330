/*
 * When a favourite RGB color is clicked, converts its value to HSV and passes that to the HSV
 * picker's clickOnColor.
 */
package de.zennetor.ui.target_select.presentation

import de.telreren.core.model.hue.HueColorConverter
import de.telreren.core.model.hue.RgbColor
import de.telreren.core.ui.controlview.hue.colorpicker.hsv.HsvColorPickerControlView
import de.telreren.core.ui.hue.favourite.FavouriteColorsView.FavouriteColorVM

internal class RgbFavouriteColorClickHandler(
    private val colorPickerView: HsvColorPickerControlView
) : (FavouriteColorVM<*>) -> Unit {
    override fun invoke(color: FavouriteColorVM<*>) {
        // The cast throws ClassCastException for any favourite whose colorData is not an RgbColor.
        colorPickerView.clickOnColor(
            HueColorConverter.getColorHsvValue(
                (color.colorData as RgbColor).value
            )
        )
    }
}

/*
 * Applies a tapped favourite colour to the HSV colour picker by converting its RGB value to an HSV
 * value and clicking that colour in the picker. The cast expects colorData to be an RgbColor, and
 * any other type throws ClassCastException.
 */
package de.zennetor.ui.scenes.details

import de.zennetor.hpcommons.color.HueColorConverter
import de.telreren.core.model.hue.RgbColor
import de.telreren.core.ui.controlview.hue.colorpicker.hsv.HsvColorPickerControlView
import de.telreren.core.ui.hue.favourite.FavouriteColorsView

class HueRgbFavouriteColorCallback(
        private val colorPickerView: HsvColorPickerControlView)
    : (FavouriteColorsView.FavouriteColorVM<*>) -> Unit {

    override fun invoke(favouriteColorVm: FavouriteColorsView.FavouriteColorVM<*>) {
        colorPickerView.clickOnColor(HueColorConverter.getColorHsvValue((favouriteColorVm.colorData as RgbColor).value))
    }

}

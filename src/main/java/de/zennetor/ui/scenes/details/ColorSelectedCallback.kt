package de.zennetor.ui.scenes.details

import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.TemperatureColor
import de.zennetor.hpuikit.ui.controlview.hue.colorpicker.temperature.TemperatureColorPickerControlView
import de.zennetor.hpuikit.ui.hue.favourite.FavouriteColorsView

private class ColorSelectedCallback(private val colorPickerView: TemperatureColorPickerControlView) :
    (FavouriteColorsView.FavouriteColorVM<*>) -> Unit {
    override fun invoke(color: FavouriteColorsView.FavouriteColorVM<*>) {
        // The cast throws ClassCastException if the favourite holds any color type other than
        // TemperatureColor.
        colorPickerView.clickOnColor(color.colorData as TemperatureColor)
    }
}

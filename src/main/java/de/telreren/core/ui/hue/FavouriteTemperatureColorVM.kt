/*
 * Pairs a temperature favourite with its display colour; toColorInt returns the stored value,
 * white when none is given.
 */
package de.telreren.core.ui.hue

import android.graphics.Color
import de.telreren.core.model.hue.TemperatureColor
import de.telreren.core.ui.hue.favourite.FavouriteColorsView

data class FavouriteTemperatureColorVM(
    val temperatureColor: TemperatureColor,
    val colorInt: Int = Color.WHITE
) : FavouriteColorsView.FavouriteColorVM<TemperatureColor>(colorData = temperatureColor) {
    override fun toColorInt() = colorInt
}

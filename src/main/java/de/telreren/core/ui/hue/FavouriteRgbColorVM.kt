/*
 * Pairs an RGB favourite with its display colour; toColorInt returns the stored value, white by
 * default.
 */
package de.telreren.core.ui.hue

import android.graphics.Color
import de.telreren.core.model.hue.RgbColor
import de.telreren.core.ui.hue.favourite.FavouriteColorsView

data class FavouriteRgbColorVM(
    val rgbColor: RgbColor,
    val colorInt: Int = Color.WHITE
) : FavouriteColorsView.FavouriteColorVM<RgbColor>(colorData = rgbColor) {
    override fun toColorInt() = colorInt
}

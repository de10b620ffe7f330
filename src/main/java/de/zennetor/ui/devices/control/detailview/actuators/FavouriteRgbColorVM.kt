/*
 * Holds a favourite RGB colour with its precomputed colour int for FavouriteColorsView.
 */
package de.zennetor.ui.devices.control.detailview.actuators

import android.graphics.Color
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.RgbColor
import de.zennetor.hpuikit.ui.hue.favourite.FavouriteColorsView

data class FavouriteRgbColorVM(
  val rgbColor: RgbColor,
  val colorInt: Int = Color.WHITE
) : FavouriteColorsView.FavouriteColorVM<RgbColor>(rgbColor) {
  override fun toColorInt(): Int {
    return colorInt
  }
}

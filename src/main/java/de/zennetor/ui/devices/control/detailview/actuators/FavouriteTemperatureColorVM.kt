/*
 * Holds a favourite colour temperature with the colour int that toColorInt returns to
 * FavouriteColorsView unchanged.
 */
package de.zennetor.ui.devices.control.detailview.actuators

import android.graphics.Color
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.TemperatureColor
import de.zennetor.hpuikit.ui.hue.favourite.FavouriteColorsView

data class FavouriteTemperatureColorVM(
  val temperatureColor: TemperatureColor,
  val colorInt: Int = Color.WHITE
) : FavouriteColorsView.FavouriteColorVM<TemperatureColor>(temperatureColor) {
  override fun toColorInt(): Int {
    return colorInt
  }
}

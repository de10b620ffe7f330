/*
 * Turns saved favourites, RGB or colour temperature, into view models with a ready colour int,
 * computed by getHueColorValue using the matching colour mode and null for the other colour
 * argument.
 */
package de.zennetor.ui.devices.control.detailview.actuators

import de.zennetor.hpfoundation.modules.devices.ColorMode
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.RgbColor
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.TemperatureColor
import de.zennetor.ui.hue.HueLampDataProvider

fun RgbColor.toFavouriteVM(hueLampDataProvider: HueLampDataProvider): FavouriteRgbColorVM {
  // Brightness is fixed at 100, so the swatch does not depend on any lamp's current brightness.
  val colorInt = hueLampDataProvider.getHueColorValue(
    colorMode = ColorMode.COLOR,
    brightness = 100,
    colorTemperature = null,
    colorRgb = this
  )
  return FavouriteRgbColorVM(this, colorInt)
}

fun TemperatureColor.toFavouriteVM(hueLampDataProvider: HueLampDataProvider): FavouriteTemperatureColorVM {
  // Uses the same fixed brightness as the RGB path, so both kinds of swatch are computed alike.
  val colorInt = hueLampDataProvider.getHueColorValue(
    colorMode = ColorMode.COLOR_TEMPERATURE,
    brightness = 100,
    colorTemperature = this,
    colorRgb = null
  )
  return FavouriteTemperatureColorVM(this, colorInt)
}

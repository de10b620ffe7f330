/*
 * Turns saved RGB and temperature favourites into view models for the favourites view. Each
 * extension asks the lamp data provider for a display colour at brightness 100 with the mode that
 * matches its input, leaving the other colour argument null.
 */
package de.telreren.core.ui.hue

import de.telreren.core.model.hue.ColorMode
import de.telreren.core.model.hue.RgbColor
import de.telreren.core.model.hue.TemperatureColor
import de.telreren.core.model.hue.presentation.HueLampDataProvider

fun RgbColor.toFavouriteVM(hueLampDataProvider: HueLampDataProvider): FavouriteRgbColorVM {
    val abgrLong = hueLampDataProvider.getHueColorValue(
        colorMode = ColorMode.COLOR,
        brightness = 100,
        colorTemperature = null,
        colorRgb = this
    )

    return FavouriteRgbColorVM(rgbColor = this, colorInt = abgrLong)
}

fun TemperatureColor.toFavouriteVM(hueLampDataProvider: HueLampDataProvider): FavouriteTemperatureColorVM {
    // Fixed brightness 100 makes favourites differ only by temperature, not by a lamp's current
    // dimming.
    val abgrLong = hueLampDataProvider.getHueColorValue(
        colorMode = ColorMode.COLOR_TEMPERATURE,
        brightness = 100,
        colorTemperature = this,
        colorRgb = null
    )

    return FavouriteTemperatureColorVM(temperatureColor = this, colorInt = abgrLong)
}

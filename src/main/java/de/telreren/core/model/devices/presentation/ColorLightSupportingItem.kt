/*
 * Declares the lighting values an item exposes: a non-null brightness, plus optional colour
 * temperature, RGB colour and colour mode.
 */
package de.telreren.core.model.devices.presentation

import de.telreren.core.model.hue.ColorMode
import de.telreren.core.model.hue.RgbColor
import de.telreren.core.model.hue.TemperatureColor

interface ColorLightSupportingItem {
    val brightness: Int
    val colorTemperature: TemperatureColor?
    val rgb: RgbColor?
    val colorMode: ColorMode?
}

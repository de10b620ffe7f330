/*
 * Declares the colour state a light item exposes: a required brightness plus an optional RGB
 * colour, colour mode and colour temperature.
 */
package de.zennetor.ui.devices

import de.zennetor.hpfoundation.modules.devices.ColorMode
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.RgbColor
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.TemperatureColor

interface ColorLightSupportingItem {
    val brightness: Int
    val rgb: RgbColor?
    val colorMode: ColorMode?
    val colorTemperature: TemperatureColor?
}

package de.zennetor.ui.devices

import de.zennetor.hpfoundation.modules.devices.ColorMode
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.TemperatureColor

interface ColorLightSupportingItem {
    val brightness: Int
    val rgb: String
    val colorMode: ColorMode
    val colorTemperature: TemperatureColor
}

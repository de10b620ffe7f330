package de.telreren.core.model.devices.presentation

import de.telreren.core.model.hue.ColorMode
import de.telreren.core.model.hue.TemperatureColor

/**
 * All four members are non-null, unlike the nullable color fields of StatusesMap.
 */
interface ColorLightSupportingItem {
    val brightness: Int
    val colorTemperature_UiEkocs: TemperatureColor
    val rgb__RTgCE4: String
    val colorMode: ColorMode
}

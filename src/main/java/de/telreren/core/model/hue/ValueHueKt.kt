/*
 * Picks the mode a ValueHue asks for: rgb wins over colorTemperature, and the result is null if
 * neither is set.
 */
package de.telreren.core.model.hue

val ValueHue.targetColorMode: ColorMode?
    get() {
        return when {
            rgb != null -> ColorMode.COLOR
            colorTemperature != null -> ColorMode.COLOR_TEMPERATURE
            else -> null
        }
    }

/*
 * Wraps a temperature, throwing IllegalArgumentException outside 153 to 500 inclusive.
 */
package de.telreren.core.model.hue

@JvmInline
value class TemperatureColor(val value: Int) {
    init {
        require(
            value in HueColorConverter.MIN_COLOR_TEMPERATURE..HueColorConverter.MAX_COLOR_TEMPERATURE
        )
    }
}

/*
 * Wraps an Int as TemperatureColor, throwing when it is out of range.
 */
package de.telreren.core.model.hue

fun Int.temperatureColor(): TemperatureColor = TemperatureColor(this)

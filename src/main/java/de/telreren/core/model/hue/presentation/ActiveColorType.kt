/*
 * Enumerates the three kinds of input that can drive a lamp's color.
 */
package de.telreren.core.model.hue.presentation

enum class ActiveColorType {
    BRIGHTNESS,
    RGB,
    TEMPERATURE
}

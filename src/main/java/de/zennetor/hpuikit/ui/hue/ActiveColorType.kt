/*
 * Enumerates three colour modes: brightness, RGB and colour temperature.
 */
package de.zennetor.hpuikit.ui.hue

enum class ActiveColorType {
    BRIGHTNESS,
    RGB,
    TEMPERATURE
}

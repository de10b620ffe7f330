/*
 * Holds a blank or "#"-prefixed color string, checked by parsing, and converts it to "0x" form.
 */
package de.telreren.core.model.hue

@JvmInline
value class RgbColor(val value: String) {
    init {
        require(value.isBlank() || value.startsWith("#"))
        if (value.isNotBlank()) HueColorConverter.parseColor(value)
    }

    fun toHpColorFormat(): String = value.replace("#", "0x")
}

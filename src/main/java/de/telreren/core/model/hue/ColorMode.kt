/*
 * Names a light's two color modes: the string "ct" selects temperature, and fromCapabilityValue
 * maps every other string to COLOR.
 */
package de.telreren.core.model.hue

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class ColorMode {
    @JsonProperty("ct")
    COLOR_TEMPERATURE,
    @JsonEnumDefaultValue
    COLOR;

    companion object {
        fun fromCapabilityValue(rawValue: String) = if (rawValue == "ct") COLOR_TEMPERATURE else COLOR
    }
}

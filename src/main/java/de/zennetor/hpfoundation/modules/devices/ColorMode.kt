/*
 * fromCapabilityValue maps only "ct" to COLOR_TEMPERATURE and every other string to COLOR, which
 * is also marked as Jackson's default for unknown enum values.
 */
package de.zennetor.hpfoundation.modules.devices

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class ColorMode {

    @JsonProperty("ct")
    COLOR_TEMPERATURE,

    @JsonEnumDefaultValue
    COLOR;

    companion object {
        fun fromCapabilityValue(rawValue: String): ColorMode {
            return when (rawValue) {
                "ct" -> COLOR_TEMPERATURE
                else -> COLOR
            }
        }
    }

}

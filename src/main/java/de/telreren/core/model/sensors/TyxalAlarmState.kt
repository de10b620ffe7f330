/*
 * Lists the alarm states, whose JSON names match their constants, and maps text back to a
 * constant.
 */
package de.telreren.core.model.sensors

import com.fasterxml.jackson.annotation.JsonProperty

enum class TyxalAlarmState {
    @JsonProperty("OFF")
    OFF,
    @JsonProperty("DELAYED")
    DELAYED,
    @JsonProperty("ON")
    ON,
    @JsonProperty("QUIET")
    QUIET;

    companion object {
        /**
         * Compares against toString, which here is the constant name, so "quiet" or null returns
         * null.
         */
        fun fromString(value: String?): TyxalAlarmState? {
            if (value != null) {
                for (v in values()) {
                    if (v.toString() == value) {
                        return v
                    }
                }
            }
            return null
        }
    }
}

/*
 * Lists the alarm modes, whose Jackson JSON names equal the constant names, and looks a mode up
 * from text.
 */
package de.telreren.core.model.sensors

import com.fasterxml.jackson.annotation.JsonProperty

enum class TyxalAlarmMode {
    @JsonProperty("OFF")
    OFF,
    @JsonProperty("ON")
    ON,
    @JsonProperty("ZONE")
    ZONE,
    @JsonProperty("MAINTENANCE")
    MAINTENANCE;

    companion object {
        /**
         * Exact, case-sensitive name match; null or unknown text gives null instead of throwing as
         * valueOf would.
         */
        fun fromString(value: String?): TyxalAlarmMode? {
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

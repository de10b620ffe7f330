/*
 * Lists the three states an alarm zone can report, each serialized by Jackson as the same string
 * as its name.
 */
package de.telreren.hpfoundation.modules.devices.sensors.domain.model

import com.fasterxml.jackson.annotation.JsonProperty

enum class TyxalAlarmZoneStatus {
    @JsonProperty("UNUSED")
    UNUSED,
    @JsonProperty("ON")
    ON,
    @JsonProperty("OFF")
    OFF;

    companion object {
        /**
         * Matches the exact, case-sensitive enum name, so null or unknown text returns null
         * instead of throwing as valueOf would.
         */
        fun fromString(value: String?): TyxalAlarmZoneStatus? = TyxalAlarmZoneStatus.values().find { it.toString() == value }
    }
}

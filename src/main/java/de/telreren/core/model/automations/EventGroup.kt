/*
 * Kinds of automation events. Jackson serializes each one through the @JsonValue getter, which by
 * default returns the constant name.
 */
package de.telreren.core.model.automations

import com.fasterxml.jackson.annotation.JsonValue

enum class EventGroup {
    INTERNAL_TIMER,
    INTERNAL_DAWN,
    INTERNAL_DUSK,

    DAWN,
    DUSK,
    WIND,
    VIBRATION,
    SUN,
    TEMPERATURE,
    RAIN,
    MOVE,
    CONTACT,
    CONTACT_TILTED,
    SMOKE,
    PRESENCE,
    KEY,
    INTERNAL_TIME_PERIOD,
    INTERNAL_DAYOFWEEK,
    NOTIFICATION,
    WAIT,
    MANUAL,

    /**
     * UNKNOWN alone overrides getValue, so it is the one constant that does not serialize as its
     * name.
     */
    UNKNOWN {
        override fun getValue(): String = ""
    };

    @JsonValue
    open fun getValue(): String = this.toString()
}

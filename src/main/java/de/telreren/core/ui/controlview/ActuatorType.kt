package de.telreren.core.ui.controlview

/**
 * @param deviceType The device type number of the actuator, -1 if it has none.
 */
enum class ActuatorType(val deviceType: Int) {
    BLIND(2),
    SWITCH(1),
    DIMMER(4),
    THERMOSTAT(5),
    DOOR(8),
    /**
     * Both Hue lamp kinds lack a device type number, so they share -1.
     */
    HUE_LAMP_DIMMER(-1),
    HUE_LAMP_SWITCH(-1),
}

/*
 * Maps each actuator kind to an integer device type; both Hue kinds use -1.
 */
package de.zennetor.hpuikit.ui.controlview

enum class ActuatorType(val deviceType: Int) {
    BLIND(2), SWITCH(1), DIMMER(4), THERMOSTAT(5), DOOR(8),
    HUE_LAMP_DIMMER(-1), HUE_LAMP_SWITCH(-1)
}

/*
 * Enumerates the three states an actuator item can report.
 */
package de.zennetor.ui.devices

enum class ActuatorState {
    ACTIVE,
    INACTIVE,
    UNAVAILABLE;
}

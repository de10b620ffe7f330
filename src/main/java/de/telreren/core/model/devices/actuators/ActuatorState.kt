/*
 * Three-way actuator state, read through ActuatorItem.currentState.
 */
package de.telreren.core.model.devices.actuators

enum class ActuatorState {
    ACTIVE,
    INACTIVE,
    UNAVAILABLE
}

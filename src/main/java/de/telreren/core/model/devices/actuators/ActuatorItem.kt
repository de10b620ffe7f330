/*
 * Contract for an actuator: a writable integer position, an optional manual-mode flag, a current
 * state and a uid.
 */
package de.telreren.core.model.devices.actuators

import de.telreren.core.model.devices.domain.DeviceProperties

interface ActuatorItem {
    val properties: DeviceProperties?
    var position: Int
    var isManualMode: Boolean?
    val currentState: ActuatorState
    val uid: String
}

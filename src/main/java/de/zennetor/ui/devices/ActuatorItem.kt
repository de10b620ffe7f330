/*
 * Actuator item contract: uid, mutable position and manual-mode flag, current state, optional
 * properties.
 */
package de.zennetor.ui.devices

import de.zennetor.hpfoundation.modules.devices.DeviceProperties

interface ActuatorItem {
    val uid: String
    var position: Int
    val currentState: ActuatorState
    val properties: DeviceProperties?
    var isManualMode: Boolean

}

/*
 * Function object that forwards an actuator item to DashboardFragment.onCommandActuatorDown, which
 * sends DOWN.
 */
package de.zennetor.ui.dashboard

import de.telreren.core.model.devices.actuators.ActuatorItem

internal class OnCommandActuatorDown(private val fragment: DashboardFragment) : (ActuatorItem) -> Unit {
    override fun invoke(item: ActuatorItem) {
        fragment.onCommandActuatorDown(item)
    }
}

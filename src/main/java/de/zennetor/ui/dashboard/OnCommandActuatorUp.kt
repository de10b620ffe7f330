/*
 * Function object that forwards an actuator item to DashboardFragment.onCommandActuatorUp, which
 * sends UP.
 */
package de.zennetor.ui.dashboard

import de.telreren.core.model.devices.actuators.ActuatorItem

internal class OnCommandActuatorUp(private val fragment: DashboardFragment) : (ActuatorItem) -> Unit {
    override fun invoke(item: ActuatorItem) {
        fragment.onCommandActuatorUp(item)
    }
}

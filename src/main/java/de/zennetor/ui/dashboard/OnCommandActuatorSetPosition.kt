/*
 * Function object that hands a single actuator item to the fragment's set-position handler.
 */
package de.zennetor.ui.dashboard

import de.telreren.core.model.devices.actuators.ActuatorItem

internal class OnCommandActuatorSetPosition(private val fragment: DashboardFragment) :
    (ActuatorItem) -> Unit {
    override fun invoke(item: ActuatorItem) {
        fragment.onCommandActuatorSetPosition(item)
    }
}

/*
 * Function object that forwards a device group and its requested position to the dashboard
 * fragment, passing both values through unchanged.
 */
package de.zennetor.ui.dashboard

import de.telreren.hpfoundation.modules.devicegroups.presentation.model.DeviceGroupItem

internal class OnCommandActuatorGroupSetPosition(private val fragment: DashboardFragment) :
    (DeviceGroupItem, Int) -> Unit {
    override fun invoke(item: DeviceGroupItem, position: Int) {
        fragment.onCommandActuatorGroupSetPosition(item, position)
    }
}

/*
 * Function object that forwards a device group's down command to the dashboard fragment without
 * changing it.
 */
package de.zennetor.ui.dashboard

import de.telreren.hpfoundation.modules.devicegroups.presentation.model.DeviceGroupItem

internal class OnCommandActuatorGroupDown(private val fragment: DashboardFragment) :
    (DeviceGroupItem) -> Unit {
    override fun invoke(item: DeviceGroupItem) {
        fragment.onCommandActuatorGroupDown(item)
    }
}

/*
 * Function object that forwards a device group and an integer difference to the fragment's
 * thermostat group handler unchanged.
 */
package de.zennetor.ui.dashboard

import de.telreren.hpfoundation.modules.devicegroups.presentation.model.DeviceGroupItem

internal class OnCommandThermostatGroupSetDifference(private val fragment: DashboardFragment) :
    (DeviceGroupItem, Int) -> Unit {
    override fun invoke(item: DeviceGroupItem, difference: Int) {
        fragment.onCommandThermostatGroupSetDifference(item, difference)
    }
}

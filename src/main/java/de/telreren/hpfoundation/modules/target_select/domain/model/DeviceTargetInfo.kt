/*
 * Wraps a Device as a target; id reads device.id on every access.
 */
package de.telreren.hpfoundation.modules.target_select.domain.model

import de.telreren.core.model.devices.domain.Device

data class DeviceTargetInfo(val device: Device) {
    val id: Int
        get() { return device.id }
}

/*
 * Turns a domain Device into a ReplacingDevice row that starts unselected and derives isOffline
 * from AlarmModes; deviceNumber must be non-null, or the !! throws.
 */
package de.zennetor.ui.devices.management

import de.telreren.core.model.alarms.AlarmModes
import de.telreren.core.model.devices.domain.Device

fun Device.toReplacingDevice(): ReplacingDevice =
    ReplacingDevice(
        id = this.id,
        name = this.name,
        description = this.description,
        deviceNumber = this.deviceNumber!!,
        isSelected = false,
        iconSet = this.iconSet,
        isOffline = AlarmModes.from(this).isDeviceOffline()
    )

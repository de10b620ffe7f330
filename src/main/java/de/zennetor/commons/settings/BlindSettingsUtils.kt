/*
 * Decides whether device items are awnings by reading the BlindsSettings carried by a
 * DeviceItemWithSettings. Items without attached settings count as not being awnings.
 */
package de.zennetor.commons.settings

import de.zennetor.hpfoundation.modules.settings.devices.BlindsSettings
import de.zennetor.ui.devices.DeviceItem

class BlindSettingsUtils private constructor() {
    companion object {
        fun isAwning(deviceItem: DeviceItem): Boolean =
            if (deviceItem is DeviceItemWithSettings) {
                // The cast throws ClassCastException when the attached settings are not
                // BlindsSettings.
                val settings = deviceItem.settings as BlindsSettings
                settings.isAwning
            } else {
                false
            }

        /**
         * On an empty list all() returns true, and one item without settings makes the result
         * false.
         */
        fun areAwnings(deviceItems: List<DeviceItem>) =
            deviceItems.all { deviceItem ->
                if (deviceItem is DeviceItemWithSettings) {
                    val settings = deviceItem.settings as BlindsSettings
                    settings.isAwning
                } else {
                    false
                }
            }
    }
}

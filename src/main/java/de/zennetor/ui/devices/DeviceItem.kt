/*
 * Common read-only contract for device list items, covering identity, display, error, battery and
 * a numeric device type, plus replaceable alarm modes.
 */
package de.zennetor.ui.devices

import de.zennetor.hpfoundation.modules.alarms.AlarmModes
import de.zennetor.hpfoundation.modules.devices.IconSet

interface DeviceItem {
    val id: Int
    val name: String
    val description: String
    val iconSet: IconSet?
    val isIconInverted: Boolean
    val hasErrors: Boolean
    val batteryStatusPercent: Int?
    var alarmModes: AlarmModes
    val deviceType: Int
}

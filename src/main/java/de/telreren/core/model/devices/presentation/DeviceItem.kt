/*
 * Declares the properties a presented device exposes, where alarmModes is the only writable one
 * and battery percent, description and icon set may be null.
 */
package de.telreren.core.model.devices.presentation

import de.telreren.core.model.alarms.AlarmModes
import de.telreren.core.model.devices.domain.IconSet

interface DeviceItem {
    var alarmModes: AlarmModes
    val batteryStatusPercent: Int?
    val description: String?
    val deviceType: Int
    val hasErrors: Boolean
    /**
     * Being nullable, it can be compared with a predefined set through isOf, which accepts a null
     * receiver.
     */
    val iconSet: IconSet?
    val id: Int
    val name: String
    val isIconInverted: Boolean
}

/*
 * Placeholder device item with fixed values. Only id can be set, so two instances are equal
 * exactly when their ids match.
 */
package de.zennetor.ui.devices

import de.zennetor.hpfoundation.modules.alarms.AlarmModes
import de.zennetor.hpfoundation.modules.devices.IconSet

data class NotAvailableItem(override val id: Int = -666) : DeviceItem {
    override val name: String = "empty_item"
    override val description: String = "empty_item_description"
    override val deviceType = -666
    override var alarmModes = AlarmModes()
    override val iconSet: IconSet? = null
    override val isIconInverted = false
    override val hasErrors = false
    override val batteryStatusPercent: Int? = null
}

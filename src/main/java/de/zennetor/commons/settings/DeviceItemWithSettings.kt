/*
 * Wraps a device item with its settings, forwards every DeviceItem member to the wrapped item, and
 * adds favorite and dashboard identity.
 */
package de.zennetor.commons.settings

import de.zennetor.hpfoundation.modules.alarms.AlarmModes
import de.zennetor.hpfoundation.modules.settings.devices.DeviceSettings
import de.zennetor.ui.devices.DeviceItem
import de.zennetor.ui.devices.FavoriteItem

data class DeviceItemWithSettings(
    val deviceItem: DeviceItem,
    val settings: DeviceSettings
) : DeviceItem by deviceItem, FavoriteItem {
    /**
     * Built from id and type, so id 5 with type BLIND gives "5_BLIND".
     */
    override val dashboardItemId: String = "${deviceItem.id}_${deviceItem.deviceType}"
    override val favoriteId: Int = deviceItem.id
    /**
     * Each instance starts with fresh modes, and the field is left out of equals and copy.
     */
    override var alarmModes: AlarmModes = AlarmModes()
}

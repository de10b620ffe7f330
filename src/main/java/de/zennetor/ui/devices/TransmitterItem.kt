/*
 * Holds a transmitter's display data as both a device item and a favorite item, reusing id as the
 * favorite ID and always reporting the transmitter device type.
 */
package de.zennetor.ui.devices

import de.zennetor.hpfoundation.modules.alarms.AlarmModes
import de.zennetor.hpfoundation.modules.devices.DeviceType
import de.zennetor.hpfoundation.modules.devices.IconSet

data class TransmitterItem(
    override val id: Int,
    override val name: String,
    override val description: String,
    override val iconSet: IconSet?,
    override val isIconInverted: Boolean,
    override val hasErrors: Boolean,
    override val batteryStatusPercent: Int?
) : DeviceItem, FavoriteItem {
    override val favoriteId: Int
        get() = id
    override val dashboardItemId: String
        get() = formatDashboardItemId()
    override val deviceType: Int
        get() = DeviceType.TRANSMITTER
    /**
     * Declared in the body rather than the constructor, so data-class equals, hashCode and copy
     * ignore alarmModes.
     */
    override var alarmModes = AlarmModes()
}

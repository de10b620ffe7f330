/*
 * Wraps a contact sensor as a list item that serves as device, sensor and favorite at once. The
 * companion factory copies each field from a SensorWithReading. Favorite id, dashboard id and
 * battery percent are fixed once, when the item is built.
 */
package de.zennetor.ui.devices

import de.zennetor.commons.extensions.isIconInverted
import de.zennetor.hpfoundation.modules.alarms.AlarmModes
import de.zennetor.hpfoundation.modules.devices.Device
import de.zennetor.hpfoundation.modules.devices.DeviceType
import de.zennetor.hpfoundation.modules.devices.IconSet
import de.zennetor.hpfoundation.modules.devices.sensors.SensorReading
import de.zennetor.hpfoundation.modules.devices.sensors.SensorWithReading

data class ContactSensorItem(
    override val id: Int,
    override val name: String,
    override val description: String,
    override val iconSet: IconSet?,
    override val isIconInverted: Boolean,
    override val sensorReading: SensorReading,
    override val hasErrors: Boolean,
    val batteryStatus: Int?
): DeviceItem, SensorItem, FavoriteItem {
    override val favoriteId = id
    override val dashboardItemId = formatDashboardItemId()
    override var alarmModes = AlarmModes()
    override val deviceType get() = DeviceType.SENSORS
    /**
     * The sensor's own battery status wins, and the reading's is used only when that is null: null
     * and 80 gives 80.
     */
    override val batteryStatusPercent = batteryStatus ?: sensorReading.batteryStatusPercent

    companion object {
        fun from(sensor: SensorWithReading): ContactSensorItem {
            // A null description becomes an empty string. The cast to Device throws
            // ClassCastException for sensors that are not Devices.
            return ContactSensorItem(
                sensor.id,
                sensor.name,
                sensor.description.orEmpty(),
                sensor.iconSet,
                (sensor as Device).isIconInverted,
                sensor.sensorReading,
                sensor.hasErrorStatus(),
                sensor.batteryStatus
            )}
    }
}

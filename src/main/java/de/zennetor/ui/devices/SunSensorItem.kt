/*
 * Converts a SensorWithReading into one immutable UI item that acts as device, sensor and favorite
 * entry at once. The companion from() copies the sensor's fields, and the class body derives the
 * favorite id, dashboard id and battery percentage from those constructor values when the item is
 * built.
 */
package de.zennetor.ui.devices

import de.zennetor.commons.extensions.isIconInverted
import de.zennetor.hpfoundation.modules.alarms.AlarmModes
import de.zennetor.hpfoundation.modules.devices.Device
import de.zennetor.hpfoundation.modules.devices.DeviceType
import de.zennetor.hpfoundation.modules.devices.IconSet
import de.zennetor.hpfoundation.modules.devices.sensors.SensorReading
import de.zennetor.hpfoundation.modules.devices.sensors.SensorWithReading

data class SunSensorItem(
    override val id: Int,
    override val name: String,
    override val description: String,
    override val iconSet: IconSet?,
    override val isIconInverted: Boolean,
    override val sensorReading: SensorReading,
    override val hasErrors: Boolean,
    val batteryStatus: Int?
) : DeviceItem, SensorItem, FavoriteItem {
    override val favoriteId = id
    override val dashboardItemId = formatDashboardItemId()
    /**
     * This is declared in the body, so equals, hashCode and copy ignore it, and a copied item
     * starts with a fresh AlarmModes.
     */
    override var alarmModes: AlarmModes = AlarmModes()
    override val deviceType: Int get() = DeviceType.SENSORS
    /**
     * The item's own battery value wins over the reading's. If batteryStatus is null and the
     * reading says 80, the result is 80; if batteryStatus is 40, the result is 40.
     */
    override val batteryStatusPercent: Int? = batteryStatus ?: sensorReading.batteryStatusPercent

    companion object {
        fun from(sensor: SensorWithReading) = SunSensorItem(
            id = sensor.id,
            name = sensor.name,
            description = sensor.description.orEmpty(),
            iconSet = sensor.iconSet,
            isIconInverted = Device::isIconInverted.invoke(sensor),
            sensorReading = sensor.sensorReading,
            hasErrors = sensor.hasErrorStatus(),
            batteryStatus = sensor.batteryStatus,
        )
    }
}

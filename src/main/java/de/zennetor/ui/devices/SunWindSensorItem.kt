/*
 * Wraps a sensor and its latest reading as one list item that serves at once as a device, a sensor
 * and a favorite, with favoriteId equal to id. The companion's from builds it from a
 * SensorWithReading. It turns a null description into empty text and takes the error flag from
 * hasErrorStatus().
 */
package de.zennetor.ui.devices

import de.zennetor.commons.extensions.isIconInverted
import de.zennetor.hpfoundation.modules.alarms.AlarmModes
import de.zennetor.hpfoundation.modules.devices.DeviceType
import de.zennetor.hpfoundation.modules.devices.IconSet
import de.zennetor.hpfoundation.modules.devices.sensors.SensorReading
import de.zennetor.hpfoundation.modules.devices.sensors.SensorWithReading

data class SunWindSensorItem(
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
    /**
     * This runs before alarmModes and batteryStatusPercent are initialized, so they read as null
     * inside this call.
     */
    override val dashboardItemId = formatDashboardItemId()
    override var alarmModes = AlarmModes()
    override val deviceType get() = DeviceType.SENSORS
    /**
     * The item's own batteryStatus wins over the reading's. For example, 80 gives 80 whatever the
     * reading reports, while null falls back to sensorReading.batteryStatusPercent.
     */
    override val batteryStatusPercent = batteryStatus ?: sensorReading.batteryStatusPercent

    companion object {
        fun from(sensor: SensorWithReading) = with(sensor) {
            SunWindSensorItem(
                id,
                name,
                description.orEmpty(),
                sensorReading = sensorReading,
                iconSet = iconSet,
                isIconInverted = isIconInverted,
                hasErrors = hasErrorStatus(),
                batteryStatus = batteryStatus
            )
        }
    }
}

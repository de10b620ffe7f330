/*
 * Builds the UI item for a vibration sensor from a SensorWithReading, mirroring SunSensorItem
 * field for field. Both the favorite and dashboard ids come from the sensor id, and the battery
 * percentage falls back to the reading when the sensor itself has none.
 */
package de.zennetor.ui.devices

import de.zennetor.commons.extensions.isIconInverted
import de.zennetor.hpfoundation.modules.alarms.AlarmModes
import de.zennetor.hpfoundation.modules.devices.Device
import de.zennetor.hpfoundation.modules.devices.DeviceType
import de.zennetor.hpfoundation.modules.devices.IconSet
import de.zennetor.hpfoundation.modules.devices.sensors.SensorReading
import de.zennetor.hpfoundation.modules.devices.sensors.SensorWithReading

data class SunVibrationSensorItem(
    override val id: Int,
    override val name: String,
    override val description: String,
    override val iconSet: IconSet?,
    override val isIconInverted: Boolean,
    override val sensorReading: SensorReading,
    override val hasErrors: Boolean,
    val batteryStatus: Int?
) : DeviceItem, SensorItem, FavoriteItem {
    override val favoriteId: Int = id
    /**
     * This is computed once at construction, and copy() runs the constructor again, so a copy with
     * a new id gets a matching dashboard id.
     */
    override val dashboardItemId: String = formatDashboardItemId()
    override var alarmModes: AlarmModes = AlarmModes()
    override val deviceType: Int get() = DeviceType.SENSORS
    /**
     * A non-null batteryStatus, even 0, takes precedence over the reading's percentage.
     */
    override val batteryStatusPercent: Int? = batteryStatus ?: sensorReading.batteryStatusPercent

    companion object {
        /**
         * A null description becomes an empty string. The error flag is taken from
         * hasErrorStatus() at conversion time and is not updated afterwards.
         */
        fun from(sensor: SensorWithReading) = SunVibrationSensorItem(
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

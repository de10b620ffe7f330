/*
 * Turns a sensor and its reading into a thermostat-sensor item for device lists and favorites. The
 * companion `from` copies fields from a `SensorWithReading` and turns a null description into an
 * empty string. The battery level prefers the sensor's own value over the reading's.
 * `thermostatReading` exposes the reading as a `ThermostatSensorReading` by a cast.
 */
package de.zennetor.ui.devices

import de.zennetor.commons.extensions.isIconInverted
import de.zennetor.hpfoundation.modules.alarms.AlarmModes
import de.zennetor.hpfoundation.modules.devices.DeviceType
import de.zennetor.hpfoundation.modules.devices.IconSet
import de.zennetor.hpfoundation.modules.devices.sensors.SensorReading
import de.zennetor.hpfoundation.modules.devices.sensors.SensorWithReading
import de.zennetor.hpfoundation.modules.devices.sensors.ThermostatSensorReading

data class ThermostatSensorItem(
    override val id: Int,
    override val name: String,
    override val description: String,
    override val iconSet: IconSet?,
    override val isIconInverted: Boolean,
    override val sensorReading: SensorReading,
    override val hasErrors: Boolean,
    val batteryStatus: Int?,
) : DeviceItem, SensorItem, FavoriteItem {

    override val favoriteId = id
    override val dashboardItemId: String = formatDashboardItemId()
    override var alarmModes: AlarmModes = AlarmModes()

    override val deviceType get() = DeviceType.SENSORS
    /**
     * Uses the sensor's value first and falls back to the reading's. For example, null and 80 give
     * 80, while 55 and 80 give 55.
     */
    override val batteryStatusPercent = batteryStatus ?: sensorReading.batteryStatusPercent

    /**
     * Casts on every access and throws `ClassCastException` if the reading is another
     * `SensorReading` type.
     */
    val thermostatReading get() = sensorReading as ThermostatSensorReading

    companion object {
        fun from(sensor: SensorWithReading) = ThermostatSensorItem(
            id = sensor.id,
            name = sensor.name,
            description = sensor.description.orEmpty(),
            sensorReading = sensor.sensorReading,
            iconSet = sensor.iconSet,
            isIconInverted = sensor.isIconInverted,
            hasErrors = sensor.hasErrorStatus(),
            batteryStatus = sensor.batteryStatus
        )
    }
}

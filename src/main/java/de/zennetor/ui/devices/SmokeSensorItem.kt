/*
 * Wraps a smoke sensor and its reading as a device, sensor and favourite item, built from a
 * SensorWithReading by the companion from. The ids and battery level are fixed at construction,
 * while smokeReading exposes the reading as its smoke-specific type.
 */
package de.zennetor.ui.devices

import de.zennetor.commons.extensions.isIconInverted
import de.zennetor.hpfoundation.modules.alarms.AlarmModes
import de.zennetor.hpfoundation.modules.devices.DeviceType
import de.zennetor.hpfoundation.modules.devices.IconSet
import de.zennetor.hpfoundation.modules.devices.sensors.SensorReading
import de.zennetor.hpfoundation.modules.devices.sensors.SensorWithReading
import de.zennetor.hpfoundation.modules.devices.sensors.SmokeSensorReading

data class SmokeSensorItem(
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
    override val dashboardItemId: String = formatDashboardItemId()
    /**
     * Outside the constructor, so equality and copy ignore alarm modes, and each copy starts with
     * new AlarmModes.
     */
    override var alarmModes: AlarmModes = AlarmModes()
    override val deviceType: Int get() = DeviceType.SENSORS

    /**
     * Prefers the sensor's own batteryStatus and falls back to the reading's percent only when
     * that is null.
     */
    override val batteryStatusPercent: Int? = batteryStatus ?: sensorReading.batteryStatusPercent

    /**
     * Casts on every access and throws ClassCastException unless the reading is a
     * SmokeSensorReading.
     */
    val smokeReading
        get() = sensorReading as SmokeSensorReading

    companion object {
        /**
         * A missing description becomes an empty string, and hasErrors comes from hasErrorStatus
         * at build time.
         */
        fun from(sensor: SensorWithReading) = SmokeSensorItem(
            sensor.id, sensor.name, sensor.description.orEmpty(),
            sensor.iconSet, sensor.isIconInverted, sensor.sensorReading, sensor.hasErrorStatus(),
            sensor.batteryStatus
        )
    }

}

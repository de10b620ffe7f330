/*
 * Adapts a sensor and its current reading into a device item usable as a favorite. from() copies
 * fields out of a SensorWithReading, and the body properties derive update time and battery
 * percent from the reading. Because those properties sit outside the primary constructor, they are
 * left out of equals and hashCode, and copy() recomputes them, dropping any value assigned to
 * them.
 */
package de.zennetor.ui.devices

import de.zennetor.commons.extensions.isIconInverted
import de.zennetor.hpfoundation.modules.alarms.AlarmModes
import de.zennetor.hpfoundation.modules.devices.DeviceType
import de.zennetor.hpfoundation.modules.devices.IconSet
import de.zennetor.hpfoundation.modules.devices.sensors.EnvironmentalSensorReading
import de.zennetor.hpfoundation.modules.devices.sensors.SensorReading
import de.zennetor.hpfoundation.modules.devices.sensors.SensorWithReading
import org.threeten.bp.LocalDateTime

data class EnvironmentSensorItem(
    override val id: Int,
    override val name: String,
    override val description: String,
    val sensorReading: SensorReading,
    override val iconSet: IconSet?,
    override val isIconInverted: Boolean,
    override var alarmModes: AlarmModes = AlarmModes(),
    override var hasErrors: Boolean,
    val batteryStatus: Int?
) : DeviceItem, HasUpdateInfo, FavoriteItem {
    override val favoriteId = id
    /**
     * Runs during construction, so later-declared members such as updatedAt are not yet
     * initialized when it runs.
     */
    override val dashboardItemId = formatDashboardItemId()
    override val deviceType get() = DeviceType.SENSORS
    override var updatedAt: LocalDateTime? = sensorReading.lastUpdate
    /**
     * The as cast runs on each access and throws ClassCastException when the reading is of another
     * type.
     */
    val environmentReading get() = sensorReading as EnvironmentalSensorReading
    /**
     * The explicit batteryStatus wins; when it is null and the reading reports 80, this yields 80.
     */
    override var batteryStatusPercent: Int? = batteryStatus ?: sensorReading.batteryStatusPercent

    companion object {
        fun from(sensorWithReading: SensorWithReading) = EnvironmentSensorItem(
            id = sensorWithReading.id,
            name = sensorWithReading.name,
            description = sensorWithReading.description.orEmpty(),
            sensorReading = sensorWithReading.sensorReading,
            iconSet = sensorWithReading.iconSet,
            isIconInverted = sensorWithReading.isIconInverted,
            hasErrors = sensorWithReading.sensor.hasErrorStatus(),
            batteryStatus = sensorWithReading.batteryStatus
        )
    }
}

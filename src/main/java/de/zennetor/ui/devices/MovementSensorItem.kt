/*
 * Wraps a sensor and its current reading as one item that is at once a device, a sensor and a
 * favourite. The companion from builds it from a SensorWithReading. The body then derives the
 * favourite id, the dashboard id and the battery level from the constructor values.
 */
package de.zennetor.ui.devices

import de.zennetor.commons.extensions.isIconInverted
import de.zennetor.hpfoundation.modules.alarms.AlarmModes
import de.zennetor.hpfoundation.modules.devices.DeviceType
import de.zennetor.hpfoundation.modules.devices.IconSet
import de.zennetor.hpfoundation.modules.devices.sensors.SensorReading
import de.zennetor.hpfoundation.modules.devices.sensors.SensorWithReading

data class MovementSensorItem(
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
     * Properties initialise top to bottom, so anything formatDashboardItemId reads from this class
     * must be declared above this line or be a getter.
     */
    override val dashboardItemId: String = formatDashboardItemId()
    /**
     * Declared in the body, so data-class equals, hashCode and copy ignore it, and a copy starts
     * with fresh AlarmModes.
     */
    override var alarmModes: AlarmModes = AlarmModes()
    override val deviceType: Int get() = DeviceType.SENSORS

    /**
     * Computed once at construction; an explicit batteryStatus wins, so null with a reading of 80
     * gives 80.
     */
    override val batteryStatusPercent: Int? = batteryStatus ?: sensorReading.batteryStatusPercent

    companion object {
        fun from(sensor: SensorWithReading) = MovementSensorItem(
            sensor.id, sensor.name, sensor.description.orEmpty(),
            sensor.iconSet, sensor.isIconInverted, sensor.sensorReading, sensor.hasErrorStatus(),
            sensor.batteryStatus
        )
    }

}

/*
 * Wraps a sensor and its current reading as a dashboard device item that can also be marked as a
 * favourite. The companion's from builds it from a SensorWithReading. favoriteId mirrors id, the
 * dashboard id is fixed at construction, and the battery percentage comes from the sensor or else
 * from its reading.
 */
package de.telreren.hpfoundation.modules.devices.sensors.presentation.model

import de.telreren.core.model.alarms.AlarmModes
import de.telreren.core.model.devices.DeviceType
import de.telreren.core.model.devices.domain.IconSet
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.model.sensors.SensorReading
import de.telreren.hpfoundation.modules.devices.core.domain.isIconInverted
import de.telreren.hpfoundation.modules.devices.core.presentation.model.formatDashboardItemId
import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.SensorWithReading

data class AreaSensorItem(
    override val id: Int,
    override val name: String,
    override val description: String,
    override val iconSet: IconSet?,
    override val isIconInverted: Boolean,
    override val sensorReading: SensorReading,
    override val hasErrors: Boolean,
    val batteryStatus: Int?,
    override val isFavourite: Boolean?
) : DeviceItem, SensorItem, FavoriteItem {

    override val favoriteId: Int get() = id

    /**
     * Stored once when the instance is built rather than recomputed on each read; copy() builds a
     * new instance and so evaluates it again.
     */
    override val dashboardItemId: String = formatDashboardItemId()
    /**
     * Declared in the body, so equals, hashCode and toString ignore it, and copy() resets it to a
     * fresh AlarmModes().
     */
    override var alarmModes = AlarmModes()
    override val deviceType get() = DeviceType.SENSORS

    // Falls back to the reading's battery level when no explicit status is given
    override val batteryStatusPercent = batteryStatus ?: sensorReading.batteryStatusPercent

    companion object {

        /**
         * Returns the DeviceItem interface type; hasErrors is fixed from hasErrorStatus() when
         * this is called.
         */
        fun from(sensor: SensorWithReading, isFavourite: Boolean?): DeviceItem =
            AreaSensorItem(
                sensor.id,
                sensor.name,
                sensor.description,
                sensor.iconSet,
                sensor.isIconInverted,
                sensor.sensorReading,
                sensor.hasErrorStatus(),
                sensor.batteryStatus,
                isFavourite
            )
    }
}

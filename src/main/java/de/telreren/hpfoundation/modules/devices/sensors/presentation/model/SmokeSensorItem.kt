/*
 * Turns a SensorWithReading into a smoke-sensor list item through from(), which copies the
 * sensor's fields and turns its error status into hasErrors. Derived values are fixed once at
 * construction: favoriteId mirrors id, and the battery percentage prefers the sensor's own value
 * over the reading's. alarmModes starts empty and must be assigned after construction.
 */
package de.telreren.hpfoundation.modules.devices.sensors.presentation.model

import de.telreren.core.model.alarms.AlarmModes
import de.telreren.core.model.devices.DeviceType
import de.telreren.core.model.devices.domain.IconSet
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.model.sensors.SensorReading
import de.telreren.core.model.sensors.SmokeSensorReading
import de.telreren.hpfoundation.modules.devices.core.domain.isIconInverted
import de.telreren.hpfoundation.modules.devices.core.presentation.model.formatDashboardItemId
import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.SensorWithReading

data class SmokeSensorItem(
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
    override val favoriteId = id
    override val dashboardItemId = formatDashboardItemId()
    /**
     * As a body property it is left out of the data-class equals, hashCode and copy, so a copied
     * item starts again with empty AlarmModes.
     */
    override var alarmModes: AlarmModes = AlarmModes()
    override val deviceType get() = DeviceType.SENSORS
    /**
     * The sensor value wins and the reading is the fallback only when it is null: batteryStatus
     * null with a reading at 80 gives 80, while batteryStatus 40 gives 40 whatever the reading
     * says.
     */
    override val batteryStatusPercent = batteryStatus ?: sensorReading.batteryStatusPercent
    /**
     * The cast runs on every access and throws ClassCastException when the reading is not a
     * SmokeSensorReading, since from() never checks the reading's type.
     */
    val smokeReading: SmokeSensorReading
        get() = sensorReading as SmokeSensorReading

    companion object {
        fun from(sensor: SensorWithReading, isFavourite: Boolean?) = SmokeSensorItem(
            sensor.id,
            sensor.name,
            sensor.description,
            sensor.iconSet,
            sensor.isIconInverted,
            sensor.sensorReading,
            sensor.hasErrorStatus(),
            sensor.batteryStatus,
            isFavourite)
    }
}

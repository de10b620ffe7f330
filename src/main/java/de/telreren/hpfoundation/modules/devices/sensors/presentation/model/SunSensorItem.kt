/*
 * Turns a SensorWithReading into a sun-sensor list item through from(), which copies the sensor's
 * fields and turns its error status into hasErrors. It exposes only the generic SensorReading,
 * with no typed accessor. Favorite id, dashboard id and battery percentage are computed once when
 * the item is constructed.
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

data class SunSensorItem(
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
     * Declared in the body, so equals, hashCode and copy ignore it, and any copy starts with empty
     * AlarmModes until a caller assigns it.
     */
    override var alarmModes: AlarmModes = AlarmModes()
    override val deviceType get() = DeviceType.SENSORS
    /**
     * A non-null batteryStatus overrides the reading: null with a reading at 65 yields 65, while
     * 30 yields 30 whatever the reading holds.
     */
    override val batteryStatusPercent = batteryStatus ?: sensorReading.batteryStatusPercent

    companion object {
        fun from(sensor: SensorWithReading, isFavourite: Boolean?) = SunSensorItem(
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

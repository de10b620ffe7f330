/*
 * Wraps a SensorWithReading as a list item that serves as a device, a sensor and a favourite item.
 * The companion's from copies the sensor's fields and takes a snapshot of its error status. Body
 * properties are derived from the constructor values at creation and are left out of data-class
 * equality.
 */
package de.telreren.hpfoundation.modules.devices.sensors.presentation.model

import de.telreren.core.model.alarms.AlarmModes
import de.telreren.core.model.devices.DeviceType
import de.telreren.core.model.devices.domain.IconSet
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.model.sensors.SensorReading
import de.telreren.hpfoundation.modules.devices.core.domain.isIconInverted
import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.devices.core.presentation.model.formatDashboardItemId
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.SensorWithReading

/**
 * Only these constructor values take part in the generated equals, hashCode and copy. The
 * properties declared in the body are rebuilt whenever copy creates a new instance.
 */
data class SunWindSensorItem(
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

    /**
     * This is computed once at construction rather than on each read. A copy with a different id
     * gets its own recomputed value.
     */
    override val dashboardItemId = formatDashboardItemId()

    override val deviceType get() = DeviceType.SENSORS

    override var alarmModes: AlarmModes = AlarmModes()

    /**
     * The battery value falls back to the reading only when batteryStatus is null: null with 55 in
     * the reading gives 55, and 20 gives 20.
     */
    override val batteryStatusPercent = batteryStatus ?: sensorReading.batteryStatusPercent

    companion object {

        fun from(sensor: SensorWithReading, isFavourite: Boolean?): SunWindSensorItem {
            return SunWindSensorItem(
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
}

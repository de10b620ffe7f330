/*
 * Presents a sensor and its latest reading as a dashboard device item that can be favourited and
 * shows its update time and battery level. The companion from() builds it from a SensorWithReading
 * and leaves alarmModes at its default.
 */
package de.telreren.hpfoundation.modules.devices.core.presentation.model

import de.telreren.core.model.alarms.AlarmModes
import de.telreren.core.model.devices.DeviceType
import de.telreren.core.model.devices.domain.Device
import de.telreren.core.model.devices.domain.IconSet
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.model.sensors.EnvironmentalSensorReading
import de.telreren.core.model.sensors.SensorReading
import de.telreren.hpfoundation.modules.devices.core.domain.isIconInverted
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.SensorWithReading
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
    val batteryStatus: Int?,
    override val isFavourite: Boolean?,
) : HasUpdateInfo, FavoriteItem, DeviceItem {

    override val favoriteId = id
    /**
     * Runs during construction, after favoriteId but before updatedAt and batteryStatusPercent
     * are assigned.
     */
    override val dashboardItemId = formatDashboardItemId()
    override val deviceType get() = DeviceType.SENSORS

    /**
     * This is an unchecked cast: reading it throws ClassCastException unless sensorReading is an
     * EnvironmentalSensorReading.
     */
    val environmentReading: EnvironmentalSensorReading
        get() = sensorReading as EnvironmentalSensorReading

    /**
     * Because this is declared in the body, it and batteryStatusPercent are left out of equals,
     * hashCode and copy.
     */
    override var updatedAt = sensorReading.lastUpdate
    /**
     * An explicit batteryStatus wins, and the reading's value is used only when it is null; for
     * example, null and 80 give 80.
     */
    override var batteryStatusPercent: Int? = batteryStatus ?: sensorReading.batteryStatusPercent

    companion object {
        /**
         * Icon inversion comes from the Device extension, so the argument must also be a Device;
         * hasErrors reflects the sensor's error status.
         */
        fun from(
            sensorWithReading: SensorWithReading,
            isFavourite: Boolean?
        ) = EnvironmentSensorItem(
            id = sensorWithReading.id,
            name = sensorWithReading.name,
            description = sensorWithReading.description,
            sensorReading = sensorWithReading.sensorReading,
            iconSet = sensorWithReading.iconSet,
            isIconInverted = (sensorWithReading as Device).isIconInverted,
            hasErrors = sensorWithReading.sensor.hasErrorStatus(),
            batteryStatus = sensorWithReading.batteryStatus,
            isFavourite = isFavourite
        )
    }
}

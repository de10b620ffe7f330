/*
 * Turns a SensorWithReading into a list item for a tyxal alarm sensor, reporting
 * DeviceType.TYXAL_ALARM through the DeviceItem, SensorItem and FavoriteItem interfaces. It is
 * built through the companion's from, which uses a favourite flag supplied by the caller. The
 * class body derives the ids and the battery percentage once, in the order they are declared.
 * Unlike the thermostat item, it has no typed accessor for its reading.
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

data class TyxalAlarmSensorItem(
    override val id: Int,
    override val name: String,
    override val description: String,
    override val iconSet: IconSet?,
    override val isIconInverted: Boolean,
    override val sensorReading: SensorReading,
    override val hasErrors: Boolean,
    val batteryStatus: Int?,
    override val isFavourite: Boolean?
) : DeviceItem, SensorItem, FavoriteItem{
    override val favoriteId: Int = id
    override val dashboardItemId: String = formatDashboardItemId()
    /**
     * This property lives outside the primary constructor, so equality, hashing and copy ignore
     * it, and a copy resets it to a default AlarmModes.
     */
    override var alarmModes: AlarmModes = AlarmModes()
    override val deviceType get() =  DeviceType.TYXAL_ALARM
    /**
     * A non-null batteryStatus takes precedence, and a null one falls back to the reading's
     * battery percentage, so both being null gives null.
     */
    override val batteryStatusPercent: Int? = batteryStatus ?: sensorReading.batteryStatusPercent

    companion object{
        /**
         * Fields are copied one to one from the sensor, with hasErrors taken from hasErrorStatus()
         * at this moment.
         */
        fun from(sensor: SensorWithReading, isFavourite: Boolean?) : TyxalAlarmSensorItem{
            return TyxalAlarmSensorItem(
                id = sensor.id,
                name = sensor.name,
                description = sensor.description,
                sensorReading = sensor.sensorReading,
                iconSet = sensor.iconSet,
                isIconInverted = sensor.isIconInverted,
                hasErrors = sensor.hasErrorStatus(),
                batteryStatus = sensor.batteryStatus,
                isFavourite = isFavourite
            )
        }
    }
}

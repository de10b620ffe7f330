/*
 * Turns a SensorWithReading into a thermostat list item that other code uses through the
 * DeviceItem, SensorItem and FavoriteItem interfaces. The companion's from copies the sensor's
 * fields and takes the favourite flag from the caller. The class body then works out the favourite
 * id, dashboard id and battery percentage once, during construction, in the order they are
 * declared. alarmModes is the only property that can be reassigned, and it starts as a default
 * AlarmModes.
 */
package de.telreren.hpfoundation.modules.devices.sensors.presentation.model

import de.telreren.core.model.alarms.AlarmModes
import de.telreren.core.model.devices.DeviceType
import de.telreren.core.model.devices.domain.IconSet
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.model.sensors.SensorReading
import de.telreren.core.model.sensors.ThermostatSensorReading
import de.telreren.hpfoundation.modules.devices.core.domain.isIconInverted
import de.telreren.hpfoundation.modules.devices.core.presentation.model.formatDashboardItemId
import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.SensorWithReading

data class ThermostatSensorItem(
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
    /**
     * The favourite key is the device id itself, so favourites and devices share the same number.
     */
    override val favoriteId: Int = id
    /**
     * Initializers run in declaration order, so at this call alarmModes and batteryStatusPercent
     * are still unset.
     */
    override val dashboardItemId: String = formatDashboardItemId()
    /**
     * This property is declared in the body, so the data class equals, hashCode and copy ignore
     * it, and a copy starts with a new default AlarmModes.
     */
    override var alarmModes: AlarmModes = AlarmModes()
    override val deviceType get() =  DeviceType.SENSORS
    /**
     * An explicit batteryStatus takes precedence: a batteryStatus of 40 with a reading of 80 gives
     * 40. A null batteryStatus falls back to the reading's value, which may itself be null.
     */
    override val batteryStatusPercent: Int? = batteryStatus ?: sensorReading.batteryStatusPercent

    fun getThermostatReading(): ThermostatSensorReading{
        // Callers must only use this when the reading is a ThermostatSensorReading, because any
        // other SensorReading makes the cast throw ClassCastException.
        return sensorReading as ThermostatSensorReading
    }

    companion object{
        /**
         * hasErrors is read once here through hasErrorStatus(), so a later state needs a new item.
         */
        fun from(sensor: SensorWithReading, isFavourite: Boolean?) : ThermostatSensorItem{
            return ThermostatSensorItem(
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

/*
 * Turns a SensorWithReading into a list item that the presentation layer can treat as a device, a
 * sensor and a favourite. Callers build it through from, which copies the sensor's fields. The
 * derived properties in the class body are then fixed when the object is created.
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

data class SunVibrationSensorItem(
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

    override val deviceType get() = DeviceType.SENSORS

    /**
     * This is not a constructor parameter, so equals ignores it. Calling copy also resets it to a
     * fresh AlarmModes, which drops any value assigned earlier.
     */
    override var alarmModes: AlarmModes = AlarmModes()

    /**
     * An explicit batteryStatus takes priority over the reading. With null and a reading of 80 the
     * result is 80, while 40 gives 40 whatever the reading says.
     */
    override val batteryStatusPercent = batteryStatus ?: sensorReading.batteryStatusPercent

    companion object {

        /**
         * The error state is read from hasErrorStatus only at this point, so the item does not
         * follow later changes to the sensor.
         */
        fun from(sensor: SensorWithReading, isFavourite: Boolean?): SunVibrationSensorItem {
            return SunVibrationSensorItem(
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

/*
 * Builds the list model for a contact sensor. from() copies the fields of a SensorWithReading and
 * the favourite flag into the constructor. The body then derives the favourite and dashboard ids,
 * the battery percent and the device type from those values, so the DeviceItem, SensorItem and
 * FavoriteItem views all read one set of data.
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

data class ContactSensorItem(
    override val id: Int,
    override val name: String,
    override val description: String,
    override val iconSet: IconSet?,
    override val isIconInverted: Boolean,
    override val sensorReading: SensorReading,
    override val hasErrors: Boolean,
    val batteryStatus: Int?,
    override val isFavourite: Boolean?,
) : DeviceItem, SensorItem, FavoriteItem {

    /**
     * Only constructor properties count in equals, hashCode and copy. A copy recomputes these body
     * values, and its alarmModes starts again as a fresh AlarmModes.
     */
    override val favoriteId = id
    override val dashboardItemId = formatDashboardItemId()
    override var alarmModes: AlarmModes = AlarmModes()
    override val deviceType: Int get() = DeviceType.SENSORS
    /**
     * The sensor's own battery value wins, and a null falls back to the reading: 80 stays 80,
     * while null with a reading of 55 gives 55.
     */
    override val batteryStatusPercent = batteryStatus ?: sensorReading.batteryStatusPercent

    companion object {
        /**
         * hasErrorStatus() runs once here, so the item keeps the error state as it was at
         * creation.
         */
        fun from(sensor: SensorWithReading, isFavourite: Boolean?) =
            ContactSensorItem(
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

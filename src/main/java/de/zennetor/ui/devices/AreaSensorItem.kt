/*
 * Wraps a sensor and its reading as a dashboard device item that can also be a favorite. The
 * companion factory copies fields from a SensorWithReading, and the favorite id, dashboard id,
 * device type and battery percent are set during construction.
 */
package de.zennetor.ui.devices

import de.zennetor.commons.extensions.isIconInverted
import de.zennetor.hpfoundation.modules.alarms.AlarmModes
import de.zennetor.hpfoundation.modules.devices.DeviceType
import de.zennetor.hpfoundation.modules.devices.IconSet
import de.zennetor.hpfoundation.modules.devices.sensors.SensorReading
import de.zennetor.hpfoundation.modules.devices.sensors.SensorWithReading

data class AreaSensorItem(
    override val id: Int,
    override val name: String,
    override val description: String,
    override val iconSet: IconSet?,
    override val isIconInverted: Boolean,
    override val sensorReading: SensorReading,
    override val hasErrors: Boolean,
    val batteryStatus: Int?,
) : DeviceItem, SensorItem, FavoriteItem {

    override val favoriteId: Int = id
    /**
     * This runs during construction, after favoriteId but before alarmModes is initialised.
     */
    override val dashboardItemId: String = formatDashboardItemId()
    override var alarmModes: AlarmModes = AlarmModes()
    override val deviceType: Int get() = DeviceType.SENSORS
    /**
     * The explicit batteryStatus takes precedence, and the reading's battery percent is used only
     * when it is null; for example, a batteryStatus of 80 gives 80 whatever the reading says.
     */
    override val batteryStatusPercent = batteryStatus ?: sensorReading.batteryStatusPercent

    companion object {

        /**
         * Maps a SensorWithReading field by field, turning a null description into an empty string
         * and taking hasErrors from the sensor's error status.
         */
        fun from(sensor: SensorWithReading): DeviceItem = AreaSensorItem(
            id = sensor.id,
            name = sensor.name,
            description = sensor.description.orEmpty(),
            sensorReading = sensor.sensorReading,
            iconSet = sensor.iconSet,
            isIconInverted = sensor.isIconInverted,
            hasErrors = sensor.hasErrorStatus(),
            batteryStatus = sensor.batteryStatus,
        )
    }
}

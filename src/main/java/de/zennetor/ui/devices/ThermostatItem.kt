/*
 * Turns a device into a thermostat item for device lists and favorites. The companion `from` casts
 * the device to `Actuator` and copies its fields, so it must only get actuators. `position` and
 * `isManualMode` are mutable and left at their defaults by `from`. `currentState` is worked out
 * again from `statusesMap` and `deviceNumber` on every read, and `getTargetTemperatureString`
 * formats the current `position`.
 */
package de.zennetor.ui.devices

import android.content.Context

import de.zennetor.commons.extensions.isIconInverted
import de.zennetor.commons.utils.DeviceUtils
import de.zennetor.hpfoundation.modules.alarms.AlarmModes
import de.zennetor.hpfoundation.modules.devices.Device
import de.zennetor.hpfoundation.modules.devices.DeviceProperties
import de.zennetor.hpfoundation.modules.devices.DeviceType
import de.zennetor.hpfoundation.modules.devices.IconSet
import de.zennetor.hpfoundation.modules.devices.StatusesMap
import de.zennetor.hpfoundation.modules.devices.actuators.Actuator
import de.zennetor.hpuikit.ui.FormatUtils

data class ThermostatItem(
    override val id: Int,
    override val uid: String,
    override val name: String,
    override val description: String,
    val statusesMap: StatusesMap?,
    val primarySensorPosition: Int?,
    val deviceNumber: String?,
    override val properties: DeviceProperties?,
    override val iconSet: IconSet?,
    override val isIconInverted: Boolean,
    override val hasErrors: Boolean,
    val posMin: Int,
    val posMax: Int,
    override val batteryStatusPercent: Int?,
) : DeviceItem, ActuatorItem, FavoriteItem {

    /**
     * Starts as false and 0 because `from` never sets them; callers must assign them before
     * `position` gives a real target temperature.
     */
    override var isManualMode: Boolean = false
    override var position: Int = 0

    /**
     * Not cached: each access calls `DeviceUtils` again with the current map and device number.
     */
    override val currentState: ActuatorState
        get() = DeviceUtils.getThermostatState(statusesMap, deviceNumber)

    override val favoriteId = id
    /**
     * Computed once while the item is being built, from properties already set by the constructor.
     */
    override val dashboardItemId: String = formatDashboardItemId()
    override var alarmModes: AlarmModes = AlarmModes()

    override val deviceType get() = DeviceType.THERMOSTATS

    fun getTargetTemperatureString(context: Context): String =
        FormatUtils.formatTemperatureFromPosition(position, context)

    companion object {
        fun from(device: Device): ThermostatItem {
            // Throws `ClassCastException` for any device that is not an `Actuator`.
            val actuator = device as Actuator
            return ThermostatItem(
                id = device.id,
                uid = actuator.uid,
                name = device.name,
                description = device.description,
                statusesMap = device.statusesMap,
                primarySensorPosition = device.statusesMap?.acttemperatur,
                properties = device.properties,
                iconSet = device.iconSet,
                isIconInverted = device.isIconInverted,
                hasErrors = device.hasErrorStatus(),
                posMin = actuator.posMin ?: 0,
                posMax = actuator.posMax ?: 0,
                batteryStatusPercent = device.batteryStatus,
                deviceNumber = device.deviceNumber,
            )
        }
    }
}

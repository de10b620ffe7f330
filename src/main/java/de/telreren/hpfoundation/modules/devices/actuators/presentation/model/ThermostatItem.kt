/*
 * Holds a thermostat's display data, built from a domain Device through from(). Unlike a switch,
 * its current state is read from the status map and device number. The mutable position only feeds
 * the target temperature text. Body-declared state keeps its defaults, so the caller must set it
 * after from().
 */
package de.telreren.hpfoundation.modules.devices.actuators.presentation.model

import de.telreren.core.model.alarms.AlarmModes
import de.telreren.core.model.devices.DeviceType
import de.telreren.core.model.devices.actuators.ActuatorItem
import de.telreren.core.model.devices.actuators.ActuatorState
import de.telreren.core.model.devices.domain.Device
import de.telreren.core.model.devices.domain.DeviceProperties
import de.telreren.core.model.devices.domain.IconSet
import de.telreren.core.model.devices.domain.StatusesMap
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.ui.FormatUtils
import de.telreren.hpfoundation.modules.devices.actuators.Actuator
import de.telreren.hpfoundation.modules.devices.core.domain.isIconInverted
import de.telreren.hpfoundation.modules.devices.core.domain.DeviceUtils
import de.telreren.hpfoundation.modules.devices.core.presentation.model.formatDashboardItemId
import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem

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
    override val isFavourite: Boolean?,
) : DeviceItem, ActuatorItem, FavoriteItem {

    override var isManualMode: Boolean? = null

    /**
     * Declared in the body, so it is left out of equals, hashCode and copy(). It stays 0 after
     * from(), so targetTemperatureString formats position 0 until it is assigned.
     */
    override var position = 0
    override val favoriteId: Int = id
    /**
     * Computed once at construction, not on each read.
     */
    override val dashboardItemId: String = formatDashboardItemId()

    override var alarmModes = AlarmModes()

    override val deviceType: Int get() = DeviceType.THERMOSTATS
    /**
     * Ignores position, so setting a new target does not change this state unless an instance with
     * a newer statusesMap is used.
     */
    override val currentState: ActuatorState
        get() = DeviceUtils.getThermostatState(statusesMap, deviceNumber)

    val targetTemperatureString: String
        get() = FormatUtils.formatTemperatureFromPosition(position)

    companion object {
        fun from(device: Device, isFavourite: Boolean?): ThermostatItem {
            // Unchecked cast: a device that is not an Actuator throws ClassCastException here.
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
                isFavourite = isFavourite
            )
        }
    }
}

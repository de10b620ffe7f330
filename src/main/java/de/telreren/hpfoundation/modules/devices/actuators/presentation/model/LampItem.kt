/*
 * Adapts a domain Device into a UI item for a lamp that acts as a device, actuator, favourite and
 * colour-capable light. The private constructor forces creation through from, which reads colour
 * temperature, RGB, colour mode and position from the device's statuses map. The other members are
 * fixed defaults or are derived from position, id and deviceType.
 */
package de.telreren.hpfoundation.modules.devices.actuators.presentation.model

import de.telreren.core.model.alarms.AlarmModes
import de.telreren.core.model.devices.actuators.ActuatorItem
import de.telreren.core.model.devices.actuators.ActuatorState
import de.telreren.core.model.devices.domain.Device
import de.telreren.core.model.devices.domain.DeviceProperties
import de.telreren.core.model.devices.domain.IconSet
import de.telreren.core.model.devices.domain.rgbNullIfEmpty
import de.telreren.core.model.devices.presentation.ColorLightSupportingItem
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.model.hue.ColorMode
import de.telreren.core.model.hue.RgbColor
import de.telreren.core.model.hue.TemperatureColor
import de.telreren.core.model.hue.rgbColor
import de.telreren.core.model.hue.temperatureColor
import de.telreren.hpfoundation.modules.devices.actuators.Actuator
import de.telreren.hpfoundation.modules.devices.core.domain.DeviceUtils
import de.telreren.hpfoundation.modules.devices.core.domain.isIconInverted
import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.devices.core.presentation.model.formatDashboardItemId

/**
 * Only constructor parameters take part in the generated equals, hashCode and copy, so body
 * properties such as alarmModes or isManualMode never make two items differ.
 */
data class LampItem private constructor(
    override val id: Int,
    override val uid: String,
    override val name: String,
    override val description: String,
    override val deviceType: Int,
    override val iconSet: IconSet?,
    override val isIconInverted: Boolean,
    override val hasErrors: Boolean,
    override val colorTemperature: TemperatureColor?,
    override val rgb: RgbColor?,
    override val colorMode: ColorMode?,
    override val properties: DeviceProperties?,
    // Doubles as the brightness of the lamp
    override var position: Int,
    override val isFavourite: Boolean?
) : DeviceItem,
    ActuatorItem, FavoriteItem, ColorLightSupportingItem {
    override val batteryStatusPercent: Int? = null
    override var isManualMode: Boolean? = null
    /**
     * Copied from position once at construction, so assigning position later leaves brightness at
     * its old value.
     */
    override val brightness = position
    override val favoriteId: Int = id
    override var alarmModes = AlarmModes()
    /**
     * Computed once when the item is built, not on each read.
     */
    override val dashboardItemId = formatDashboardItemId()

    /**
     * Re-evaluated on every read, so it follows later changes to position.
     */
    override val currentState: ActuatorState
        get() = DeviceUtils.getActuatorState(position, deviceType)

    /**
     * For example, a position of 40 gives "40 %".
     */
    val currentPosition: String
        get() = "$position %"

    companion object {
        /**
         * The device must be an Actuator, or the cast for uid throws ClassCastException. A missing
         * statuses map leaves the colour fields null and position at 0.
         */
        fun from(device: Device, isFavourite: Boolean?) = LampItem(
            id = device.id,
            uid = (device as Actuator).uid,
            name = device.name,
            description = device.description,
            deviceType = device.deviceType,
            iconSet = device.iconSet,
            isIconInverted = device.isIconInverted,
            hasErrors = device.hasErrorStatus(),
            colorTemperature = device.statusesMap?.colortemperature?.let { it.temperatureColor() },
            rgb = device.statusesMap?.rgbNullIfEmpty?.let { it.rgbColor() },
            colorMode = device.statusesMap?.colormode,
            properties = device.properties,
            position = device.statusesMap?.Position ?: 0,
            isFavourite = isFavourite

        )
    }
}

/*
 * Turns a Device that must be an Actuator into a color-capable lamp item for favorites and the
 * dashboard. The constructor is private, so from() is the only way to build one. from() reads
 * colors and position from the device's status map, while the battery, icon, manual-mode and alarm
 * fields start at fixed defaults.
 */
package de.zennetor.ui.devices

import de.zennetor.commons.extensions.isIconInverted
import de.zennetor.commons.utils.DeviceUtils
import de.zennetor.hpfoundation.modules.alarms.AlarmModes
import de.zennetor.hpfoundation.modules.devices.ColorMode
import de.zennetor.hpfoundation.modules.devices.Device
import de.zennetor.hpfoundation.modules.devices.DeviceProperties
import de.zennetor.hpfoundation.modules.devices.IconSet
import de.zennetor.hpfoundation.modules.devices.rgbNullIfEmpty
import de.zennetor.hpfoundation.modules.devices.actuators.Actuator
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.RgbColor
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.rgbColor
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.TemperatureColor
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.temperatureColor

data class HueLampItem private constructor(
    override val id: Int,
    override val uid: String,
    override val name: String,
    override val description: String,
    override val deviceType: Int,
    override val isIconInverted: Boolean,
    override val hasErrors: Boolean,
    override val colorTemperature: TemperatureColor?,
    override val rgb: RgbColor?,
    override val colorMode: ColorMode?,
    override val properties: DeviceProperties?,
    override var position: Int
) : DeviceItem, ActuatorItem, FavoriteItem, ColorLightSupportingItem {
    override var batteryStatusPercent: Int? = null
    override var iconSet: IconSet? = null
    override var isManualMode: Boolean = false
    /**
     * Captured once at construction, so later changes to position do not update it.
     */
    override val brightness = position
    override val favoriteId = id
    /**
     * A position of 40 gives "40 %".
     */
    val currentPosition get() = "$position %"
    override var alarmModes: AlarmModes = AlarmModes()
    override val dashboardItemId = formatDashboardItemId()
    /**
     * Recomputed on each read from the current position, so it follows changes to position.
     */
    override val currentState: ActuatorState
        get() = DeviceUtils.getActuatorState(position, deviceType)

    companion object {
        fun from(device: Device) = HueLampItem(
            id = device.id,
            uid = (device as Actuator).uid,
            name = device.name,
            description = device.description.orEmpty(),
            deviceType = device.deviceType,
            isIconInverted = device.isIconInverted,
            hasErrors = device.hasErrorStatus(),
            colorTemperature = device.statusesMap?.colortemperature?.temperatureColor(),
            rgb = device.statusesMap?.rgbNullIfEmpty?.rgbColor(),
            colorMode = device.statusesMap?.colormode,
            properties = device.properties,
            position = device.statusesMap?.Position!!
        )
    }
}

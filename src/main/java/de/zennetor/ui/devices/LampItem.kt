/*
 * Models a lamp actuator for the devices UI, built from a Device through from. Most values are
 * fixed at construction, while currentPosition and currentState are recomputed from the mutable
 * position on every read. The item serves as a device, actuator, favorite and color-light entry at
 * once, and its favorite id reuses the device id.
 */
package de.zennetor.ui.devices

import de.zennetor.commons.extensions.isIconInverted
import de.zennetor.commons.utils.DeviceUtils
import de.zennetor.hpfoundation.modules.alarms.AlarmModes
import de.zennetor.hpfoundation.modules.devices.ColorMode
import de.zennetor.hpfoundation.modules.devices.Device
import de.zennetor.hpfoundation.modules.devices.DeviceProperties
import de.zennetor.hpfoundation.modules.devices.IconSet
import de.zennetor.hpfoundation.modules.devices.actuators.Actuator
import de.zennetor.hpfoundation.modules.devices.rgbNullIfEmpty
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.RgbColor
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.TemperatureColor
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.rgbColor
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.temperatureColor

data class LampItem(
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
    override var position: Int,
) : DeviceItem, ActuatorItem, FavoriteItem, ColorLightSupportingItem {

    override val batteryStatusPercent: Int? = null
    override var isManualMode: Boolean = false
    /**
     * Formats position with a spaced percent sign, so 40 becomes "40 %".
     */
    val currentPosition: String
        get() = "$position %"
    /**
     * Copies position once, when the object is created, so a later assignment to position leaves
     * brightness at the old value.
     */
    override val brightness = position
    override val currentState: ActuatorState
        get(): ActuatorState = DeviceUtils.getActuatorState(position, deviceType)
    override val favoriteId: Int
        get() = id

    override var alarmModes: AlarmModes = AlarmModes()
    /**
     * Computed once during construction, after the properties declared above it have been
     * initialized.
     */
    override val dashboardItemId: String = formatDashboardItemId()

    companion object {
        // Requires the device to be an Actuator and its statusesMap to carry a Position; otherwise
        // the cast or the !! throws. A null description becomes an empty string, and missing color
        // statuses become null.
        fun from(device: Device) = LampItem(
            id = device.id,
            uid = (device as Actuator).uid,
            name = device.name,
            description = device.description.orEmpty(),
            deviceType = device.deviceType,
            iconSet = device.iconSet,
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

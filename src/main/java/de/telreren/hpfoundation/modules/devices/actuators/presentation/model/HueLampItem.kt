/*
 * Presentation model for a color-capable lamp actuator, built only through the companion factory
 * from a Device whose status map supplies color temperature, RGB, color mode and position.
 * Position is the one mutable constructor value: the percent label and actuator state are derived
 * from it again on each read, while brightness is copied from it once at construction.
 */
package de.telreren.hpfoundation.modules.devices.actuators.presentation.model

import de.telreren.core.model.alarms.AlarmModes
import de.telreren.core.model.devices.actuators.ActuatorItem
import de.telreren.core.model.devices.actuators.ActuatorState
import de.telreren.core.model.devices.domain.Device
import de.telreren.core.model.devices.domain.rgbNullIfEmpty
import de.telreren.core.model.devices.domain.DeviceProperties
import de.telreren.core.model.devices.domain.IconSet
import de.telreren.core.model.devices.presentation.ColorLightSupportingItem
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.model.hue.ColorMode
import de.telreren.core.model.hue.RgbColor
import de.telreren.core.model.hue.TemperatureColor
import de.telreren.core.model.hue.rgbColor
import de.telreren.core.model.hue.temperatureColor
import de.telreren.hpfoundation.modules.devices.actuators.Actuator
import de.telreren.hpfoundation.modules.devices.core.domain.isIconInverted
import de.telreren.hpfoundation.modules.devices.core.domain.DeviceUtils
import de.telreren.hpfoundation.modules.devices.core.presentation.model.formatDashboardItemId
import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem

/**
 * The constructor is private, so from is the only way to build an instance. Because position is a
 * constructor var, it takes part in equals and hashCode, so changing it on an item held in a
 * hashed collection changes that item's hash.
 */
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
    override var position: Int,
    override val isFavourite: Boolean?,
) : DeviceItem, ActuatorItem, FavoriteItem, ColorLightSupportingItem {
    /**
     * Both start null, and their private setters limit assignment to this class.
     */
    override var batteryStatusPercent: Int? = null
        private set
    override var iconSet: IconSet? = null
        private set
    override var isManualMode: Boolean? = null

    /**
     * Snapshot of position taken at construction; later writes to position leave it unchanged, so
     * an item created at 30 and then set to 80 keeps brightness 30.
     */
    override val brightness: Int = position
    override val favoriteId: Int = id

    override var alarmModes: AlarmModes = AlarmModes()

    override val dashboardItemId = formatDashboardItemId()

    /**
     * A getter, so it tracks position changes: position 80 gives "80 %".
     */
    val currentPosition: String
        get() = "$position %"

    override val currentState: ActuatorState
        get() = DeviceUtils.getActuatorState(position, deviceType)

    companion object {

        // Casts the device to Actuator to read uid, so a Device that is not an Actuator throws
        // ClassCastException. The color fields become null when statusesMap is null. Position
        // falls back to 0, which also becomes the initial brightness.
        fun from(device: Device, isFavourite: Boolean?) = with(device) {
            HueLampItem(
                id = id,
                uid = (this as Actuator).uid,
                name = name,
                description = description,
                deviceType = deviceType,
                isIconInverted = this.isIconInverted,
                hasErrors = hasErrorStatus(),
                colorTemperature = statusesMap?.colortemperature?.let { it.temperatureColor() },
                rgb = statusesMap?.rgbNullIfEmpty?.rgbColor(),
                colorMode = statusesMap?.colormode,
                properties = properties,
                position = statusesMap?.Position ?: 0,
                isFavourite = isFavourite
            )
        }
    }
}

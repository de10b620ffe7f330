/*
 * Holds the presentation state of a blind actuator and builds it from a domain Device. For a plain
 * device, from() copies the fields one by one. For a DeviceWithSettings, it builds the item for
 * the inner device and wraps it with the settings in a DeviceItemWithSettings. Position can change
 * after construction; its setter keeps the percent text in currentPosition in step, and
 * currentState is recomputed from position on each read.
 */
package de.telreren.hpfoundation.modules.devices.actuators.presentation.model

import de.telreren.core.model.alarms.AlarmModes
import de.telreren.core.model.devices.DeviceType
import de.telreren.core.model.devices.actuators.ActuatorItem
import de.telreren.core.model.devices.actuators.ActuatorState
import de.telreren.core.model.devices.domain.Device
import de.telreren.core.model.devices.domain.DeviceProperties
import de.telreren.core.model.devices.domain.IconSet
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.hpfoundation.modules.devices.actuators.Actuator
import de.telreren.hpfoundation.modules.devices.core.domain.DeviceUtils
import de.telreren.hpfoundation.modules.devices.core.domain.isIconInverted
import de.telreren.hpfoundation.modules.devices.core.presentation.model.DeviceItemWithSettings
import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.devices.core.presentation.model.formatDashboardItemId
import de.telreren.hpfoundation.modules.settings.devices.DeviceWithSettings

data class BlindItem(
    override val id: Int,
    override val uid: String,
    override val name: String,
    override val description: String,
    val slatPosition: Int?,
    override val properties: DeviceProperties?,
    override val iconSet: IconSet?,
    override val isIconInverted: Boolean,
    override val hasErrors: Boolean,
    override val batteryStatusPercent: Int?,
    override val isFavourite: Boolean?
) : DeviceItem, ActuatorItem, FavoriteItem {
    /**
     * Declared in the body rather than the constructor, so this property, position and alarmModes
     * are left out of the data class equals, hashCode and copy. A copy starts again at position 0
     * with an empty currentPosition.
     */
    override var isManualMode: Boolean? = null

    /**
     * The initializer writes the backing field without running the setter, so currentPosition
     * stays empty until position is first assigned. Assigning 40 sets it to "40 %".
     */
    override var position = 0
        set(value) {
            field = value
            currentPosition = "$value %"
        }

    override val favoriteId = id
    override val dashboardItemId = formatDashboardItemId()
    override var alarmModes = AlarmModes()

    override val currentState: ActuatorState get() = DeviceUtils.getActuatorState(position, deviceType)

    override val deviceType get() = DeviceType.BLINDS

    var currentPosition = ""

    companion object {
        fun from(device: Device, isFavourite: Boolean?): DeviceItem {
            return if (device is DeviceWithSettings) {
                fromDeviceWithSettings(device, isFavourite)
            } else {
                with(device) {
                    BlindItem(
                        id = device.id,
                        uid = (device as Actuator).uid,
                        name = device.name,
                        description = device.description,
                        slatPosition = device.statusesMap?.slatposition,
                        properties = device.properties,
                        iconSet = device.iconSet,
                        isIconInverted = device.isIconInverted,
                        hasErrors = device.hasErrorStatus(),
                        batteryStatusPercent = device.batteryStatus,
                        isFavourite = isFavourite
                    )
                }
            }
        }

        private fun fromDeviceWithSettings(
            deviceWithSettings: DeviceWithSettings,
            isFavourite: Boolean?
        ): DeviceItem {
            return DeviceItemWithSettings(
                deviceItem = from(deviceWithSettings.device, isFavourite),
                settings = deviceWithSettings.settings,
                isFavourite = isFavourite
            )
        }
    }
}

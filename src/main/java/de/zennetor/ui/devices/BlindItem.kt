/*
 * Represents a blind actuator as a dashboard device item and favorite. The companion factory
 * builds it from a raw device. For a device that carries settings, it builds the item for the
 * inner device and wraps that item together with the settings. Assigning position keeps the
 * display string used by getCurrentStatus in step with the numeric value.
 */
package de.zennetor.ui.devices

import de.zennetor.commons.extensions.isIconInverted
import de.zennetor.commons.settings.DeviceItemWithSettings
import de.zennetor.commons.utils.DeviceUtils
import de.zennetor.hpfoundation.modules.alarms.AlarmModes
import de.zennetor.hpfoundation.modules.devices.Device
import de.zennetor.hpfoundation.modules.devices.DeviceProperties
import de.zennetor.hpfoundation.modules.devices.DeviceType
import de.zennetor.hpfoundation.modules.devices.IconSet
import de.zennetor.hpfoundation.modules.devices.actuators.Actuator
import de.zennetor.hpfoundation.modules.settings.devices.DeviceWithSettings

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
) : DeviceItem, ActuatorItem, FavoriteItem {

    override val favoriteId: Int = id
    override val dashboardItemId: String = formatDashboardItemId()
    override var alarmModes: AlarmModes = AlarmModes()
    override val deviceType: Int get() = DeviceType.BLINDS
    override var isManualMode = false

    /**
     * Setting position also rewrites currentPosition, so 40 becomes "40 %". The initial 0 writes
     * the backing field directly and does not run this setter.
     */
    override var position = 0
        set(value) {
            field = value
            currentPosition = "$value %"
        }

    /**
     * This stays an empty string until position is first assigned through its setter, and
     * getCurrentStatus returns it for blinds.
     */
    var currentPosition: String = ""
    /**
     * Recomputed on every read from the current position and the blinds device type.
     */
    override val currentState: ActuatorState
        get() = DeviceUtils.getActuatorState(position, deviceType)

    companion object {

        // A device that carries settings goes through the settings path. Any other device must be
        // an Actuator, or the cast throws ClassCastException. slatPosition is null when the device
        // has no statuses map.
        fun from(device: Device): DeviceItem {
            return if (device is DeviceWithSettings) {
                fromDeviceWithSettings(device)
            } else {
                val statusesMap = device.statusesMap

                BlindItem(
                    id = device.id,
                    uid = (device as Actuator).uid,
                    name = device.name,
                    description = device.description,
                    slatPosition = statusesMap?.slatposition,
                    properties = device.properties,
                    iconSet = device.iconSet,
                    isIconInverted = device.isIconInverted,
                    hasErrors = device.hasErrorStatus(),
                    batteryStatusPercent = device.batteryStatus,
                )
            }
        }

        // Recurses through from for the inner device, then pairs that item with the device's
        // settings.
        private fun fromDeviceWithSettings(deviceWithSettings: DeviceWithSettings): DeviceItem =
            DeviceItemWithSettings(
                from(deviceWithSettings.device),
                deviceWithSettings.settings,
            )
    }
}

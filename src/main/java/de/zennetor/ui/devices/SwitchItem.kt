/*
 * Presents a switch actuator as a list item that is also a favorite keyed by its id. currentState
 * is worked out again on each read from position and deviceType.
 */
package de.zennetor.ui.devices

import de.zennetor.commons.utils.DeviceUtils
import de.zennetor.hpfoundation.modules.alarms.AlarmModes
import de.zennetor.hpfoundation.modules.devices.DeviceProperties
import de.zennetor.hpfoundation.modules.devices.DeviceType
import de.zennetor.hpfoundation.modules.devices.IconSet

data class SwitchItem(
    override val id: Int,
    override val uid: String,
    override val name: String,
    override val description: String,
    override val properties: DeviceProperties?,
    override val iconSet: IconSet?,
    override val isIconInverted: Boolean,
    override val hasErrors: Boolean,
    override val batteryStatusPercent: Int?
) : DeviceItem, ActuatorItem, FavoriteItem {
    override val favoriteId = id
    override val dashboardItemId = formatDashboardItemId()
    override var alarmModes = AlarmModes()
    override val deviceType get() = DeviceType.SWITCHES
    override val currentState: ActuatorState
        get() = DeviceUtils.getActuatorState(position, deviceType)

    /**
     * Declared in the body, not the constructor, so these start at false and 0 and are left out of
     * equals, hashCode and copy.
     */
    override var isManualMode: Boolean = false
    override var position: Int = 0
}

/*
 * Holds a switch device's display data for device lists and favorites, and implements the shared
 * device, actuator and favorite contracts. Constructor values are fixed. Position, manual mode and
 * alarm modes are mutable state that is set after construction, and the current state is
 * recomputed from position on every read.
 */
package de.telreren.hpfoundation.modules.devices.actuators.presentation.model

import de.telreren.core.model.alarms.AlarmModes
import de.telreren.core.model.devices.DeviceType
import de.telreren.core.model.devices.actuators.ActuatorItem
import de.telreren.core.model.devices.actuators.ActuatorState
import de.telreren.core.model.devices.domain.DeviceProperties
import de.telreren.core.model.devices.domain.IconSet
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.hpfoundation.modules.devices.core.domain.DeviceUtils
import de.telreren.hpfoundation.modules.devices.core.presentation.model.formatDashboardItemId
import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem

data class SwitchItem(
    override val id: Int,
    override val uid: String,
    override val name: String,
    override val description: String,
    override val properties: DeviceProperties?,
    override val iconSet: IconSet?,
    override val isIconInverted: Boolean,
    override val hasErrors: Boolean,
    override val batteryStatusPercent: Int?,
    override val isFavourite: Boolean?,
) : DeviceItem, ActuatorItem, FavoriteItem {

    override var isManualMode: Boolean? = null

    /**
     * Declared in the body, so position, isManualMode and alarmModes are ignored by equals and
     * hashCode and are reset to their defaults by copy().
     */
    override var position = 0
    override val favoriteId: Int = id
    override val dashboardItemId: String = formatDashboardItemId()

    override var alarmModes = AlarmModes()

    override val deviceType: Int get() = DeviceType.SWITCHES
    /**
     * Re-derived on each access, so assigning position immediately changes the reported state.
     */
    override val currentState: ActuatorState
        get() = DeviceUtils.getActuatorState(position, deviceType)
}

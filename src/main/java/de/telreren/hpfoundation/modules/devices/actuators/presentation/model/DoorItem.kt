/*
 * Door actuator presentation model: constructor values are fixed, while the mutable position
 * drives two derived views, a percent label that its setter rewrites and an actuator state that is
 * recomputed on each read.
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

data class DoorItem(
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
     * The initializer 0 sets the backing field without calling the setter, so currentPosition
     * stays empty until position is first assigned; assigning 40 makes it "40 %".
     */
    override var position: Int = 0
        set(value) {
            field = value
            currentPosition = "$value %"
        }

    override val favoriteId = id

    override val dashboardItemId = formatDashboardItemId()
    override var alarmModes: AlarmModes = AlarmModes()

    override val deviceType: Int get() = DeviceType.DOORS

    /**
     * Written only by the position setter; as body properties, it and position are left out of
     * equals, hashCode and copy.
     */
    var currentPosition: String = ""

    /**
     * Recomputed on each access, so it follows every later position change.
     */
    override val currentState: ActuatorState
        get() = DeviceUtils.getActuatorState(position, deviceType)
}

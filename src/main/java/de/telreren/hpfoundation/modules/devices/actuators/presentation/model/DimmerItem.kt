/*
 * Holds the presentation state of a dimmer actuator, with the same field set as the blind item
 * minus the slat position. Setting position refreshes the percent text in currentPosition.
 * currentState is derived from position and DeviceType.DIMMERS on every read.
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
import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.devices.core.presentation.model.formatDashboardItemId

data class DimmerItem(
    override val id: Int,
    override val uid: String,
    override val name: String,
    override val description: String,
    override val properties: DeviceProperties?,
    override val iconSet: IconSet?,
    override val isIconInverted: Boolean,
    override val hasErrors: Boolean,
    override val batteryStatusPercent: Int?,
    override val isFavourite: Boolean?

) : DeviceItem, ActuatorItem, FavoriteItem {

    override var isManualMode: Boolean? = null

    /**
     * Being a body property, position is outside equals, hashCode and copy. Its initializer
     * bypasses the setter, so currentPosition stays empty until position is assigned; assigning 75
     * gives "75 %".
     */
    override var position = 0
        set(value) {
            field = value
            currentPosition = "$value %"
        }

    override val favoriteId = id
    /**
     * Evaluated during construction, before currentPosition below is initialized.
     */
    override val dashboardItemId = formatDashboardItemId()
    override var alarmModes = AlarmModes()

    override val deviceType get() = DeviceType.DIMMERS

    override val currentState: ActuatorState get() = DeviceUtils.getActuatorState(position, deviceType)

    var currentPosition = ""

}

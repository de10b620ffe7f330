/*
 * Holds a dimmer's display state: fixed device data comes in through the constructor, while
 * position, manual mode and alarm modes are set afterwards. Assigning position also refreshes the
 * currentPosition label, and currentState is worked out from position on each read.
 */
package de.zennetor.ui.devices

import de.zennetor.commons.utils.DeviceUtils
import de.zennetor.hpfoundation.modules.alarms.AlarmModes
import de.zennetor.hpfoundation.modules.devices.DeviceProperties
import de.zennetor.hpfoundation.modules.devices.DeviceType
import de.zennetor.hpfoundation.modules.devices.IconSet

/**
 * As a data class, equals, hashCode and copy cover only the constructor values, not position or
 * the other body properties.
 */
data class DimmerItem(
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

    override val favoriteId: Int = id

    /**
     * The default 0 is written straight to the field without the setter, so currentPosition stays
     * empty until the first assignment; assigning 40 gives "40 %".
     */
    override var position: Int = 0
        set(value) {
            field = value
            currentPosition = "$value %"
        }

    override val currentState: ActuatorState
        get() = DeviceUtils.getActuatorState(
            position = position,
            deviceType = deviceType
        )

    override var isManualMode: Boolean = false

    override var alarmModes: AlarmModes = AlarmModes()

    /**
     * Computed once at construction, so later changes to the mutable properties do not alter it.
     */
    override val dashboardItemId: String = formatDashboardItemId()

    override val deviceType: Int get() = DeviceType.DIMMERS

    var currentPosition: String = ""

}

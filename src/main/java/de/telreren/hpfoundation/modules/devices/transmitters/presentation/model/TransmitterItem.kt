/*
 * Holds a transmitter as a presentation item that is both a device item and a favourite item. Its
 * favourite id is its own id, its dashboard id comes from the shared DeviceItem formatter, and it
 * always reports the transmitter device type.
 */
package de.telreren.hpfoundation.modules.devices.transmitters.presentation.model

import de.telreren.core.model.alarms.AlarmModes
import de.telreren.core.model.devices.DeviceType
import de.telreren.core.model.devices.domain.IconSet
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.hpfoundation.modules.devices.core.presentation.model.formatDashboardItemId
import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem

data class TransmitterItem(
    override val id: Int,
    override val name: String,
    override val description: String,
    override val iconSet: IconSet?,
    override val isIconInverted: Boolean,
    override val hasErrors: Boolean,
    override val batteryStatusPercent: Int?,
) : DeviceItem, FavoriteItem {
    /**
     * Never reassigned, so isFavourite is always false and never null.
     */
    private val favourite: Boolean = false

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and a copy starts
     * with a new AlarmModes().
     */
    override var alarmModes: AlarmModes = AlarmModes()

    override val favoriteId: Int
        get() = id

    override val dashboardItemId: String
        get() = (this as DeviceItem).formatDashboardItemId()

    override val isFavourite: Boolean? get() {
        return favourite
    }

    override val deviceType: Int
        get() = DeviceType.TRANSMITTER
}

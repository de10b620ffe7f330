/*
 * A single shared placeholder that fills the DeviceItem, SensorItem and FavoriteItem roles with
 * fixed values: id -1, empty texts, no icon, device type 0 and an EmptySensorReading.
 */
package de.telreren.hpfoundation.modules.devices.sensors.presentation.model

import de.telreren.core.model.alarms.AlarmModes
import de.telreren.core.model.devices.domain.IconSet
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.model.sensors.EmptySensorReading
import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem

object InvalidItem : DeviceItem, SensorItem, FavoriteItem {
    override val id: Int = -1
    override val name: String = ""
    override val description: String = ""
    override val iconSet: IconSet? = null
    override val isIconInverted: Boolean = false
    override val hasErrors = false
    override val deviceType = 0
    override val isFavourite: Boolean? = null
    override var alarmModes: AlarmModes = AlarmModes()

    override val sensorReading = EmptySensorReading
    override val batteryStatusPercent: Int? = null

    /**
     * This reads id, so it is -1 only because id is initialized above it.
     */
    override val favoriteId = id
    override val dashboardItemId: String = ""
}

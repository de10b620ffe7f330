/*
 * Supplies one shared placeholder that fills the device, sensor and favorite item contracts with
 * neutral values: empty strings, nulls, false, zero and -1 ids.
 */
package de.zennetor.ui.devices

import de.zennetor.hpfoundation.modules.alarms.AlarmModes
import de.zennetor.hpfoundation.modules.devices.IconSet
import de.zennetor.hpfoundation.modules.devices.sensors.EmptySensorReading

object InvalidItem : DeviceItem, SensorItem, FavoriteItem {
    override val id: Int = -1
    override val name: String = ""
    override val description = ""
    override val deviceType: Int = 0
    override val iconSet: IconSet? = null
    override val isIconInverted: Boolean = false
    override val hasErrors: Boolean = false
    override val batteryStatusPercent: Int? = null
    /**
     * Because this is a var on a singleton, any assignment is seen by every holder of InvalidItem.
     */
    override var alarmModes: AlarmModes = AlarmModes()
    override val sensorReading: EmptySensorReading = EmptySensorReading
    override val favoriteId: Int = -1
    override val dashboardItemId: String = ""
}

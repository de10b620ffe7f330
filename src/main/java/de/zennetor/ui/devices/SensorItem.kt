/*
 * Sensor items derive their update time and emptiness from an optional reading.
 */
package de.zennetor.ui.devices

import de.zennetor.hpfoundation.modules.devices.sensors.SensorReading
import org.threeten.bp.LocalDateTime

interface SensorItem : HasUpdateInfo {
    val sensorReading : SensorReading?
    override val updatedAt: LocalDateTime?
        get() = sensorReading?.lastUpdate

    /**
     * The short-circuit keeps the !! from running when the reading is null.
     */
    fun isEmpty() = sensorReading == null || sensorReading!!.isEmpty
}

/*
 * Derives update time and emptiness from an optional sensor reading.
 */
package de.telreren.hpfoundation.modules.devices.sensors.presentation.model

import de.telreren.core.model.sensors.SensorReading
import de.telreren.hpfoundation.modules.devices.core.presentation.model.HasUpdateInfo
import org.threeten.bp.LocalDateTime

interface SensorItem : HasUpdateInfo {
    val sensorReading: SensorReading?
    override val updatedAt: LocalDateTime? get() = sensorReading?.lastUpdate

    /**
     * True for a null or empty reading; !! is needed because an interface property can't be
     * smart-cast.
     */
    fun isEmpty(): Boolean = !(sensorReading != null && !sensorReading!!.isEmpty)
}

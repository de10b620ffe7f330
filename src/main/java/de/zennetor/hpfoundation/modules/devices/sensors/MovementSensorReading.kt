/*
 * Holds one movement sensor reading as a SensorReading of type MOVEMENT_READING; it counts as
 * empty when movementDetected is null.
 */
package de.zennetor.hpfoundation.modules.devices.sensors

import org.threeten.bp.LocalDateTime

data class MovementSensorReading(
        val movementDetected: Boolean?,
        override val batteryStatusPercent: Int?,
        override val isBatteryLow: Boolean?,
        override val lastUpdate: LocalDateTime?
) : SensorReading {

    override val type = ReadingType.MOVEMENT_READING
    override val isEmpty = movementDetected == null

}

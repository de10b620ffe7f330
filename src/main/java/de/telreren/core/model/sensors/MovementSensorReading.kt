/*
 * Motion sensor reading that combines a nullable detection flag with battery level, a low-battery
 * flag and update time.
 */
package de.telreren.core.model.sensors

import org.threeten.bp.LocalDateTime

data class MovementSensorReading(val movementDetected: Boolean?, override val batteryStatusPercent: Int?,
                                 override val isBatteryLow: Boolean?, override val lastUpdate: LocalDateTime?)
                                    : SensorReading {
    override val type: ReadingType = ReadingType.MOVEMENT_READING
    /**
     * Only movementDetected decides emptiness; battery and timestamp values are ignored.
     */
    override val isEmpty: Boolean = movementDetected == null
}

/*
 * Holds a reading that reports only whether sun was detected, with no battery data set.
 */
package de.zennetor.hpfoundation.modules.devices.sensors

import org.threeten.bp.LocalDateTime

data class SunSensorReading(
    val sunDetected: Boolean?,
    override val lastUpdate: LocalDateTime?
) : SensorReading {
    override var batteryStatusPercent: Int? = null
        private set
    override var isBatteryLow: Boolean? = null
        private set

    override val type = ReadingType.SUN_READING
    /**
     * Evaluated once at construction; true only when sunDetected is null.
     */
    override val isEmpty = sunDetected == null
}

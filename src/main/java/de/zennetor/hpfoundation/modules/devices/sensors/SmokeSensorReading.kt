/*
 * A smoke sensor reading with battery data and its last update time.
 */
package de.zennetor.hpfoundation.modules.devices.sensors

import org.threeten.bp.LocalDateTime

data class SmokeSensorReading(
    val smokeDetected: Boolean?,
    override val batteryStatusPercent: Int?,
    override val isBatteryLow: Boolean?,
    override val lastUpdate: LocalDateTime?
) : SensorReading {
    override val type: ReadingType = ReadingType.SMOKE_READING
    /**
     * A getter that is recomputed on each read; the reading is empty only when smokeDetected is
     * null, even if the battery fields are set.
     */
    override val isEmpty: Boolean
        get() = smokeDetected == null
}

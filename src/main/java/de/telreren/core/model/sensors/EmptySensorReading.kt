/*
 * A shared singleton that stands for no reading: every field is null and isEmpty is always true.
 */
package de.telreren.core.model.sensors

import org.threeten.bp.LocalDateTime

object EmptySensorReading : SensorReading {
    override val batteryStatusPercent: Int? = null
    override val isBatteryLow: Boolean? = null
    override val lastUpdate: LocalDateTime? = null
    override val type: ReadingType = ReadingType.EMPTY_READING
    override val isEmpty: Boolean = true
}

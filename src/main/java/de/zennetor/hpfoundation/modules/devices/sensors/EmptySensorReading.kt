package de.zennetor.hpfoundation.modules.devices.sensors

import org.threeten.bp.LocalDateTime

/**
 * This class represents an empty reading of a sensor.
 */
object EmptySensorReading : SensorReading {

    /**
     * A single shared instance; isEmpty is always true and every value null.
     */
    override val isEmpty = true
    override val type = ReadingType.EMPTY_READING
    override val batteryStatusPercent: Int? = null
    override val isBatteryLow: Boolean? = null
    override val lastUpdate: LocalDateTime? = null

}

/*
 * Holds a reading of sun and wind detection with no battery data; it counts as empty only when
 * both detection flags are null.
 */
package de.zennetor.hpfoundation.modules.devices.sensors

import org.threeten.bp.LocalDateTime

data class SunWindSensorReading(val sunDetected: Boolean?, val windDetected: Boolean?, override val lastUpdate: LocalDateTime?) : SensorReading {
    override val batteryStatusPercent: Int? = null
    override val isBatteryLow: Boolean? = null
    override val type = ReadingType.SUN_WIND_READING
    override val isEmpty: Boolean = sunDetected == null && windDetected == null
}

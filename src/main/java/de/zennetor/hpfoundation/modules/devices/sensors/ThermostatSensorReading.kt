/*
 * Holds a thermostat reading of primary, target and secondary temperatures in Celsius, together
 * with battery data.
 */
package de.zennetor.hpfoundation.modules.devices.sensors

import org.threeten.bp.LocalDateTime

data class ThermostatSensorReading(
        val primaryTemperatureCelsius: Float?,
        val targetTemperatureCelsius: Float?,
        val secondaryTemperatureCelsius: Float?,
        override val batteryStatusPercent: Int?,
        override val isBatteryLow: Boolean?,
        override val lastUpdate: LocalDateTime?
) : SensorReading {
    override val type = ReadingType.THERMOSTAT_READING
    /**
     * The secondary temperature is left out, so a reading that holds only that value still counts
     * as empty.
     */
    override val isEmpty: Boolean = primaryTemperatureCelsius == null && targetTemperatureCelsius == null
}

/*
 * Builds a ThermostatSensorReading from a raw reading. It reads the measured temperature and
 * setpoint through getValueOf, an optional secondary temperature and battery percentage, and the
 * last-update time. Each temperature string is reduced to its leading number by the same
 * split-and-require step and parsed as Float. Fields are read in order, and the first failure
 * aborts the parse.
 */
package de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.helpers

import de.telreren.core.model.sensors.ThermostatSensorReading
import de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.CommonSensorData
import de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.SensorLocale
import de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.SensorParserHelper
import de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.SensorRawReading

object ThermostatSensorParserHelper : SensorParserHelper() {
    override fun parse(
        rawReading: SensorRawReading,
        forLocale: SensorLocale
    ): ThermostatSensorReading {
        // Values come as "<number> <unit>"; the number is the first token
        val currentTempValue =
            rawReading.getValueOf(ThermostatSensorData.TEMPERATURE.toLocaleData(forLocale))
        // Example: "21.5 °C" gives ["21.5", "°C"] and then 21.5. A value with no space-separated
        // unit fails the require with IllegalArgumentException.
        val currentTemp =
            currentTempValue
                .split(' ')
                .also { require(it.size > 1) { "Failed to extract first value from $currentTempValue" } }
                .first()
                .toFloat()

        val currentSetValue =
            rawReading.getValueOf(ThermostatSensorData.CURRENT_TEMPERATURE_SET.toLocaleData(forLocale))
        val currentSet =
            currentSetValue
                .split(' ')
                .also { require(it.size > 1) { "Failed to extract first value from $currentSetValue" } }
                .first()
                .toFloat()

        // An absent secondary temperature gives null, but a present value without a unit still
        // fails the require, so absent and malformed input are handled differently.
        val secondaryTemp =
            rawReading
                .getValueOfOrNull(ThermostatSensorData.SECONDARY_TEMPERATURE.toLocaleData(forLocale))
                ?.let { secondaryValue ->
                    secondaryValue
                        .split(' ')
                        .also { require(it.size > 1) { "Failed to extract first value from $secondaryValue" } }
                        .first()
                        .toFloat()
                }

        // A missing battery entry skips extractPercent and stays null.
        val batteryStatus = rawReading.getValueOfOrNull(CommonSensorData.BATTERY_STATUS.toLocaleData(forLocale))?.extractPercent()

        val lastUpdateTime =
            rawReading.getValueOf(CommonSensorData.LAST_UPDATE.toLocaleData(forLocale))
                .extractLocalDateTime(
                    provideYear()
                )
        // The fifth argument is passed as null.
        return ThermostatSensorReading(
            currentTemp,
            currentSet,
            secondaryTemp,
            batteryStatus,
            null,
            lastUpdateTime
        )
    }

}

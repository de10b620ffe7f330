/*
 * Turns a raw thermostat reading into a ThermostatSensorReading by looking up each field under its
 * label for the given locale and converting that field's text. Current temperature, target
 * temperature and last update use getValueOf, while secondary temperature and battery use
 * getValueOfOrNull, so they come out null when the reading lacks them.
 */
package de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.helpers

import de.zennetor.hpfoundation.modules.devices.sensors.ThermostatSensorReading
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.CommonSensorData
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.SensorLocale
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.SensorParserHelper
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.SensorRawReading

internal object ThermostatSensorParserHelper : SensorParserHelper() {
    override fun parse(
        rawReading: SensorRawReading,
        forLocale: SensorLocale,
    ): ThermostatSensorReading {
        // Temperatures are taken as the first number in the field's text via extractFirstValueAs,
        // which throws if the text can't be split into value parts.
        val currentTemp = rawReading.getValueOf(
            ThermostatSensorData.TEMPERATURE
                .toLocaleData(forLocale)
        ).extractFirstValueAs<Float>()

        val targetTemp = rawReading.getValueOf(
            ThermostatSensorData.CURRENT_TEMPERATURE_SET
                .toLocaleData(forLocale)
        ).extractFirstValueAs<Float>()

        val secondaryTemp = rawReading.getValueOfOrNull(
            ThermostatSensorData.SECONDARY_TEMPERATURE.toLocaleData(forLocale)
        )?.let { it.extractFirstValueAs<Float>() }

        // Battery text such as "80%" becomes 80; if there is no battery field,
        // batteryStatusPercent stays null.
        val battery = rawReading.getValueOfOrNull(
            CommonSensorData.BATTERY_STATUS.toLocaleData(forLocale)
        )?.let { it.extractPercent() }

        // The timestamp text carries no year, so the year from provideYear completes it; a
        // never-updated label yields a null lastUpdate.
        val lastUpdate = rawReading.getValueOf(
            CommonSensorData.LAST_UPDATE.toLocaleData(forLocale)
        ).extractLocalDateTime(provideYear.invoke())

        return ThermostatSensorReading(
            primaryTemperatureCelsius = currentTemp,
            targetTemperatureCelsius = targetTemp,
            secondaryTemperatureCelsius = secondaryTemp,
            batteryStatusPercent = battery,
            isBatteryLow = null,
            lastUpdate = lastUpdate
        )
    }
}

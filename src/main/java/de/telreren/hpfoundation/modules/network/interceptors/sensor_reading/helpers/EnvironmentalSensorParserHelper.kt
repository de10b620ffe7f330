/*
 * Builds an EnvironmentalSensorReading from one raw reading. Each field is looked up under its
 * locale-specific label from EnvironmentSensorData or CommonSensorData, then converted, either by
 * the local split-and-parse of the leading number or by helpers inherited from SensorParserHelper.
 * Fields are read in a fixed order, and the first failing lookup or conversion aborts the whole
 * parse, so no partial reading is built.
 */
package de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.helpers

import de.telreren.core.model.sensors.EnvironmentalSensorReading
import de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.CommonSensorData
import de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.ReadingDetection.Companion.toBoolean
import de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.SensorLocale
import de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.SensorParserHelper
import de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.SensorRawReading

object EnvironmentalSensorParserHelper : SensorParserHelper() {

    override fun parse(
        rawReading: SensorRawReading, forLocale: SensorLocale
    ): EnvironmentalSensorReading {
        // Values come as "<number> <unit>"; the number is the first token
        val lightValue =
            rawReading.getValueOf(EnvironmentSensorData.LIGHT_VALUE.toLocaleData(forLocale))
        // Example: "350 lx" splits to ["350", "lx"] and yields 350. "350" alone fails the require
        // with IllegalArgumentException, and "12.5 lx" passes the require but toInt throws
        // NumberFormatException.
        val light =
            lightValue
                .split(' ')
                .also { require(it.size > 1) { "Failed to extract first value from $lightValue" } }
                .first()
                .toInt()

        val windValue =
            rawReading.getValueOf(EnvironmentSensorData.WIND_VELOCITY.toLocaleData(forLocale))
        val wind =
            windValue
                .split(' ')
                .also { require(it.size > 1) { "Failed to extract first value from $windValue" } }
                .first()
                .toInt()

        val tempValue =
            rawReading.getValueOf(EnvironmentSensorData.TEMPERATURE.toLocaleData(forLocale))
        // Parsed as Float, unlike light and wind, so "21.5 °C" gives 21.5.
        val temp =
            tempValue
                .split(' ')
                .also { require(it.size > 1) { "Failed to extract first value from $tempValue" } }
                .first()
                .toFloat()

        val raining =
            rawReading.getValueOf(EnvironmentSensorData.RAIN_DETECTED.toLocaleData(forLocale))
                .toBoolean()

        val height =
            rawReading.getValueOf(EnvironmentSensorData.SUN_HEIGHT.toLocaleData(forLocale))
                .extractAngle()

        // Sun direction is passed on as the raw text, with no parsing.
        val direction =
            rawReading.getValueOf(EnvironmentSensorData.SUN_DIRECTION.toLocaleData(forLocale))

        val lastUpdate =
            rawReading.getValueOf(CommonSensorData.LAST_UPDATE.toLocaleData(forLocale))
                .extractLocalDateTime(provideYear())

        // The seventh constructor argument is passed as null here.
        return EnvironmentalSensorReading(
            light,
            wind,
            temp,
            raining,
            height,
            direction,
            null,
            lastUpdate
        )
    }
}

/*
 * Maps a raw sun sensor reading to a SunSensorReading holding only the sunshine Boolean and the
 * last update date-time, both read with getValueOf for the given locale.
 */
package de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.helpers

import de.zennetor.hpfoundation.modules.devices.sensors.SunSensorReading
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.CommonSensorData
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.ReadingDetection.Companion.toBoolean
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.SensorLocale
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.SensorParserHelper
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.SensorRawReading

object SunSensorParserHelper : SensorParserHelper() {
    override fun parse(rawReading: SensorRawReading, forLocale: SensorLocale): SunSensorReading {
        val isSunshine =
            rawReading.getValueOf(SunSensorData.SUN_DETECTED.toLocaleData(forLocale)).toBoolean()

        // The update text is turned into a date-time with the year from provideYear, as in the
        // other sensor parsers here.
        val lastUpdateTime =
            rawReading.getValueOf(CommonSensorData.LAST_UPDATE.toLocaleData(forLocale))
                .extractLocalDateTime(
                    provideYear()
                )
        // No battery value is read or passed.
        return SunSensorReading(
            isSunshine,
            lastUpdateTime
        )
    }

}

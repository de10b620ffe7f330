/*
 * Builds a SunSensorReading from just two fields of a raw reading, the sunshine flag and the
 * last-update time, each found under its label for the requested locale.
 */
package de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.helpers

import de.telreren.core.model.sensors.SunSensorReading
import de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.CommonSensorData
import de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.ReadingDetection.Companion.toBoolean
import de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.SensorLocale
import de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.SensorParserHelper
import de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.SensorRawReading

object SunSensorParserHelper : SensorParserHelper() {
    override fun parse(rawReading: SensorRawReading, forLocale: SensorLocale): SunSensorReading {
        // The label from SunSensorData is resolved first, and the value text then goes through
        // ReadingDetection's toBoolean extension.
        val isSunshine =
            rawReading.getValueOf(SunSensorData.SUN_DETECTED.toLocaleData(forLocale)).toBoolean()

        val lastUpdateTime =
            rawReading.getValueOf(CommonSensorData.LAST_UPDATE.toLocaleData(forLocale))
                .extractLocalDateTime(
                    provideYear()
                )
        // No battery or other fields are read, so the reading holds only these two values.
        return SunSensorReading(
            isSunshine,
            lastUpdateTime
        )
    }

}

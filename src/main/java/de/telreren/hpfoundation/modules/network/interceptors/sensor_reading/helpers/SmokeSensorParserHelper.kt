/*
 * Builds a SmokeSensorReading from a raw reading. It reads the smoke flag through toBoolean, an
 * optional battery percentage and the last-update time, each looked up under its locale label.
 */
package de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.helpers

import de.telreren.core.model.sensors.SmokeSensorReading
import de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.CommonSensorData
import de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.ReadingDetection.Companion.toBoolean
import de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.SensorLocale
import de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.SensorParserHelper
import de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.SensorRawReading

object SmokeSensorParserHelper : SensorParserHelper() {
    override fun parse(
        rawReading: SensorRawReading,
        forLocale: SensorLocale
    ): SmokeSensorReading {
        val smokeDetected =
            rawReading.getValueOf(SmokeSensorData.SMOKE_DETECTED.toLocaleData(forLocale))
                .toBoolean()

        // A missing battery entry yields null via ?. instead of calling extractPercent.
        val batteryStatus = rawReading.getValueOfOrNull(CommonSensorData.BATTERY_STATUS.toLocaleData(forLocale))?.extractPercent()

        // Last update uses getValueOf rather than the OrNull variant, so the entry is treated as
        // required, as in the sun and thermostat parsers.
        val lastUpdateTime = rawReading.getValueOf(CommonSensorData.LAST_UPDATE.toLocaleData(forLocale)).extractLocalDateTime(
            provideYear()
        )

        // The third argument is passed as null.
        return SmokeSensorReading(
            smokeDetected,
            batteryStatus,
            null,
            lastUpdateTime
        )
    }

}

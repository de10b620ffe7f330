/*
 * Builds a MovementSensorReading from a raw reading by looking up the movement flag, battery
 * status and last-update time under their locale labels.
 */
package de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.helpers

import de.telreren.core.model.sensors.MovementSensorReading
import de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.CommonSensorData
import de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.ReadingDetection.Companion.toBoolean
import de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.SensorLocale
import de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.SensorParserHelper
import de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.SensorRawReading
import org.threeten.bp.LocalDateTime

object MovementSensorParserHelper : SensorParserHelper() {
    override fun parse(
        rawReading: SensorRawReading,
        forLocale: SensorLocale
    ): MovementSensorReading {
        val movementDetected =
            rawReading.getValueOf(MovementSensorData.MOVEMENT_DETECTED.toLocaleData(forLocale))
                .toBoolean()

        // Battery status is optional: when getValueOfOrNull yields null, the ?. skips
        // extractPercent and the reading carries null.
        val batteryStatus = rawReading.getValueOfOrNull(CommonSensorData.BATTERY_STATUS.toLocaleData(forLocale))?.extractPercent()

        // Unlike the smoke, sun and thermostat parsers, a missing last-update entry here gives
        // null instead of going through getValueOf.
        val lastUpdateTime: LocalDateTime? = rawReading.getValueOfOrNull(CommonSensorData.LAST_UPDATE.toLocaleData(forLocale))?.extractLocalDateTime(
            provideYear()
        )

        // The third argument is passed as null.
        return MovementSensorReading(
            movementDetected,
            batteryStatus,
            null,
            lastUpdateTime
        )
    }

}

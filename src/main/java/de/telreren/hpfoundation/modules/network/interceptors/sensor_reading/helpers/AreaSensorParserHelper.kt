/*
 * Parses an area-sensor raw reading into AreaSensorReading. It looks up the zone-entry and
 * last-update labels for the given locale, turns the first value into a boolean and the second
 * into a date-time.
 */
package de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.helpers

import de.telreren.core.model.sensors.AreaSensorReading
import de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.CommonSensorData
import de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.SensorLocale
import de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.SensorParserHelper
import de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.SensorRawReading

internal object AreaSensorParserHelper: SensorParserHelper() {

    override fun parse(rawReading: SensorRawReading, forLocale: SensorLocale): AreaSensorReading {
        // A missing key throws IllegalStateException from getValueOf, and an unlisted word throws
        // IllegalArgumentException from EnterZoneDetection.
        val isInEnterZone = rawReading
                .getValueOf(AreaSensorData.ZONE_ENTER_DETECTED.toLocaleData(forLocale))
                .let { EnterZoneDetection.toBoolean(it) }
        return AreaSensorReading(
                isZoneEntered = isInEnterZone,
                lastUpdate = rawReading
                        .getValueOf(CommonSensorData.LAST_UPDATE.toLocaleData(forLocale))
                        .extractLocalDateTime(provideYear())
                )
    }
}

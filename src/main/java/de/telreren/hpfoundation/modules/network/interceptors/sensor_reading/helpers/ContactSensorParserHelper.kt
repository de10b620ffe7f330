/*
 * Parses a contact-sensor raw reading into ContactSensorReading, using the labels for the given
 * locale. The state and last-update values must be present, while the battery percent is optional;
 * the low-battery flag is always null here.
 */
package de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.helpers

import de.telreren.core.model.sensors.ContactSensorReading
import de.telreren.core.model.sensors.ContactState
import de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.CommonSensorData
import de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.SensorLocale
import de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.SensorParserHelper
import de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.SensorRawReading

internal object ContactSensorParserHelper: SensorParserHelper() {
    override fun parse(rawReading: SensorRawReading, forLocale: SensorLocale): ContactSensorReading {
        // A true result from CloserDetection maps to CLOSED and false maps to OPEN, so Gesloten
        // gives CLOSED; a missing key throws IllegalStateException.
        val isClosed = rawReading
                .getValueOf(ContactSensorData.CLOSER.toLocaleData(forLocale))
                .let {
                    if (CloserDetection.toBoolean(it)) ContactState.CLOSED
                    else ContactState.OPEN
                }
        // getValueOfOrNull yields null when the battery key is absent, and the safe call then
        // skips extractPercent.
        val batteryStatusInPercent = rawReading
                .getValueOfOrNull(CommonSensorData.BATTERY_STATUS.toLocaleData(forLocale))
                ?.extractPercent()
        return ContactSensorReading(
                state = isClosed,
                batteryStatusPercent = batteryStatusInPercent,
                isBatteryLow = null,
                lastUpdate = rawReading
                        .getValueOf(CommonSensorData.LAST_UPDATE.toLocaleData(forLocale))
                        .extractLocalDateTime(provideYear())
                )
    }
}

/*
 * Per-locale labels for thermostat entries of a raw reading: the measured temperature, the current
 * setpoint and a secondary temperature.
 */
package de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.helpers

import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.SensorLocale

enum class ThermostatSensorData(
    private val localeDataMapping: Map<SensorLocale, String>
) {
    /**
     * Same labels as EnvironmentSensorData.TEMPERATURE; the two enums keep them separately.
     */
    TEMPERATURE(
        mapOf(
            SensorLocale.EN to "Temperature",
            SensorLocale.DE to "Temperatur",
            SensorLocale.FR to "Température",
            SensorLocale.NL to "Temperatuur",
        )
    ),
    CURRENT_TEMPERATURE_SET(
        mapOf(
            SensorLocale.EN to "Current setpoint",
            SensorLocale.DE to "Aktueller Sollwert",
            SensorLocale.FR to "consigne de courant",
            SensorLocale.NL to "huidige setpoint",
        )
    ),
    SECONDARY_TEMPERATURE(
        mapOf(
            SensorLocale.EN to "secondary temperature",
            SensorLocale.DE to "Sekundär-Temperatur",
            SensorLocale.FR to "température secondaire",
            SensorLocale.NL to "secundaire temperatuur",
        )
    );

    /**
     * Returns the label verbatim, including its casing; the !! throws NullPointerException for any
     * locale outside EN, DE, FR and NL.
     */
    fun toLocaleData(locale: SensorLocale) = localeDataMapping[locale]!!
}

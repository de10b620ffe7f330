/*
 * Per-locale label for the smoke detection entry of a raw reading.
 */
package de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.helpers

import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.SensorLocale

enum class SmokeSensorData(
    private val localeDataMapping: Map<SensorLocale, String>
) {
    SMOKE_DETECTED(
        mapOf(
            SensorLocale.EN to "Smoke",
            SensorLocale.DE to "Rauch",
            SensorLocale.FR to "Fumée",
            SensorLocale.NL to "Roken"
        )
    );

    /**
     * The !! throws NullPointerException for any locale outside EN, DE, FR and NL.
     */
    fun toLocaleData(locale: SensorLocale) = localeDataMapping[locale]!!
}

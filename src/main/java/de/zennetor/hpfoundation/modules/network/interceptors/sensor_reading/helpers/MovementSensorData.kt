/*
 * Holds the per-locale label under which a raw reading lists whether movement was detected.
 */
package de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.helpers

import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.SensorLocale

enum class MovementSensorData(
    private val localeDataMapping: Map<SensorLocale, String>
) {
    MOVEMENT_DETECTED(
        mapOf(
            SensorLocale.EN to "Movement",
            SensorLocale.DE to "Bewegung",
            SensorLocale.FR to "Mouvement",
            SensorLocale.NL to "Beweging"
        )
    );

    /**
     * The !! throws NullPointerException for any locale outside EN, DE, FR and NL.
     */
    fun toLocaleData(locale: SensorLocale) = localeDataMapping[locale]!!
}

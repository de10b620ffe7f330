/*
 * Maps the sunshine-detected field to its label for each SensorLocale. toLocaleData returns the
 * label and throws NullPointerException through !! when a locale has no entry.
 */
package de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.helpers

import de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.SensorLocale

enum class SunSensorData(
    private val localeDataMapping: Map<SensorLocale, String>
) {
    SUN_DETECTED(
        mapOf(
            SensorLocale.EN to "Sun",
            SensorLocale.DE to "Sonne",
            SensorLocale.FR to "Soleil",
            SensorLocale.NL to "Zon",
        )
    );

    fun toLocaleData(locale: SensorLocale) = localeDataMapping[locale]!!
}

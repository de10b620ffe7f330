/*
 * Holds labels shared by several sensor types, each given in all four SensorLocale languages and
 * looked up by locale through toLocaleData.
 */
package de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading

import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.SensorLocale.DE
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.SensorLocale.EN
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.SensorLocale.FR
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.SensorLocale.NL

/**
 * toLocaleData uses !!, so every entry must map all four locales. If a locale is missing, the
 * lookup throws NullPointerException.
 */
enum class CommonSensorData(private val localeDataMapping: Map<SensorLocale, String>) {
    /**
     * These four texts equal the keys of LOCALE_MAPPING_AREA_SENSOR, locale for locale.
     */
    LAST_UPDATE(
        mapOf(
            EN to "Last update",
            DE to "Aktualisiert",
            FR to "Dernière mise à jour",
            NL to "Update",
        )
    ),

    BATTERY_STATUS(
        mapOf(
            EN to "Battery status",
            DE to "Batterie-Status",
            FR to "État des piles",
            NL to "Batterijstatus",
        )
    ),
    ;

    /**
     * Provides the localized string for the given [locale].
     */
    fun toLocaleData(locale: SensorLocale) =
        localeDataMapping[locale]!!
}

/*
 * Holds label texts for fields that all sensor readings share, with one text per SensorLocale.
 */
package de.telreren.hpfoundation.modules.network.interceptors.sensor_reading

enum class CommonSensorData(private val localeDataMapping: Map<SensorLocale, String>) {

    LAST_UPDATE(
        mapOf(
            SensorLocale.EN to "Last update",
            SensorLocale.DE to "Aktualisiert",
            SensorLocale.FR to "Dernière mise à jour",
            SensorLocale.NL to "Update"
        )
    ),
    BATTERY_STATUS(
        mapOf(
            SensorLocale.EN to "Battery status",
            SensorLocale.DE to "Batterie-Status",
            SensorLocale.FR to "État des piles",
            SensorLocale.NL to "Batterijstatus"
        )
    );

    fun toLocaleData(locale: SensorLocale): String {
        // Throws NullPointerException when the locale has no entry. Both constants map all four
        // SensorLocale values, so a new locale needs an entry in each map.
        return localeDataMapping[locale]!!
    }
}

/*
 * Tables that tie localized label texts to a SensorLocale and, through LOCALE_MAPPINGS, to a
 * ReadingType. Each LOCALE_MAPPING_* map has one label per locale, and its keys must match the
 * server's text exactly, including case.
 */
package de.telreren.hpfoundation.modules.network.interceptors.sensor_reading

import de.telreren.core.model.sensors.ReadingType

/**
 * The word "never" in German, English, French and Dutch, one entry per SensorLocale.
 */
val TRANSLATIONS_NEVER_UPDATED: List<String> = listOf("Nie", "Never", "Jamais", "Nooit")

val LOCALE_MAPPING_ENVIRONMENTAL_SENSOR: Map<String, SensorLocale> = mapOf(
    "Lichtwert" to SensorLocale.DE,
    "Light value" to SensorLocale.EN,
    "Luminosité" to SensorLocale.FR,
    "Lichtwaarde" to SensorLocale.NL
)
val LOCALE_MAPPING_MOVEMENT_SENSOR: Map<String, SensorLocale> = mapOf(
    "Bewegung" to SensorLocale.DE,
    "Movement" to SensorLocale.EN,
    "Mouvement" to SensorLocale.FR,
    "Beweging" to SensorLocale.NL
)
val LOCALE_MAPPING_SUN_SENSOR: Map<String, SensorLocale> = mapOf(
    "Sonne" to SensorLocale.DE,
    "Sun" to SensorLocale.EN,
    "Soleil" to SensorLocale.FR,
    "Zon" to SensorLocale.NL
)
val LOCALE_MAPPING_SMOKE_SENSOR: Map<String, SensorLocale> = mapOf(
    "Rauch" to SensorLocale.DE,
    "Smoke" to SensorLocale.EN,
    "Fumée" to SensorLocale.FR,
    "Roken" to SensorLocale.NL
)
val LOCALE_MAPPING_THERMOSTAT_SENSOR: Map<String, SensorLocale> = mapOf(
    "Aktueller Sollwert" to SensorLocale.DE,
    "Current setpoint" to SensorLocale.EN,
    "consigne de courant" to SensorLocale.FR,
    "huidige setpoint" to SensorLocale.NL
)
val LOCALE_MAPPING_CONTACT_SENSOR: Map<String, SensorLocale> = mapOf(
    "Schließer" to SensorLocale.DE,
    "Closer" to SensorLocale.EN,
    "Contact normalement ouvert" to SensorLocale.FR,
    "Sluitcontact" to SensorLocale.NL
)
/**
 * These keys are the same texts as CommonSensorData.LAST_UPDATE, so a last-update label identifies
 * both a locale and the area reading type.
 */
val LOCALE_MAPPING_AREA_SENSOR: Map<String, SensorLocale> = mapOf(
    "Aktualisiert" to SensorLocale.DE,
    "Last update" to SensorLocale.EN,
    "Dernière mise à jour" to SensorLocale.FR,
    "Update" to SensorLocale.NL
)
/**
 * The keys are whole maps, compared by content. mapOf keeps insertion order, so iteration visits
 * the environmental table first and the area table last.
 */
val LOCALE_MAPPINGS: Map<Map<String, SensorLocale>, ReadingType> = mapOf(
    LOCALE_MAPPING_ENVIRONMENTAL_SENSOR to ReadingType.ENVIRONMENTAL_READING,
    LOCALE_MAPPING_MOVEMENT_SENSOR to ReadingType.MOVEMENT_READING,
    LOCALE_MAPPING_SUN_SENSOR to ReadingType.SUN_READING,
    LOCALE_MAPPING_SMOKE_SENSOR to ReadingType.SMOKE_READING,
    LOCALE_MAPPING_THERMOSTAT_SENSOR to ReadingType.THERMOSTAT_READING,
    LOCALE_MAPPING_CONTACT_SENSOR to ReadingType.CONTACT_READING,
    LOCALE_MAPPING_AREA_SENSOR to ReadingType.AREA_READING
)

/*
 * Provides tables for recognising a sensor's reading type and language from a label text. Each
 * LOCALE_MAPPING_* map sends one label, written in four languages, to its SensorLocale, and
 * LOCALE_MAPPINGS pairs each of those maps with a ReadingType. TRANSLATIONS_NEVER_UPDATED holds
 * the word for never in the same four languages.
 */
package de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading

import de.zennetor.hpfoundation.modules.devices.sensors.ReadingType.AREA_READING
import de.zennetor.hpfoundation.modules.devices.sensors.ReadingType.CONTACT_READING
import de.zennetor.hpfoundation.modules.devices.sensors.ReadingType.ENVIRONMENTAL_READING
import de.zennetor.hpfoundation.modules.devices.sensors.ReadingType.MOVEMENT_READING
import de.zennetor.hpfoundation.modules.devices.sensors.ReadingType.SMOKE_READING
import de.zennetor.hpfoundation.modules.devices.sensors.ReadingType.SUN_READING
import de.zennetor.hpfoundation.modules.devices.sensors.ReadingType.THERMOSTAT_READING
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.SensorLocale.DE
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.SensorLocale.EN
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.SensorLocale.FR
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.SensorLocale.NL

/**
 * This is a plain list, so a match here does not reveal which language matched.
 */
internal val TRANSLATIONS_NEVER_UPDATED = listOf("Nie", "Never", "Jamais", "Nooit")

internal val LOCALE_MAPPING_ENVIRONMENTAL_SENSOR = mapOf(
    "Lichtwert" to DE,
    "Light value" to EN,
    "Luminosité" to FR,
    "Lichtwaarde" to NL
)

internal val LOCALE_MAPPING_MOVEMENT_SENSOR = mapOf(
    "Bewegung" to DE,
    "Movement" to EN,
    "Mouvement" to FR,
    "Beweging" to NL
)

internal val LOCALE_MAPPING_SUN_SENSOR = mapOf(
    "Sonne" to DE,
    "Sun" to EN,
    "Soleil" to FR,
    "Zon" to NL
)

internal val LOCALE_MAPPING_SMOKE_SENSOR = mapOf(
    "Rauch" to DE,
    "Smoke" to EN,
    "Fumée" to FR,
    "Roken" to NL
)

/**
 * Map lookups are exact and case-sensitive. Here the FR and NL keys start in lower case, while the
 * DE and EN keys do not.
 */
internal val LOCALE_MAPPING_THERMOSTAT_SENSOR = mapOf(
    "Aktueller Sollwert" to DE,
    "Current setpoint" to EN,
    "consigne de courant" to FR,
    "huidige setpoint" to NL
)

internal val LOCALE_MAPPING_CONTACT_SENSOR = mapOf(
    "Schließer" to DE,
    "Closer" to EN,
    "Contact normalement ouvert" to FR,
    "Sluitcontact" to NL
)

/**
 * These keys equal the CommonSensorData.LAST_UPDATE texts, locale for locale.
 */
internal val LOCALE_MAPPING_AREA_SENSOR = mapOf(
    "Aktualisiert" to DE,
    "Last update" to EN,
    "Dernière mise à jour" to FR,
    "Update" to NL
)

/**
 * The keys are whole maps, so finding a label means scanning each key map. For example, Zon is
 * found in the sun map, which gives NL and SUN_READING. mapOf keeps insertion order, so the area
 * map is visited last.
 */
val LOCALE_MAPPINGS = mapOf(
    LOCALE_MAPPING_ENVIRONMENTAL_SENSOR to ENVIRONMENTAL_READING,
    LOCALE_MAPPING_MOVEMENT_SENSOR to MOVEMENT_READING,
    LOCALE_MAPPING_SUN_SENSOR to SUN_READING,
    LOCALE_MAPPING_SMOKE_SENSOR to SMOKE_READING,
    LOCALE_MAPPING_THERMOSTAT_SENSOR to THERMOSTAT_READING,
    LOCALE_MAPPING_CONTACT_SENSOR to CONTACT_READING,
    LOCALE_MAPPING_AREA_SENSOR to AREA_READING,
)

/*
 * Maps each environment sensor field to the label used for it in English, German, French and Dutch
 * readings, so a field can be looked up by the label of the reading's locale.
 */
package de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.helpers

import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.SensorLocale
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.SensorLocale.DE
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.SensorLocale.EN
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.SensorLocale.FR
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.SensorLocale.NL

internal enum class EnvironmentSensorData(private val localeDataMapping: Map<SensorLocale, String>){
    LIGHT_VALUE(mapOf(EN to "Light value", DE to "Lichtwert", FR to "Luminosité", NL to "Lichtwaarde")),
    WIND_VELOCITY(mapOf(EN to "Wind velocity", DE to "Windgeschw.", FR to "Vitesse du vent", NL to "Windsnelheid")),
    TEMPERATURE(mapOf(EN to  "Temperature", DE to "Temperatur", FR to "Température", NL to "Temperatuur")),
    /**
     * Rain has the same label, Regen, in German and Dutch, so this label alone does not tell those
     * two locales apart.
     */
    RAIN_DETECTED(mapOf(EN to "Rain", DE to "Regen", FR to "Pluie", NL to "Regen")),
    SUN_HEIGHT(mapOf(EN to "Sun height", DE to "Sonnenhöhe", FR to "Hauteur du soleil", NL to "Zonnehoogte")),
    SUN_DIRECTION(mapOf(EN to "Sun direction", DE to "Sonnenrichtung", FR to "Direction du soleil", NL to "Zonnerichting")),
    ;
    /**
     * The !! throws NullPointerException for a locale missing from the map.
     */
    fun toLocaleData(locale: SensorLocale): String = localeDataMapping[locale]!!
}

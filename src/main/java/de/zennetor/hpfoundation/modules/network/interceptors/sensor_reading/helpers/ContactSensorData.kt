/*
 * Maps contact sensor fields to the label each supported locale uses, so the closer field can be
 * looked up in the reading's language.
 */
package de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.helpers

import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.SensorLocale
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.SensorLocale.DE
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.SensorLocale.EN
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.SensorLocale.FR
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.SensorLocale.NL

internal enum class ContactSensorData(private val localeDataMapping: Map<SensorLocale, String>){
    CLOSER(mapOf(EN to "Closer", DE to "Schließer", FR to "Contact normalement ouvert", NL to "Sluitcontact")),
    ;
    /**
     * For example, DE gives "Schließer". The !! throws NullPointerException for a locale missing
     * from the map.
     */
    fun toLocaleData(locale: SensorLocale): String = localeDataMapping[locale]!!
}

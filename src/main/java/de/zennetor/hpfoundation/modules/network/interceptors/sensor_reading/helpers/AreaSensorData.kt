/*
 * Maps area sensor fields to the label each supported locale uses. The zone-enter label is the
 * same in all four locales, so it cannot tell the locale apart.
 */
package de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.helpers

import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.SensorLocale
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.SensorLocale.DE
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.SensorLocale.EN
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.SensorLocale.FR
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.SensorLocale.NL

internal enum class AreaSensorData(private val localeDataMapping: Map<SensorLocale, String>){
    ZONE_ENTER_DETECTED(mapOf(EN to "HomePilot-Zone", DE to "HomePilot-Zone", FR to "HomePilot-Zone", NL to "HomePilot-Zone")),
    ;
    /**
     * The !! throws NullPointerException for any locale missing from the constant's map.
     */
    fun toLocaleData(locale: SensorLocale): String = localeDataMapping[locale]!!
}

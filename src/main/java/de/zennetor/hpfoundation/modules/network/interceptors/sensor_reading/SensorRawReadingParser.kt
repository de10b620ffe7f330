/*
 * Turns a raw sensor reading into a typed SensorReading. It first finds the reading type and
 * locale from the keys present, then lets the factory's helper for that type parse the reading.
 */
package de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading

import de.zennetor.hpfoundation.modules.devices.sensors.ReadingType
import de.zennetor.hpfoundation.modules.devices.sensors.SensorReading

class SensorRawReadingParser(private  val parserHelperFactory: SensorParserHelperFactory) {

    fun getSensorReading(rawReading: SensorRawReading): SensorReading {
        val (sensorType, locale) = determineTypeAndLocale(rawReading)
        return parserHelperFactory
                .getHelper(sensorType)
                .parse(rawReading, locale)
    }

    private fun determineTypeAndLocale(rawReading: SensorRawReading): Pair<ReadingType, SensorLocale>{
        // No data at all gives an empty reading, with English as the locale.
        if (rawReading.data.isEmpty())
            return ReadingType.EMPTY_READING to SensorLocale.EN

        // The first match in LOCALE_MAPPINGS order wins. Data that matches nothing falls through
        // to error, which throws IllegalStateException.
        LOCALE_MAPPINGS.forEach { (typeLocaleData, readingType) ->
            typeLocaleData.forEach { (localeIdentifyingKey, sensorLocale) ->
                rawReading.data.forEach {
                    if (it.keys.contains(localeIdentifyingKey))
                        return readingType to sensorLocale
                }
            }
        }
        error("Unknown Locale & Type for raw sensor reading= $rawReading")
    }
}

/*
 * Supplies a SensorParserHelper whose parse yields the shared EmptySensorReading object regardless
 * of input.
 */
package de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.helpers

import de.zennetor.hpfoundation.modules.devices.sensors.EmptySensorReading
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.SensorLocale
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.SensorParserHelper
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.SensorRawReading

/**
 * Being an object, there is one instance; internal keeps it inside this module, unlike the public
 * sensor parser objects.
 */
internal object EmptySensorParserHelper: SensorParserHelper() {
    /**
     * Ignores both arguments and always returns the EmptySensorReading object, so it never throws.
     */
    override fun parse(rawReading: SensorRawReading, forLocale: SensorLocale): EmptySensorReading = EmptySensorReading
}

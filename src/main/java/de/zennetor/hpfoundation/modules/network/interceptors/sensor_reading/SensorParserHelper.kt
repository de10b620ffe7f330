/*
 * Base for parsers that turn a raw reading into a SensorReading for one locale.
 */
package de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading

import de.zennetor.hpfoundation.modules.devices.sensors.SensorReading

abstract class SensorParserHelper {

    /**
     * This must be assigned before it is first read; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var provideYear: () -> Long

    /**
     * Parses the [rawReading] for the given [forLocale].
     */
    abstract fun parse(rawReading: SensorRawReading, forLocale: SensorLocale): SensorReading
}

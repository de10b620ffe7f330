package de.telreren.hpfoundation.modules.network.interceptors.sensor_reading

import de.telreren.core.model.sensors.SensorReading

abstract class SensorParserHelper {

    /**
     * This is lateinit; SensorParserHelperFactory assigns it on every getHelper call.
     */
    internal lateinit var provideYear: () -> Long

    abstract fun parse(rawReading: SensorRawReading, forLocale: SensorLocale): SensorReading

}

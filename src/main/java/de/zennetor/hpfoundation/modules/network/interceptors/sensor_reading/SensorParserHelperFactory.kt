/*
 * Picks the parser for a reading type and gives it the year source that helpers pass to
 * extractLocalDateTime. SensorRawReadingParser calls getHelper with the type it detected, then
 * calls parse on the result. The helpers are used as bare object references, not fresh instances,
 * so the year lambda is stored on them instead of being passed to parse.
 */
package de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading

import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpfoundation.modules.devices.sensors.ReadingType
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.helpers.AreaSensorParserHelper
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.helpers.ContactSensorParserHelper
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.helpers.EmptySensorParserHelper
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.helpers.EnvironmentalSensorParserHelper
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.helpers.MovementSensorParserHelper
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.helpers.SmokeSensorParserHelper
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.helpers.SunSensorParserHelper
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.helpers.ThermostatSensorParserHelper

/**
 * yearProvider is not called here; each helper calls it during parse, so it can give a different
 * year on each parse.
 */
class SensorParserHelperFactory(private val yearProvider: () -> Long) {

    /**
     * Helpers are shared objects, so each call overwrites provideYear on the same instance. The
     * last factory to return a helper decides the year for every holder, and the assignment
     * ensures provideYear is set before parse.
     */
    fun getHelper(readingType: ReadingType): SensorParserHelper {
        // Each branch returns a shared object, so apply below mutates state that every holder of
        // that helper sees.
        return when (readingType) {
            ReadingType.EMPTY_READING -> EmptySensorParserHelper
            ReadingType.ENVIRONMENTAL_READING -> EnvironmentalSensorParserHelper
            ReadingType.MOVEMENT_READING -> MovementSensorParserHelper
            ReadingType.SUN_READING -> SunSensorParserHelper
            ReadingType.SMOKE_READING -> SmokeSensorParserHelper
            ReadingType.THERMOSTAT_READING -> ThermostatSensorParserHelper
            ReadingType.CONTACT_READING -> ContactSensorParserHelper
            ReadingType.AREA_READING -> AreaSensorParserHelper
            else -> {
                // Any ReadingType not listed above still gets a helper: the case is logged and
                // EmptySensorParserHelper is returned, so getHelper never throws for an unknown
                // type.
                loge(this, "Unsupported readingType= $readingType, returning logic for EmptySensorParserHelper")
                EmptySensorParserHelper
            }
        }.apply { provideYear = yearProvider }
    }

}

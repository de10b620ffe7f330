/*
 * Defines the common shape of a sensor reading and classifies a reading by its type tag. Each
 * implementing class fixes type to one ReadingType value. positiveReading downcasts this to the
 * class that the tag implies so it can read the detection flags, and sensorType maps the tag to a
 * SensorType. So the tag must match the implementing class.
 */
package de.telreren.core.model.sensors

import org.threeten.bp.LocalDateTime

interface SensorReading {
    val type: ReadingType
    val lastUpdate: LocalDateTime?
    val isBatteryLow: Boolean?
    val batteryStatusPercent: Int?
    val isEmpty: Boolean
    /**
     * A null detection flag counts as false. Thermostat and Tyxal alarm readings are always
     * positive, and empty readings never are. Contact and environmental readings fall to the else
     * branch and throw.
     */
    fun positiveReading(): Boolean {
        return when (type) {
            ReadingType.MOVEMENT_READING -> (this as MovementSensorReading).movementDetected ?: false
            ReadingType.AREA_READING -> (this as AreaSensorReading).isZoneEntered ?: false
            ReadingType.SUN_READING -> (this as SunSensorReading).sunDetected ?: false
            ReadingType.SMOKE_READING -> (this as SmokeSensorReading).smokeDetected ?: false
            ReadingType.THERMOSTAT_READING -> true
            ReadingType.TYXAL_ALARM_READING -> true
            ReadingType.SUN_WIND_READING -> {
                val reading = this as SunWindSensorReading
                reading.sunDetected == true || reading.windDetected == true
            }
            ReadingType.SUN_VIBRATION_READING -> {
                val reading = this as SunVibrationSensorReading
                reading.sunDetected == true || reading.vibrationDetected == true
            }
            ReadingType.EMPTY_READING -> false
            else -> throw IllegalArgumentException("Error while getting positiveReading info from reading type= $type")
        }
    }

    /**
     * There is no else branch, so adding a ReadingType value fails compilation until it is mapped
     * here; only EMPTY_READING yields null.
     */
    fun sensorType(): SensorType? {
        return when (type) {
            ReadingType.MOVEMENT_READING -> SensorType.MOVEMENT
            ReadingType.CONTACT_READING -> SensorType.CONTACT
            ReadingType.AREA_READING -> SensorType.AREA
            ReadingType.SUN_READING -> SensorType.SUN
            ReadingType.SMOKE_READING -> SensorType.SMOKE
            ReadingType.THERMOSTAT_READING -> SensorType.THERMOSTAT
            ReadingType.ENVIRONMENTAL_READING -> SensorType.ENVIRONMENTAL
            ReadingType.SUN_WIND_READING -> SensorType.SUN_WIND
            ReadingType.SUN_VIBRATION_READING -> SensorType.SUN_VIBRATION
            ReadingType.TYXAL_ALARM_READING -> SensorType.TYXAL_ALARM
            ReadingType.EMPTY_READING -> null
        }
    }
}

/*
 * Defines the common shape of a sensor reading: update time, emptiness, battery data and a
 * ReadingType tag. Default methods switch on that tag to answer whether the reading is "positive"
 * and which SensorType it belongs to. They rely on each implementation's tag matching its concrete
 * reading class.
 */
package de.zennetor.hpfoundation.modules.devices.sensors

import de.zennetor.hpfoundation.modules.devices.SensorType
import org.threeten.bp.LocalDateTime

interface SensorReading {
    /**
     * Nullable, so a reading may carry no update time.
     */
    val lastUpdate: LocalDateTime?
    val isEmpty: Boolean
    val isBatteryLow: Boolean?
    val batteryStatusPercent: Int?

    val type: ReadingType

    /**
     * The tag picks a concrete class to cast to. A mismatched tag makes the non-safe cast throw
     * ClassCastException rather than return false. A null detection flag counts as false.
     */
    fun positiveReading(): Boolean {
        return when (type) {
            ReadingType.EMPTY_READING -> false
            ReadingType.MOVEMENT_READING -> this as MovementSensorReading? != null && this.movementDetected ?: false
            ReadingType.SUN_READING -> this as SunSensorReading? != null && this.sunDetected ?: false
            ReadingType.SMOKE_READING -> this as SmokeSensorReading? != null && this.smokeDetected ?: false
            // Either flag is enough, e.g. sunDetected null and windDetected true gives true.
            ReadingType.SUN_WIND_READING -> this as SunWindSensorReading? != null && (this.sunDetected ?: false || this.windDetected ?: false)
            ReadingType.SUN_VIBRATION_READING -> this as SunVibrationSensorReading? != null && (this.sunDetected ?: false || this.vibrationDetected ?: false)
            // Contact readings count as positive without looking at any field.
            ReadingType.CONTACT_READING -> true
            ReadingType.AREA_READING -> this as AreaSensorReading? != null && this.isZoneEntered ?: false
            else -> throw IllegalArgumentException("Error while getting positiveReading info from reading type= $type")
        }
    }

    /**
     * Each tag maps to one SensorType, and only EMPTY_READING yields null. With no else branch,
     * adding a ReadingType value forces a compile error here until it is mapped.
     */
    fun sensorType(): SensorType? {
        return when (type) {
            ReadingType.EMPTY_READING -> null
            ReadingType.MOVEMENT_READING -> SensorType.MOVEMENT
            ReadingType.CONTACT_READING -> SensorType.CONTACT
            ReadingType.AREA_READING -> SensorType.AREA
            ReadingType.SUN_READING -> SensorType.SUN
            ReadingType.SUN_WIND_READING -> SensorType.SUN_WIND
            ReadingType.SUN_VIBRATION_READING -> SensorType.SUN_VIBRATION
            ReadingType.ENVIRONMENTAL_READING -> SensorType.ENVIRONMENTAL
            ReadingType.SMOKE_READING -> SensorType.SMOKE
            ReadingType.THERMOSTAT_READING -> SensorType.THERMOSTAT
        }
    }

}

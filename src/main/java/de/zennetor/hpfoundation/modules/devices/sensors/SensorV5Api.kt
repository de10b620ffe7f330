package de.zennetor.hpfoundation.modules.devices.sensors

import com.fasterxml.jackson.annotation.JsonProperty

import de.zennetor.hpfoundation.modules.devices.IconSet
import de.zennetor.hpfoundation.modules.devices.SensorType
import de.zennetor.hpfoundation.modules.persistence.devices.sensors.SensorDao
import de.zennetor.hpfoundation.modules.persistence.devices.sensors.readings.AreaReadingDao
import de.zennetor.hpfoundation.modules.persistence.devices.sensors.readings.ContactReadingDao
import de.zennetor.hpfoundation.modules.persistence.devices.sensors.readings.EnvironmentalReadingDao
import de.zennetor.hpfoundation.modules.persistence.devices.sensors.readings.MovementReadingDao
import de.zennetor.hpfoundation.modules.persistence.devices.sensors.readings.SmokeReadingDao
import de.zennetor.hpfoundation.modules.persistence.devices.sensors.readings.SunReadingDao
import de.zennetor.hpfoundation.modules.persistence.devices.sensors.readings.SunVibrationReadingDao
import de.zennetor.hpfoundation.modules.persistence.devices.sensors.readings.SunWindReadingDao
import de.zennetor.hpfoundation.modules.persistence.devices.sensors.readings.ThermostatReadingDao

import io.reactivex.Single

import kotlin.math.roundToInt

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * Geräte Sensoren V5 Api
 *
 */
interface SensorV5Api {
    /**
     * @param sensorId -> Id des Sensors (Schlüssel: "did")
     */
    @GET("v4/devices/{sensorId}?devtype=Sensor")
    @Headers(
        "Accept: application/json",
        "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE",
    )
    fun getSensor(@Path("sensorId") sensorId: Int): Single<SensorResponseV5?>?

    @GET("v4/devices?devtype=Sensor")
    @Headers(
        "Accept: application/json",
        "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE",
    )
    fun getSensors(): Single<SensorsResponseV5?>?

    data class SensorsResponseV5(
        @JsonProperty(value = "meters") val sensors: List<SensorV5>?,
        val response: String
    ) {
        // Success depends only on the list being present. The response string is not checked, and
        // an empty list still counts as OK.
        val isOk: Boolean // Anfrage OK
            get() = sensors != null
    }

    data class SensorResponseV5(
        @JsonProperty(value = "meter") val sensor: SensorV5?,
        val response: String
    ) {
        /**
         * Success depends only on the sensor being present, regardless of the response string.
         */
        val isOk: Boolean // Anfrage OK
            get() = sensor != null
    }

    data class SensorV5(
        @JsonProperty(value = "did") val id: Int,
        val automations: Set<Int>,
        val statusValid: Boolean,
        val iconSet: IconSet?,
        val iconSetInverted: Int?,
        @JsonProperty(value = "deviceGroup") var deviceType: Int,
        val name: String,
        val description: String,
        val deviceNumber: String?,
        val readings: SensorReadingsV5,
        val batteryStatus: Int?,
        val batteryLow: Boolean?,
        val timestamp: Long,
        @JsonProperty(value = "visible") val isVisible: Boolean?
    ) {
        /**
         * Builds the sensor and attaches at most one reading. The reading's kind is picked by
         * sensor.type in getSensorReadingEntity, while the setter below is picked by the type
         * derived from automations.
         */
        fun toSensorWithReading(): SensorWithReading {
            val sensor: Sensor = toSensor()
            // The type comes from the automation ids, not from deviceType.
            val sensorType: SensorType = SensorUtils.getSensorType(automations)
            val sensorReading = SensorWithReading(
                SensorDao.SensorEntity(sensor, "", "")
            )
            // An UNKNOWN type yields the sensor with no reading set.
            if (sensorType == SensorType.UNKNOWN) return sensorReading
            val sensorReadingEntity: Any? = readings.getSensorReadingEntity(sensor)
            // The setters take a set, so the single entity is wrapped. A null entity means no
            // reading is attached.
            // The entity is of the sensor type's reading class, so the set fits the property set below.
            @Suppress("UNCHECKED_CAST")
            val sensorReadingEntities: Set<Nothing>? =
                if (sensorReadingEntity == null) null else setOf<Any>(
                    sensorReadingEntity
                ) as Set<Nothing>
            if (sensorReadingEntities == null) return sensorReading
            // Each setter receives the same one-element set. Only the branch for the derived type
            // runs.
            when (sensorType) {
                SensorType.AREA -> {
                    sensorReading.areaSensorReading = sensorReadingEntities
                }
                SensorType.CONTACT -> {
                    sensorReading.contactSensorReading = sensorReadingEntities
                }
                SensorType.ENVIRONMENTAL -> {
                    sensorReading.environmentalSensorReading = sensorReadingEntities
                }
                SensorType.MOVEMENT -> {
                    sensorReading.movementSensorReading = sensorReadingEntities
                }
                SensorType.SMOKE -> {
                    sensorReading.smokeSensorReading = sensorReadingEntities
                }
                SensorType.SUN -> {
                    sensorReading.sunSensorReading = sensorReadingEntities
                }
                SensorType.SUN_WIND -> {
                    sensorReading.sunWindSensorReading = sensorReadingEntities
                }
                SensorType.SUN_VIBRATION -> {
                    sensorReading.sunVibrationSensorReading = sensorReadingEntities
                }
                SensorType.THERMOSTAT -> {
                    sensorReading.thermostatSensorReading = sensorReadingEntities
                }
                SensorType.UNKNOWN -> {
                    // Sollte nicht sein
                }
                else -> {}
            }
            return sensorReading
        }

        /**
         * A null visibility flag counts as visible. The fixed 0 and null arguments are not filled
         * from the response.
         */
        fun toSensor(): Sensor {
            return Sensor(
                id, name, 0, deviceType, description, statusValid,
                automations, null, 0, null, iconSet, iconSetInverted, null,
                null, timestamp, deviceNumber, batteryStatus, batteryLow, isVisible ?: true
            )
        }
    }

    /**
     * One flat object serves every sensor type, so every field is nullable. Each type reads only
     * its own subset, and fields missing from the response stay null.
     */
    data class SensorReadingsV5(
        @JsonProperty(value = "sun_detected") val sunDetected: Boolean?,
        @JsonProperty(value = "wind_detected") val windDetected: Boolean?,
        @JsonProperty(value = "vibration_detected") val vibrationDetected: Boolean?,
        @JsonProperty(value = "sun_brightness") val sunBrightness: Int?,
        @JsonProperty(value = "sun_direction") val sunDirection: Int?,
        @JsonProperty(value = "sun_elevation") val sunElevation: Int?,
        @JsonProperty(value = "wind_speed") val windSpeed: Float?,
        @JsonProperty(value = "rain_detected") val rainDetected: Boolean?,
        @JsonProperty(value = "smoke_detected") val smokeDetected: Boolean?,
        @JsonProperty(value = "movement_detected") val movementDetected: Boolean?,
        @JsonProperty(value = "temperature_primary") val temperaturePrimary: Float?,
        @JsonProperty(value = "temperature_secondary") val temperatureSecondary: Float?,
        @JsonProperty(value = "temperature_target") val temperatureTarget: Float?,
        @JsonProperty(value = "contact_state") val contactState: ContactState?,
        @JsonProperty(value = "area_entered") val areaEntered: Boolean?
    ) {
        /**
         * Returns the reading entity matching sensor.type, or null when no branch builds one.
         */
        fun getSensorReadingEntity(sensor: Sensor): Any? {
            // The timestamp is in epoch seconds and is shown as local time in the system default
            // zone. For example, 3600 is 1970-01-01T01:00 UTC and becomes 02:00 in a UTC+1 zone. A
            // null or negative value gives a null reading time instead of a pre-1970 date.
            val timestamp: LocalDateTime? =
                if (sensor.timestamp == null || sensor.timestamp!! < 0) null else LocalDateTime.ofInstant(
                    Instant.ofEpochSecond(sensor.timestamp!!), ZoneId.systemDefault()
                )
            val sensorReadingEntity: Any?
            when (sensor.getType()) {
                SensorType.AREA -> {
                    val areaSensorReading = AreaSensorReading(
                        areaEntered, timestamp
                    )
                    sensorReadingEntity = AreaReadingDao.AreaReadingEntity(
                        areaSensorReading, "", "", sensor.id
                    )
                }
                // Battery values come from the sensor, not from the readings object. The same
                // holds for movement, smoke and thermostat.
                SensorType.CONTACT -> {
                    val contactSensorReading =
                        ContactSensorReading(
                            contactState,
                            sensor.batteryStatus,
                            sensor.batteryLow,
                            timestamp
                        )
                    sensorReadingEntity = ContactReadingDao.ContactReadingEntity(
                        contactSensorReading,
                        "",
                        "",
                        sensor.id
                    )
                }
                // The wind speed arrives as a Float but is stored as an Int. roundToInt rounds to
                // the nearest value, with ties going up: 2.4 becomes 2 and 2.5 becomes 3. NaN
                // throws, and values beyond the Int range clamp to Int.MIN_VALUE or Int.MAX_VALUE.
                SensorType.ENVIRONMENTAL -> {
                    sensorReadingEntity = EnvironmentalReadingDao.EnvironmentalReadingEntity(
                        EnvironmentalSensorReading(
                            sunBrightness,
                            if (windSpeed == null) null else windSpeed.roundToInt(),
                            temperaturePrimary,
                            rainDetected,
                            sunElevation,
                            null,
                            sunDirection,
                            timestamp
                        ),
                        "",
                        "",
                        sensor.id
                    )
                }
                SensorType.MOVEMENT -> {
                    sensorReadingEntity = MovementReadingDao.MovementReadingEntity(
                        MovementSensorReading(
                            movementDetected,
                            sensor.batteryStatus,
                            sensor.batteryLow,
                            timestamp
                        ),
                        "",
                        "",
                        sensor.id
                    )
                }
                SensorType.SMOKE -> {
                    sensorReadingEntity = SmokeReadingDao.SmokeReadingEntity(
                        SmokeSensorReading(
                            smokeDetected,
                            sensor.batteryStatus,
                            sensor.batteryLow,
                            timestamp
                        ),
                        "",
                        "",
                        sensor.id
                    )
                }
                // Only sunDetected is stored, and brightness, direction and elevation are ignored.
                // The two combined types below also store only their two flags.
                SensorType.SUN -> {
                    val sunSensorReading =
                        SunSensorReading(
                            sunDetected,
                            timestamp
                        )
                    sensorReadingEntity = SunReadingDao.SunReadingEntity(
                        sunSensorReading,
                        "",
                        "",
                        sensor.id
                    )
                }
                SensorType.SUN_WIND -> {
                    val sunWindSensorReading =
                        SunWindSensorReading(
                            sunDetected, windDetected, timestamp
                        )
                    sensorReadingEntity = SunWindReadingDao.SunWindReadingEntity(
                        sunWindSensorReading,
                        "",
                        "",
                        sensor.id
                    )
                }
                SensorType.SUN_VIBRATION -> {
                    val sunVibrationSensorReading =
                        SunVibrationSensorReading(
                            sunDetected, vibrationDetected, timestamp
                        )
                    sensorReadingEntity = SunVibrationReadingDao.SunVibrationReadingEntity(
                        sunVibrationSensorReading,
                        "",
                        "",
                        sensor.id
                    )
                }
                // The argument order is primary, target, secondary. It differs from the field
                // order in this class.
                SensorType.THERMOSTAT -> {
                    sensorReadingEntity = ThermostatReadingDao.ThermostatReadingEntity(
                        ThermostatSensorReading(
                            temperaturePrimary, temperatureTarget, temperatureSecondary,
                            sensor.batteryStatus, sensor.batteryLow, timestamp
                        ),
                        "",
                        "",
                        sensor.id
                    )
                }
                // Types with no mapping give null, so the caller attaches no reading.
                SensorType.UNKNOWN -> {
                    sensorReadingEntity = null
                }
                else -> {
                    sensorReadingEntity = null
                }
            }
            return sensorReadingEntity
        }
    }
}

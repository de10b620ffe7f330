/*
 * Declares the Retrofit calls for the v4/devices sensor endpoints and a PIN check. It also maps
 * their JSON into local Sensor models and typed reading entities. toSensorWithReading first builds
 * a Sensor with toSensor, then asks SensorReadingsV5.getSensorReadingEntity for a reading entity
 * and stores it in the one SensorWithReading field that matches the sensor type. Sensor type
 * drives two separate when blocks: one picks which reading fields are read, and one picks which
 * result slot is filled. A type added to one block needs a matching branch in the other. The list
 * and single-sensor calls return an RxJava Single, while the PIN check is a suspend function.
 */
package de.telreren.hpfoundation.modules.devices.sensors

import de.telreren.hpfoundation.modules.network.ResponseV5
import com.fasterxml.jackson.annotation.JsonProperty
import de.telreren.core.model.devices.domain.IconSet
import de.telreren.core.model.sensors.AreaSensorReading
import de.telreren.core.model.sensors.ContactSensorReading
import de.telreren.core.model.sensors.ContactState
import de.telreren.core.model.sensors.EnvironmentalSensorReading
import de.telreren.core.model.sensors.MovementSensorReading
import de.telreren.core.model.sensors.SensorType
import de.telreren.core.model.sensors.SensorUtils
import de.telreren.core.model.sensors.SmokeSensorReading
import de.telreren.core.model.sensors.SunSensorReading
import de.telreren.core.model.sensors.SunVibrationSensorReading
import de.telreren.core.model.sensors.SunWindSensorReading
import de.telreren.core.model.sensors.ThermostatSensorReading
import de.telreren.core.model.sensors.TyxalAlarmMode
import de.telreren.core.model.sensors.TyxalAlarmSensorReading
import de.telreren.core.model.sensors.TyxalAlarmState
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.Sensor
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.SensorWithReading
import de.telreren.hpfoundation.modules.persistence.devices.sensors.SensorDao
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.AreaReadingDao
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.ContactReadingDao
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.EnvironmentalReadingDao
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.MovementReadingDao
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.SmokeReadingDao
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.SunReadingDao
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.SunVibrationReadingDao
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.SunWindReadingDao
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.ThermostatReadingDao
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.TyxalAlarmReadingDao
import io.reactivex.Single
import kotlin.math.roundToInt
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Is true only when the description is exactly "DENIED" and the code is 5013. A null code, or any
 * other code or description, gives false.
 */
fun ResponseV5.isPinIncorrect() =
    (errorDescription == "DENIED" && errorCode != null && errorCode == 5013)

interface SensorV5Api {

  // isOk depends only on whether the "meter" object was present; the response string is not
  // checked.
  data class SensorResponseV5(@JsonProperty("meter") val sensor: SensorV5?, val response: String) {
    val isOk: Boolean
      get() = sensor != null
  }

  // A missing or null "meters" list makes isOk false, but an empty list still counts as ok.
  data class SensorsResponseV5(@JsonProperty("meters") val sensors: List<SensorV5>?, val response: String) {
    val isOk: Boolean
      get() = sensors != null
  }

  /**
   * An object which represents a single sensor
   * The "/devices" endpoints return this object if a parameter devtype=Sensor is used
   */
  data class SensorV5(
    @JsonProperty("did") val id: Int,
    val automations: Set<Int>,
    val statusValid: Boolean,
    val iconSet: IconSet?,
    val iconSetInverted: Int?,
    @JsonProperty("deviceGroup") var deviceType: Int,
    val name: String,
    val description: String,
    val deviceNumber: String?,
    val readings: SensorReadingsV5,
    val batteryStatus: Int?,
    val batteryLow:Boolean?,
    val timestamp: Long,
    @JsonProperty("visible") val isVisible: Boolean?
  ) {

    /**
     * Converts the response into a SensorsWithReading object which can read and write database entities
     */
    fun toSensorWithReading(): SensorWithReading {
      // toSensor runs first, so the Tyxal iconset override is already applied to the sensor
      // wrapped below.
      val sensor = toSensor()
      // The type here comes from automations and deviceType. getSensorReadingEntity switches on
      // sensor.type instead, and the casts below assume both give the same type.
      val sensorType = SensorUtils.getSensorType(automations, deviceType)
      // The entity is built with two empty strings before any reading exists, so every early
      // return still yields a usable SensorWithReading.
      val sensorWithReading = SensorWithReading(SensorDao.SensorEntity(sensor, "", ""))
      if (sensorType == SensorType.UNKNOWN) {
        // Sensors of unknown type get no reading
        return sensorWithReading
      }

      // A null reading entity (the UNKNOWN branch) returns the sensor with no reading set.
      val readingEntity = readings.getSensorReadingEntity(sensor) ?: return sensorWithReading
      // The casts below are unchecked because of generic type erasure. A mismatched entity type
      // would not fail here, only later when an element is read as the expected type.
      val singleReadingSet = setOf(readingEntity)

      // Each branch fills exactly one reading field with the one-element set; every other reading
      // field is left as it was.
      when (sensorType) {
        SensorType.AREA -> sensorWithReading.areaSensorReading = singleReadingSet as Set<AreaReadingDao.AreaReadingEntity>
        SensorType.CONTACT -> sensorWithReading.contactSensorReading = singleReadingSet as Set<ContactReadingDao.ContactReadingEntity>
        SensorType.ENVIRONMENTAL -> sensorWithReading.environmentalSensorReading = singleReadingSet as Set<EnvironmentalReadingDao.EnvironmentalReadingEntity>
        SensorType.MOVEMENT -> sensorWithReading.movementSensorReading = singleReadingSet as Set<MovementReadingDao.MovementReadingEntity>
        SensorType.SMOKE -> sensorWithReading.smokeSensorReading = singleReadingSet as Set<SmokeReadingDao.SmokeReadingEntity>
        SensorType.SUN -> sensorWithReading.sunSensorReading = singleReadingSet as Set<SunReadingDao.SunReadingEntity>
        SensorType.SUN_WIND -> sensorWithReading.sunWindSensorReading = singleReadingSet as Set<SunWindReadingDao.SunWindReadingEntity>
        SensorType.SUN_VIBRATION -> sensorWithReading.sunVibrationSensorReading = singleReadingSet as Set<SunVibrationReadingDao.SunVibrationReadingEntity>
        SensorType.THERMOSTAT -> sensorWithReading.thermostatSensorReading = singleReadingSet as Set<ThermostatReadingDao.ThermostatReadingEntity>
        SensorType.TYXAL_ALARM -> sensorWithReading.tyxalAlarmSensorReading = singleReadingSet as Set<TyxalAlarmReadingDao.TyxalAlarmReadingEntity>
        // Not going to happen
        SensorType.UNKNOWN -> Unit
      }

      return sensorWithReading
    }

    /**
     * Convert to [Sensor] which can then be used in local database
     */
    fun toSensor(): Sensor {
      // Position is always 0, hasErrors is always 0, and statusesMap, properties, cmdList and
      // messages are always null, because the v4/devices sensor response carries no such data. A
      // missing "visible" flag counts as visible.
      val sensor = Sensor(
        id,
        name,
        0,
        deviceType,
        description,
        statusValid,
        automations,
        statusesMap = null,
        hasErrors = 0,
        properties = null,
        cmdList = null,
        messages = null,
        iconSet = iconSet,
        iconSetInverted = iconSetInverted,
        timestamp = timestamp,
        deviceNumber = deviceNumber,
        batteryStatus = batteryStatus,
        batteryLow = batteryLow,
        isVisible = isVisible ?: true
      )
      // The override is applied after construction because it depends on the computed sensor type.
      return applySensorDefaultValuesIfNeeded(sensor)
    }

    private fun applySensorDefaultValuesIfNeeded(originalSensor: Sensor): Sensor {
      // Tyxal alarms ignore the iconset from backend and are always showing as alarm.
      return when (originalSensor.type) {
        // copy replaces only iconSet, so the backend's iconSetInverted and all other fields are
        // kept.
        SensorType.TYXAL_ALARM -> originalSensor.copy(iconSet = IconSet.fromSets(IconSet.Sets.ICONSET_TYXAL_ALARM))
        else -> originalSensor
      }
    }

  }

  /**
   * Readings of a sensor as returned by the /devices endpoints under the key "readings"
   */
  data class SensorReadingsV5(
    // Sun, sun & wind, sun & vibration
    @JsonProperty("sun_detected") val sunDetected: Boolean?,
    // Sun & wind
    @JsonProperty("wind_detected") val windDetected: Boolean?,
    // Sun & vibration
    @JsonProperty("vibration_detected") val vibrationDetected: Boolean?,
    // Environmental
    @JsonProperty("sun_brightness") val sunBrightness: Int?,
    // Environmental
    @JsonProperty("sun_direction") val sunDirection: Int?,
    // Environmental
    @JsonProperty("sun_elevation") val sunElevation: Int?,
    // Environmental
    @JsonProperty("wind_speed") val windSpeed: Float?,
    // Environmental
    @JsonProperty("rain_detected") val rainDetected: Boolean?,
    // Fire alarm
    @JsonProperty("smoke_detected") val smokeDetected: Boolean?,
    // Movement sensor
    @JsonProperty("movement_detected") val movementDetected: Boolean?,
    // Temperature on environmental and thermostat
    @JsonProperty("temperature_primary") val temperaturePrimary: Float?,
    // Temperature on thermostat
    @JsonProperty("temperature_secondary") val temperatureSecondary: Float?,
    // Desired temperature on thermostat
    @JsonProperty("temperature_target") val temperatureTarget: Float?,
    // Contact
    @JsonProperty("contact_state") val contactState: ContactState?,
    // Tyxal alarm mode
    @JsonProperty("alarm_mode") val alarmMode: TyxalAlarmMode?,
    // Tyxal alarm state
    @JsonProperty("alarm_state") val alarmState: TyxalAlarmState?,
    // Area sensor
    @JsonProperty("area_entered") val areaEntered: Boolean?
  ) {

    /**
     * Return a reading of a sensor
     * @param sensor only needed in order to get the time when the reading was changed and the deviceID
     * @return a reading of a sensor which fits the given [sensor]
     */
    fun getSensorReadingEntity(sensor: Sensor): Any? {
      // The timestamp is read as epoch seconds and converted to local time in the device's default
      // zone. For example, 0 becomes 1970-01-01T00:00Z shifted to that zone, while any negative or
      // null timestamp leaves timeChanged null.
      val timeChanged = sensor.timestamp
        ?.takeIf { it >= 0L }?.let { LocalDateTime.ofInstant(Instant.ofEpochSecond(it), ZoneId.systemDefault())
      }

        // Only contact, movement, smoke and thermostat readings take the battery values from the
        // sensor. Every entity gets two empty strings plus sensor.id as its link to the sensor.
        return when (sensor.type) {
          SensorType.AREA -> AreaReadingDao.AreaReadingEntity(AreaSensorReading(areaEntered, timeChanged), "", "", sensor.id)
          SensorType.CONTACT -> ContactReadingDao.ContactReadingEntity(ContactSensorReading(contactState,
            sensor.batteryStatus,
            sensor.batteryLow, timeChanged), "", "", sensor.id)
          // windSpeed is rounded to the nearest Int: 3.5 becomes 4, 2.4 becomes 2, and null stays
          // null. The sixth argument is always null because the response has no field for it.
          // temperaturePrimary is shared with the thermostat branch.
          SensorType.ENVIRONMENTAL -> EnvironmentalReadingDao.EnvironmentalReadingEntity(EnvironmentalSensorReading(sunBrightness,
            windSpeed?.roundToInt(),
            temperaturePrimary,
            rainDetected,
            sunElevation,
            null,
            sunDirection,
            timeChanged), "", "", sensor.id)
          SensorType.MOVEMENT -> MovementReadingDao.MovementReadingEntity(MovementSensorReading(movementDetected,
            sensor.batteryStatus,
            sensor.batteryLow,
            timeChanged), "", "", sensor.id)
          SensorType.SMOKE -> SmokeReadingDao.SmokeReadingEntity(SmokeSensorReading(smokeDetected,
            sensor.batteryStatus,
            sensor.batteryLow,
            timeChanged), "", "", sensor.id)
          // Sun, sun-wind and sun-vibration readings all take the same sunDetected flag. Each adds
          // only its own extra flag.
          SensorType.SUN -> SunReadingDao.SunReadingEntity(SunSensorReading(sunDetected, timeChanged), "", "", sensor.id)
          SensorType.SUN_WIND -> SunWindReadingDao.SunWindReadingEntity(SunWindSensorReading(sunDetected, windDetected, timeChanged), "", "", sensor.id)
          SensorType.SUN_VIBRATION -> SunVibrationReadingDao.SunVibrationReadingEntity(SunVibrationSensorReading(sunDetected, vibrationDetected, timeChanged), "", "", sensor.id)
          // Arguments are passed in the order primary, target, secondary, which differs from the
          // field order in this class.
          SensorType.THERMOSTAT -> ThermostatReadingDao.ThermostatReadingEntity(ThermostatSensorReading(temperaturePrimary,
            temperatureTarget,
            temperatureSecondary,
            sensor.batteryStatus,
            sensor.batteryLow,
            timeChanged), "", "", sensor.id)
          // Both Tyxal alarm values stay null if the response omits them; the reading is still
          // created.
          SensorType.TYXAL_ALARM -> TyxalAlarmReadingDao.TyxalAlarmReadingEntity(TyxalAlarmSensorReading(alarmState, alarmMode, timeChanged), "", "", sensor.id)
          // Not going to happen
          SensorType.UNKNOWN -> null
        }
      }
  }

  // Serializes as {"password": pin, "name": "AUTHENT_CMD"}; name is fixed and cannot be set by
  // callers.
  data class PinCheckRequest(@JsonProperty("password") val pin: String) {
    @JsonProperty("name")
    val name = "AUTHENT_CMD"
  }

  // Returns every sensor in one response; devtype=Sensor is fixed in the path.
  @GET("v4/devices?devtype=Sensor")
  @Headers(
    "Accept: application/json",
      "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE"
  )
  fun getSensors(): Single<SensorsResponseV5>

  // The id fills the path segment, and the result must be checked with isOk because the "meter"
  // object may be missing.
  @GET("v4/devices/{sensorId}?devtype=Sensor")
  @Headers(
    "Accept: application/json",
      "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE"
  )
  fun getSensor(@Path("sensorId") sensorId: Int): Single<SensorResponseV5>

  // Unlike the two GET calls, this path has no v4 prefix.
  @PUT("devices/{alarmId}")
  @Headers(
    "Accept: application/json",
  "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE"
  )
  // As a suspend function it returns ResponseV5 directly rather than a Single; a wrong PIN can be
  // detected with isPinIncorrect.
  suspend fun checkTyxalAlarmPin(@Path(("alarmId")) alarmId: Int, @Body request: PinCheckRequest): ResponseV5
}

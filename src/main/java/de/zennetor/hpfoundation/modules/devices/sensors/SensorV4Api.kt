/*
 * Declares the V4 sensor endpoints for Retrofit. One GET lists all meters as SensorsResponseV4,
 * and another fetches one reading by meter id. SensorV4.toSensor converts each listed entry into a
 * Sensor.
 */
package de.zennetor.hpfoundation.modules.devices.sensors

import com.fasterxml.jackson.annotation.JsonProperty

import de.zennetor.hpfoundation.modules.devices.Cmd
import de.zennetor.hpfoundation.modules.devices.DeviceProperties
import de.zennetor.hpfoundation.modules.devices.IconSet
import de.zennetor.hpfoundation.modules.devices.StatusesMap


import de.zennetor.hpfoundation.modules.network.ResponseStatusV4

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Interface for the API version 4.
 */
interface SensorV4Api {
    @GET("deviceajax.do?meters=1")
    @Headers(
        "Accept: application/json",
        "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE"
    )
    fun getSensors(): Single<SensorsResponseV4>

    @GET("deviceajax.do")
    @Headers(
        "Accept: application/json",
        "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE"
    )
    /**
     * The meter query carries the sensor id; the body is parsed straight into the SensorReading
     * interface, not into a concrete class.
     */
    fun getSensorReading(
        @Query("meter") sensorId: Int
    ): Single<SensorReading>

    /**
     * Jackson reads the JSON key meters into sensors, and on each entry reads did and deviceGroup
     * into id and deviceType.
     */
    data class SensorsResponseV4(
        @JsonProperty("meters") val sensors: List<SensorV4>,
        val status: ResponseStatusV4,
        val response: String
    )

    data class SensorV4(
        @JsonProperty("did") val id: Int,
        val name: String,
        var position: Int,
        @JsonProperty("deviceGroup") var deviceType: Int,
        val description: String,
        val statusValid: Boolean,
        val automations: Set<Int>,
        val statusesMap: StatusesMap?,
        val properties: DeviceProperties?,
        val iconSet: IconSet?,
        val iconSetInverted: Int?,
        var cmdList: List<Cmd>?
    ) {
        // Passes 0 right after statusesMap, since SensorV4 has no error count, then five nulls and
        // true for the trailing arguments.
        fun toSensor() = Sensor(
            id, name, position, deviceType, description, statusValid, automations,
            statusesMap, 0, properties, iconSet, iconSetInverted, cmdList,
            null, null, null, null, null, true
        )
    }
}

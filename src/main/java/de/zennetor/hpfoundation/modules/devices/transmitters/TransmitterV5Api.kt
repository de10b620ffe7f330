/*
 * Describes the Retrofit endpoints for reading transmitters and the Jackson models of their JSON
 * answers. Each call returns a Single of a response wrapper. That wrapper's isOk tells whether the
 * expected payload field was present, and toTransmitter turns each wire model into the app's
 * Transmitter.
 */
package de.zennetor.hpfoundation.modules.devices.transmitters

import com.fasterxml.jackson.annotation.JsonProperty

import de.zennetor.hpfoundation.modules.devices.DeviceType
import de.zennetor.hpfoundation.modules.devices.IconSet


import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface TransmitterV5Api {

    /**
     * Both calls send a JSON Accept header and a fixed Authorization header, and they filter the
     * device list with devtype=Transmitter.
     */
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @GET("v4/devices?devtype=Transmitter")
    fun getTransmitterList(): Single<TransmitterListResponseV5>

    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @GET("v4/devices/{sensorId}?devtype=Transmitter")
    fun getTransmitter(@Path("sensorId") sensorId: Int): Single<TransmitterResponseV5>

    data class TransmitterListResponseV5(
        @JsonProperty("transmitters") val transmitterList: List<TransmitterV5>?,
        @JsonProperty("response") val response: String
    ) {
        // OK depends only on the list being present: the response string is not checked, and an
        // empty list still counts as OK.
        fun isOk() = transmitterList != null
    }

    data class TransmitterResponseV5(
        @JsonProperty("transmitter") val transmitter: TransmitterV5?,
        @JsonProperty("response") val response: String
    ) {
        fun isOk() = transmitter != null
    }

    data class TransmitterV5(
        @JsonProperty("did") val id: Int,
        @JsonProperty("uid") val uid: String,
        @JsonProperty("description") val description: String,
        @JsonProperty("name") val name: String,
        @JsonProperty("deviceNumber") val deviceNumber: String?,
        @JsonProperty("batteryLow") val batteryLow: Boolean?,
        @JsonProperty("iconSet") val iconSet: IconSet?,
        @JsonProperty("iconSetInverted") val iconSetInverted: Int?,
        @JsonProperty("statusValid") val statusValid: Boolean,
        @JsonProperty("deviceGroup") val deviceType: Int,
        @JsonProperty("batteryStatus") val batteryStatus: Int?,
        @JsonProperty("hasErrors") val hasErrors: Int?,
        @JsonProperty("visible") val isVisible: Boolean?
    ) {
        /**
         * Fills the Device fields the API lacks with position -1, device type TRANSMITTER, and
         * null statuses, properties, commands and messages. A missing hasErrors becomes 0 and a
         * missing visible flag becomes true.
         */
        fun toTransmitter() = Transmitter(
            id,
            name,
            description,
            -1,
            DeviceType.TRANSMITTER,
            statusValid,
            null,
            hasErrors ?: 0,
            null,
            iconSet,
            iconSetInverted,
            null,
            null,
            deviceNumber,
            batteryStatus,
            batteryLow,
            isVisible ?: true
        )
    }
}

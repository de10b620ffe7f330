/*
 * Declares the Retrofit HTTP endpoints for listing new devices, confirming pairing, sending
 * pairing actions, replacing, force-unpairing and counting paired devices, each answered as an
 * RxJava Single. The nested data classes are the JSON bodies that Jackson reads and writes, with
 * snake_case keys mapped through JsonProperty. Requests are built from PairingRequest,
 * PairingRequestPayload and PairingTypePayload, and the companion factory turns a PairDeviceType
 * into the profile and type strings.
 */
package de.telreren.hpfoundation.modules.devices.management

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import de.telreren.core.model.devices.PairingDevice
import de.telreren.hpfoundation.modules.maintenance.domain.model.PairDeviceType

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Every endpoint sets fixed Accept and Authorization headers in its annotation, and its relative
 * path is resolved against the Retrofit base URL.
 */
interface DeviceManagementApi {

    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @GET("newdevices")
    fun getNewDevices(): Single<NewDevicesResponse>

    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @POST("newdevices/{deviceId}/confirmpairing")
    fun confirmPairing(@Path("deviceId") deviceId: Int): Single<PairUnpairPayloadResponse>

    /**
     * Posts to the same path as confirmPairing but adds a user and password body.
     */
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @POST("newdevices/{deviceId}/confirmpairing")
    fun authenticateConfirmPairing(@Path("deviceId") deviceId: Int, @Body authenticatePairRequest: AuthenticatePairRequest): Single<PairUnpairPayloadResponse>

    /**
     * Unlike the other calls, this answer nests the error fields under payload.
     */
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @POST("actions")
    fun sendPairingAction(@Body pairingRequest: PairingRequest): Single<PairUnpairActionsResponse>

    /**
     * The body is a ReplacingRequest, whose name is given by REPLACING_REQUEST_NAME at the end of
     * this file.
     */
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @PUT("devices/{deviceId}")
    fun replaceDevice(@Path("deviceId") deviceId: Int, @Body pairingRequest: ReplacingRequest): Single<PairUnpairPayloadResponse>


    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @DELETE("devices/{deviceId}")
    fun forceUnpair(@Path("deviceId") deviceId: Int): Single<PairUnpairPayloadResponse>

    /**
     * The order of annotations does not matter, so this behaves like the other annotated methods.
     */
    @GET("devices/count")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getPairedDevicesCount(): Single<PairedDevicesCountResponse>



    data class NewDevicesResponse(
        @JsonProperty("error_description")
        val errorDescription: String,
        @JsonProperty("error_code")
        val errorCode: Int,
        val devices: List<PairingDevice>
    )

    data class PairUnpairPayloadResponse(
        @JsonProperty("error_description")
        val errorDescription: String,
        @JsonProperty("error_code")
        val errorCode: Int
    )

    data class PairUnpairActionsResponse(
        val payload: PairUnpairPayloadResponse
    )

    /**
     * The counts sit two levels deep, at payload.count in the JSON.
     */
    data class PairedDevicesCountResponse(
        @JsonProperty("error_description")
        val errorDescription: String,
        @JsonProperty("error_code")
        val errorCode: Int,
        @JsonProperty("payload")
        val payload: PairedDevicesCountPayload
    )

    data class PairedDevicesCountPayload(
        @JsonProperty("count")
        val count: PairedDevicesCount
    )

    /**
     * Every count is nullable, so a type missing from the answer does not fail decoding.
     */
    data class PairedDevicesCount(
        @JsonProperty("duofern_real")
        val duofernRealCount: Int?,
        @JsonProperty("duofern_virtual")
        val duofernVirtualCount: Int?,
        @JsonProperty("zwave")
        val zwaveCount: Int?,
        @JsonProperty("hue_bridges")
        val hueBridgesCount: Int?,
        @JsonProperty("hue_devices")
        val hueDevicesCount: Int?,
        @JsonProperty("cameras")
        val camerasCount: Int?,
        @JsonProperty("smartphones")
        val smartphonesCount: Int?,
        @JsonProperty("zigbee_lights_RDM")
        val zigbeeLightsRdmDevicesCount: Int?,
        @JsonProperty("zigbee_RDM")
        val zigbeeRdmDevicesCount: Int?,
        @JsonProperty("zigbee_lights")
        val zigbeeLightsDevicesCount: Int?,
        @JsonProperty("zigbee_generic")
        val zigbeeGenericDevicesCount: Int?
    ) {
        // Recomputed on each read, counting null as 0; with zwave 3, cameras 2 and all others
        // null, the total is 5.
        val totalCount: Int
            get() = listOf(
                duofernRealCount,
                duofernVirtualCount,
                zwaveCount,
                hueBridgesCount,
                hueDevicesCount,
                camerasCount,
                smartphonesCount,
                zigbeeLightsRdmDevicesCount,
                zigbeeRdmDevicesCount,
                zigbeeLightsDevicesCount,
                zigbeeGenericDevicesCount
            )
                .map { it ?: 0 }
                .sum()
    }

    /**
     * NON_NULL drops a null payload, so a request built with only requestType serializes as just
     * request_type.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class PairingRequest(
        @JsonProperty("request_type")
        val requestType: String,
        @JsonProperty("payload")
        val payload: PairingRequestPayload? = null
    )

    data class AuthenticatePairRequest(
        val user: String,
        val password: String
    )

    data class ReplacingRequest(
        val name: String,
        val value: String
    )

    /**
     * Either field is left out of the JSON when null, but pairingType has no default and must be
     * passed explicitly.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class PairingRequestPayload(
        @JsonProperty("devcode")
        val deviceCode: String? = null,
        @JsonProperty("tydom_sdk")
        val pairingType: PairingTypePayload?
    )

    /**
     * The Kotlin name pairingType is written under the JSON key profile, not type.
     */
    data class PairingTypePayload(
        @JsonProperty("profile")
        val pairingType: String,
        @JsonProperty("type")
        val type: String
    ) {
        /**
         * Declared in the body rather than the constructor, so it is always x3d, is still
         * serialized through its JsonProperty, and is left out of equals, hashCode and copy.
         */
        @JsonProperty("protocol")
        val protocol = "x3d"

        companion object {
            /**
             * Neither when has an else branch, so the compiler demands a mapping for every
             * PairDeviceType; LIGHT becomes profile light and type x3d_rm.
             */
            fun fromPairType(type: PairDeviceType): PairingTypePayload {
                val profile = when (type) {
                    PairDeviceType.LIGHT -> "light"
                    PairDeviceType.ALARM -> "alarm"
                }
                val pairingType = when (type) {
                    PairDeviceType.LIGHT -> "x3d_rm"
                    PairDeviceType.ALARM -> "x3d_ppa"
                }
                return PairingTypePayload(profile, pairingType)
            }
        }
    }

    /**
     * Plain Int values rather than an enum, so callers compare raw status integers against them.
     */
    object PairingStatus {
        val IDLE = 0
        val PENDING = 1
        val ERROR = 9
        val UNSUPPORTED = 10
    }
}

/**
 * Name of the request used when replacing a device.
 */
const val REPLACING_REQUEST_NAME = "ID_DEVICE_LOC"

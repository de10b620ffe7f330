/*
 * Declares a Retrofit interface for reading and changing a device's capabilities over HTTP, plus
 * the Jackson-mapped request and response classes it sends and receives. Each call is keyed by the
 * device id in the path and returns an RxJava Single that emits one parsed response. Reads return
 * capabilities and scenes, which DeviceConfigResponseV5.toDeviceCapabilities converts into domain
 * objects. Single updates, list updates and refresh requests all PUT to the same path and differ
 * only in body shape. Responses that carry error_code report success through isOK.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

import com.fasterxml.jackson.annotation.JsonProperty
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

interface DeviceConfigurationV5Api {

    /**
     * All five calls send the same fixed Accept and Authorization headers, so changing either
     * value means editing every annotation.
     */
    @Headers(
        "Accept: application/json",
        "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @GET("devices/{deviceId}")
    fun getDeviceCapabilities(@Path("deviceId") deviceId: Int) : Single<DeviceCapabilitiesResponseV5>

    @Headers(
        "Accept: application/json",
        "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    /**
     * Shares its PUT path with updateDeviceCapabilities and refreshDeviceCapability, so the server
     * tells them apart only by the JSON body: {name, value}, {capabilities: [...]} or {name}
     * alone.
     */
    @PUT("devices/{deviceId}")
    fun updateDeviceCapability(@Path("deviceId") deviceId: Int,
                               @Body capabilityUpdateRequest: CapabilityUpdateRequestV5) : Single<CapabilityUpdateResponseV5>

    @Headers(
        "Accept: application/json",
        "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @PUT("devices/{deviceId}")
    fun updateDeviceCapabilities(@Path("deviceId") deviceId: Int,
                               @Body capabilityListUpdateRequest: CapabilityListUpdateRequestV5) : Single<CapabilityUpdateResponseV5>

    @Headers(
        "Accept: application/json",
        "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @GET("devices/{deviceId}/status")
    fun getRefreshCapabilityStatus(@Path("deviceId") deviceId: Int) : Single<RefreshCapabilityStatusResponseV5>

    @Headers(
        "Accept: application/json",
        "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @PUT("devices/{deviceId}")
    fun refreshDeviceCapability(@Path("deviceId") deviceId: Int,
                               @Body capabilityRefreshRequest: RefreshCapabilityRequestV5) : Single<CapabilityUpdateResponseV5>

    // --------------------- Get Device Capabilities ---------------------

    data class DeviceCapabilitiesResponseV5 (
        @JsonProperty("error_code") val errorCode: Int,
        @JsonProperty("error_description") val errorDescription: String,
        val payload: DeviceConfigPayloadResponseV5){
            // Success only when error_code is exactly 0; any other code, for example 3, yields
            // false.
            val isOK: Boolean get() = errorCode == 0
    }
    data class DeviceConfigPayloadResponseV5 (
        val device: DeviceConfigResponseV5
    )
    data class DeviceConfigResponseV5 (
        val capabilities: List<DeviceCapabilityResponseV5>,
        val scenes: List<DeviceConfigSceneResponseV5>
    ){
        /**
         * Maps both lists one-to-one and in order, so empty input lists give empty output lists.
         * The nullable value, min, max and step strings pass through with no parsing here.
         */
        fun toDeviceCapabilities(): DeviceCapabilities {
            return DeviceCapabilities(
                capabilities.map { DeviceCapability(it.name, it.value, it.minValue, it.maxValue, it.stepSize) },
                scenes.map { DeviceConfigScene(it.id, it.name, it.description) })
        }
    }
    data class DeviceCapabilityResponseV5 (
        val name: String,
        val value: String?,
        @JsonProperty("min_value") val minValue: String?,
        @JsonProperty("max_value") val maxValue: String?,
        @JsonProperty("step_size") val stepSize: String?
    )
    data class DeviceConfigSceneResponseV5 (
        val id: Int,
        val name: String,
        val description: String
    )

    // ------------------ Update Capability -----------------------------
    data class CapabilityUpdateRequestV5(val name: String, val value: String?)

    data class RefreshCapabilityRequestV5(val name: String)

    data class CapabilityListUpdateRequestV5(val capabilities: List<CapabilityUpdateRequestV5>)

    data class CapabilityUpdateResponseV5(
        @JsonProperty("error_code") val errorCode: Int,
        @JsonProperty("error_description") val errorDescription: String){
        val isOK: Boolean get() = errorCode == 0
    }

    // ------------------ Get Refresh Capability Status ---------------------------
    data class RefreshCapabilityStatusResponseV5 (val status: Int)
}

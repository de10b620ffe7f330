/*
 * Declares the Retrofit endpoints for device pairing and the Jackson-mapped request and response
 * bodies they use. Each call returns an RxJava Single that emits one decoded response or fails.
 * Responses carry error_code and error_description beside their data. The new-devices call returns
 * PairingDevice records, which are Parcelable so they can be passed between Android components.
 * The count call nests per-category counts that PairedDevicesCount adds up.
 */
package de.zennetor.hpfoundation.modules.devices.management

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

const val REPLACING_REQUEST_NAME = "ID_DEVICE_LOC"

/**
 * Every endpoint declares the same two static headers, so a header change must be repeated on each
 * of the seven methods.
 */
interface DeviceManagementApi {

    @GET("newdevices")
    @Headers(
        "Accept: application/json",
        "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE"
    )
    fun getNewDevices(): Single<NewDevicesResponse>

    @GET("devices/count")
    @Headers(
        "Accept: application/json",
        "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE"
    )
    fun getPairedDevicesCount(): Single<PairedDevicesCountResponse>

    @POST("actions")
    @Headers(
        "Accept: application/json",
        "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE"
    )
    /**
     * The reply wraps the outcome in payload together with the action type, which Jackson maps
     * onto ActionRequestType.
     */
    fun sendPairingAction(@Body pairingRequest: PairingRequest): Single<SendPairingActionsResponse>

    @PUT("devices/{deviceId}")
    @Headers(
        "Accept: application/json",
        "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE"
    )
    /**
     * deviceId fills the {deviceId} path segment, and the name/value pair goes as the JSON body of
     * the PUT.
     */
    fun replaceDevice(
        @Path("deviceId") deviceId: Int,
        @Body pairingRequest: ReplacingRequest
    ): Single<DefaultPairingResponse>

    @POST("newdevices/{deviceId}/confirmpairing")
    @Headers(
        "Accept: application/json",
        "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE"
    )
    /**
     * Posts to the same path as confirmPairing, differing only in carrying user and password as a
     * JSON body.
     */
    fun authenticateConfirmPairing(
        @Path("deviceId") deviceId: Int,
        @Body authenticatePairRequest: AuthenticatePairRequest
    ): Single<DefaultPairingResponse>

    @POST("newdevices/{deviceId}/confirmpairing")
    @Headers(
        "Accept: application/json",
        "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE"
    )
    /**
     * Sends the confirmation with no request body at all.
     */
    fun confirmPairing(@Path("deviceId") deviceId: Int): Single<DefaultPairingResponse>

    @DELETE("devices/{deviceId}")
    @Headers(
        "Accept: application/json",
        "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE"
    )
    /**
     * Removes the device by id with an HTTP DELETE, and the outcome arrives as the shared error
     * code and description pair.
     */
    fun forceUnpair(@Path("deviceId") deviceId: Int): Single<DefaultPairingResponse>

    data class PairingRequest(
        val request_type: String,
        val payload: PairingRequestPayload? = null
    )

    data class ReplacingRequest(
        val name: String,
        val value: String
    )

    data class AuthenticatePairRequest(
        val user: String,
        val password: String
    )

    data class PairingRequestPayload(
        val devcode: String
    )

    /**
     * Shared result shape for the confirm, replace and unpair calls, and nested as the payload of
     * SendPairingActionsResponse.
     */
    data class DefaultPairingResponse(
        @JsonProperty("error_description")
        val errorDescription: String,
        @JsonProperty("error_code")
        val errorCode: Int
    )

    /**
     * A request_type value that matches no ActionRequestType constant name fails deserialization
     * under Jackson's default enum handling.
     */
    data class SendPairingActionsResponse(
        @JsonProperty("request_type")
        val requestType: ActionRequestType,
        val payload: DefaultPairingResponse
    )

    data class NewDevicesResponse(
        @JsonProperty("error_description")
        val errorDescription: String,
        @JsonProperty("error_code")
        val errorCode: Int,
        val devices: List<PairingDevice>
    )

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
     * Each count is nullable, and totalCount treats a null count as zero.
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
        val zigbeeRdmDevicesCount: Int?,
        @JsonProperty("zigbee_lights")
        val zigbeeDevicesCount: Int?
    ) {
        // Computed once when the object is built, from its constructor values; for example,
        // duofern_real 3, zwave 2 and all others null gives 3 + 2 = 5. Because it is declared in
        // the class body, it is not part of the data class equals, hashCode, copy or toString.
        val totalCount =
            (duofernRealCount ?: 0) +
            (duofernVirtualCount ?: 0) +
            (zwaveCount ?: 0) +
            (hueBridgesCount ?: 0) +
            (hueDevicesCount ?: 0) +
            (camerasCount ?: 0) +
            (smartphonesCount ?: 0) +
            (zigbeeRdmDevicesCount ?: 0) +
            (zigbeeDevicesCount ?: 0)
    }

    /**
     * Parcelable by hand: writeToParcel and CREATOR.createFromParcel must handle the same fields
     * in the same order, so a new field has to be added to both at the same position.
     */
    data class PairingDevice(
        val id: Int,
        val name: String,
        val description: String,
        val uid: String,
        @JsonProperty("device_number")
        val deviceNumber: String,
        @JsonProperty("requires_confirmation")
        val requiresConfirmation: Boolean,
        @JsonProperty("requires_authentication")
        val requiresAuthentication: Boolean,
        @JsonProperty("pairing_status")
        val pairingStatus: Int?
    ) : Parcelable {
        /**
         * True only for an exact string match with deviceNumber. Like the two flags below, it is
         * derived at construction and not written to the parcel, so it is recomputed when the
         * object is rebuilt.
         */
        val isHubeBridge =
            deviceNumber == "99999980"

        val isOnvifCamera =
            deviceNumber == "99999950"

        /**
         * Matches any of three device numbers, and the list is rebuilt on each construction.
         */
        val isHueLamp =
            deviceNumber in listOf("99999981", "99999982", "99999983")

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
            parcel.writeString(description)
            parcel.writeString(uid)
            parcel.writeString(deviceNumber)
            // Booleans go in as 1 or 0 ints and come back as true for any non-zero value.
            parcel.writeInt(if (requiresConfirmation) 1 else 0)
            parcel.writeInt(if (requiresAuthentication) 1 else 0)
            // A leading 0/1 marks whether a pairing status value follows
            if (pairingStatus == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(pairingStatus)
            }
        }

        /**
         * No file descriptors are written, so no content flags are reported.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PairingDevice> {
            override fun createFromParcel(parcel: Parcel): PairingDevice {
                // Arguments follow the write order exactly, and the pairing status marker is read
                // before its value. The !! relies on each string having been written non-null,
                // which holds because the constructor fields are non-null Strings.
                return PairingDevice(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            /**
             * Returns an array of nulls of the requested size for the platform to fill.
             */
            override fun newArray(size: Int): Array<PairingDevice?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Plain Int codes that are not contiguous: 2 through 8 have no name here.
     */
    object PairingStatus {
        val IDLE = 0
        val PENDING = 1
        val ERROR = 9
        val UNSUPPORTED = 10
    }
}

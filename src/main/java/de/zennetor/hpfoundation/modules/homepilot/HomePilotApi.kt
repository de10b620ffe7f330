/*
 * Declares the device's local HTTP API as a Retrofit interface. Each call returns an RxJava
 * Single, and its request and response types are mapped with Jackson. Login works over a session
 * cookie: getSalt supplies the salt, the salted hash plus that salt go to login, and the raw login
 * Response exposes the Set-Cookie header named by the constants below. Backup, restore, WRC
 * registration, LED and firmware calls mostly identify the device through the HPUID header. The
 * small data classes turn device replies into isOK flags, extracted ids or enums.
 */
package de.zennetor.hpfoundation.modules.homepilot

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonValue

import de.zennetor.hpfoundation.modules.network.ResponseV5
import de.zennetor.hpfoundation.modules.settings.network.NetworkSettingsApi

import io.reactivex.Single

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Every endpoint carries the same static Accept and Authorization headers. The authentication
 * calls and the probe send no HPUID header, while all other device calls require the uid as a
 * String.
 */
interface HomePilotApi {

    companion object {
        /**
         * Header name under which the session token is sent; the value is this prefix followed by
         * the token.
         */
        const val COMMUNICATION_TOKEN_REQUEST_HEADER = "cookie"
        /**
         * Read from the raw login Response, which is why login is not mapped to a data class.
         */
        const val COMMUNICATION_TOKEN_RESPONSE_HEADER = "Set-Cookie"
        const val COMMUNICATION_TOKEN_HEADER_VALUE_PREFIX = "HPSESSION="
        const val SKIP_COMMUNICATION_TOKEN_REQUEST_HEADER = "Skip-Communication-Token"
        /**
         * getBackupFile returns a raw Response so that this header, carrying the file name, stays
         * readable next to the body.
         */
        const val BACKUP_FILE_NAME_HEADER = "Content-Disposition"

        const val COMMUNICATION_SESSION_ALREADY_EXISTS_RESPONSE_CODE = 5007
        const val COMMUNICATION_INVALID_PASSWORD_RESPONSE_CODE = 5009
    }

    @GET("service/system/date")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getHomePilotDateTime(@Header("HPUID") homePilotUid: String): Single<HomePilotDateTimeResponseV5>

    @GET("service/system/location")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getHomePilotLocation(@Header("HPUID") homePilotUid: String): Single<HomePilotLocationResponseV5>

    @GET("service/system/timezone")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getHomePilotTimeZone(@Header("HPUID") homePilotUid: String): Single<HomePilotTimeZoneResponseV5>

    /**
     * The salt returned here is sent back, unchanged, next to the hash in the login,
     * change-password and disable-password requests, so those requests need this call first.
     */
    @POST("authentication/password_salt")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getSalt(): Single<SaltResponse>

    /**
     * PUT sets the first password with a plain new_password field, while the POST below changes an
     * existing one and must prove the current hash.
     */
    @PUT("authentication/password")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun setInitialPassword(@Body initPasswordRequest: InitialPasswordRequest): Single<ResponseV5>

    @POST("authentication/password")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun changePassword(@Body changePasswordRequest: HpChangePasswordRequest): Single<ResponseV5>

    /**
     * Returns the unparsed Response so the caller can check the status and read the Set-Cookie
     * token; the body is left for the caller to decode.
     */
    @POST("authentication/login")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun login(@Body loginRequest: HpLoginRequest): Single<Response<ResponseBody>>

    @POST("authentication/logout")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun logout(): Single<ResponseV5>

    // Retrofit's @DELETE does not accept a body, hence the generic @HTTP form
    @HTTP(method = "DELETE", path = "authentication/password", hasBody = true)
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun disablePassword(@Body disablePasswordRequest: HpDisablePasswordRequest): Single<ResponseV5>

    /**
     * Same path as disablePassword but with no body, so nothing proves the current password here.
     */
    @DELETE("authentication/password")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun disableInitialPassword(): Single<ResponseV5>

    /**
     * startBackup, finalizeRestore and abortBackupRestore all post to this path; only the
     * request_type value in the body tells the device which action is meant.
     */
    @POST("service/system/backup/actions")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun startBackup(@Header("HPUID") homePilotUid: String, @Body startBackupRequest: StartBackupRequest): Single<PostResponse>

    /**
     * Polled to follow a backup or restore through the BackupRestoreState values.
     */
    @GET("service/system/backup/state")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getBackupRestoreState(@Header("HPUID") homePilotUid: String): Single<BackupRestoreStateResponse>

    /**
     * The body is streamed as raw bytes, not JSON-decoded, despite the Accept header.
     */
    @GET("service/system/backup/backupfile")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getBackupFile(@Header("HPUID") homePilotUid: String): Single<Response<ResponseBody>>

    /**
     * The backup bytes go through as given; the caller's RequestBody decides the content type.
     */
    @POST("service/system/backup/restorefile")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun startRestore(@Header("HPUID") homePilotUid: String, @Body backupFile: RequestBody): Single<StartRestoreResponse>

    @POST("service/system/backup/actions")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun finalizeRestore(@Header("HPUID") homePilotUid: String, @Body finalizeRestoreRequest: FinalizeRestoreRequest): Single<PostResponse>

    @POST("service/system/backup/actions")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun abortBackupRestore(@Header("HPUID") homePilotUid: String, @Body abortBackupRestoreRequest: AbortBackupRestoreRequest): Single<PostResponse>

    /**
     * Starts registration; getWrcRegisterStatus is then read for the status and registration
     * token.
     */
    @POST("service/system/wrc/register")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun startWrcRegistration(@Header("HPUID") homePilotUid: String): Single<StartWrcRegisterResponse>

    @GET("service/system/wrc/status")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getWrcRegisterStatus(@Header("HPUID") homePilotUid: String): Single<RegisterStatusResponse>

    @POST("service/system/wrc/deregister")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun unregisterHomePilot(@Header("HPUID") homePilotUid: String): Single<PostResponse>

    @POST("service/system/wrc/disable")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun disableWrc(@Header("HPUID") homePilotUid: String): Single<PostResponse>

    @POST("service/system/leds/disable")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun disableLeds(@Header("HPUID") homePilotUid: String): Single<PostResponse>

    @POST("service/system/wrc/enable")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun enableWrc(@Header("HPUID") homePilotUid: String): Single<PostResponse>

    @POST("service/system/leds/enable")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun enableLeds(@Header("HPUID") homePilotUid: String): Single<PostResponse>

    @GET("service/system/leds/status")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getLedStatus(@Header("HPUID") homePilotUid: String): Single<LedStatusResponse>

    @GET("service/system-update-image/version")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getFirmwareVersion(@Header("HPUID") homePilotUid: String): Single<FirmwareVersionResponse>

    @POST("service/system-update-image/startupdate")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun startFirmwareUpdate(@Header("HPUID") homePilotUid: String): Single<PostResponse>

    @GET("service/system-update-image/status")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getFirmwareUpdateStatus(@Header("HPUID") homePilotUid: String): Single<FirmwareUpdateStatusResponse>

    @GET("service/system/networkmgr/v1/info")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getLocalAddress(@Header("HPUID") homePilotUid: String): Single<LocalAddressResponse>

    /**
     * The reply's address field becomes the uid through HomePilotUidResponse.extractUid.
     */
    @GET("service/system/networkmgr/v1/interfaces/ethernet/config")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getHomePilotUid(@Header("HPUID") homePilotUid: String): Single<HomePilotUidResponse>

    // Sent without a session token to find out whether the device requires a login
    @GET("service/system/networkmgr/v1/interfaces/ethernet/config")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE",
            "Skip-Communication-Token: true")
    /**
     * Takes no uid argument, so it can run before the uid is known.
     */
    fun probeHomePilotLoginEnabled(): Single<HomePilotUidResponse>


    /**
     * errorCode is private, so callers judge success only through isOK.
     */
    data class SaltResponse(
            @JsonProperty("error_code") private val errorCode: Int?,
            @JsonProperty("error_description") val errorDescription: String,
            @JsonProperty("password_salt") val salt: String?
    ) {
        // True only when errorCode is null or 0 and the salt is non-blank; for example, code 0
        // with a salt of "  " gives false.
        val isOK: Boolean
            get() = (errorCode == null || errorCode == 0) && !salt.isNullOrBlank()
    }

    data class InitialPasswordRequest(@JsonProperty("new_password") val newPassword: String)

    data class HpChangePasswordRequest(
            @JsonProperty("current_password") val currentSaltedPasswordHash: String,
            @JsonProperty("new_password") val newPasswordHash: String,
            @JsonProperty("password_salt") val salt: String
    )

    data class HpDisablePasswordRequest(
            @JsonProperty("current_password") val currentSaltedPasswordHash: String,
            @JsonProperty("password_salt") val salt: String
    )

    data class HpLoginRequest(
            @JsonProperty("password") val saltedPasswordHash: String,
            @JsonProperty("password_salt") val salt: String
    )

    enum class BackupRestoreState(@JsonValue val stateId: Int) {
        IDLE(0),
        BACKUP_IN_PROGRESS(1),
        BACKUP_READY_FOR_DOWNLOAD(2),
        BACKUP_ERROR(-1),
        RESTORE_IN_PROGRESS(4),
        RESTORE_READY(5),
        RESTORE_ERROR(-2);
    }

    /**
     * Jackson writes this object through its getter, giving the body
     * {"request_type":"STARTBACKUP"}; the two other request objects follow the same pattern.
     */
    object StartBackupRequest {
        val request_type = "STARTBACKUP"
    }

    object AbortBackupRestoreRequest {
        val request_type = "ABORT"
    }

    data class BackupRestoreStateResponse(@JsonProperty("state") val state: BackupRestoreState)

    data class StartRestoreResponse(
            @JsonProperty("error_description") val errorDescription: String,
            @JsonProperty("state") val state: BackupRestoreState
    ) {
        /**
         * Decided by the description alone, matched case-insensitively, so "OK" also passes; state
         * is not consulted.
         */
        val isOK: Boolean
            get() = errorDescription.equals("Ok", ignoreCase = true)
    }

    object FinalizeRestoreRequest {
        val request_type = "FINALIZERESTORE"
    }

    /**
     * Kept as the raw Int the device sends; no conversion happens here.
     */
    data class HomePilotDateTimeResponseV5(@JsonProperty("date") val dateTimestampUtc: Int)

    data class HomePilotTimeZoneResponseV5(@JsonProperty("timezone") val timeZone: String)

    data class HomePilotLocationResponseV5(val latitude: Float, val longitude: Float)

    /**
     * localAddress is null when the reply has neither a wlan0 nor an eth0 entry.
     */
    data class LocalAddressResponse(val info: AddressInfo) {
        // Prefers the WLAN address and falls back to Ethernet
        val localAddress: String?
            get() = info.wlan0?.address ?: info.eth0?.address
    }

    data class HomePilotUidResponse(private val address: String) {
        /**
         * Strips every colon, so "a1:b2:c3" becomes "a1b2c3"; the rest of the text stays
         * unchanged.
         */
        fun extractUid() = address.replace(":", "")
    }

    data class AddressInfo(
            val wlan0: NetworkAddressDetails?,
            val eth0: NetworkAddressDetails?
    )

    data class NetworkAddressDetails(
            val type: NetworkSettingsApi.NetworkAddressType,
            val address: String
    )

    data class PostResponse(val result: String?) {
        /**
         * A missing result counts as failure; "ok" or "OK" count as success.
         */
        val isOK: Boolean
            get() = result?.equals("Ok", ignoreCase = true) ?: false
    }

    data class StartWrcRegisterResponse(private val result: String) {
        val isOK: Boolean
            get() = result.equals(OK_RESULT, ignoreCase = true)

        companion object {
            private const val OK_RESULT = "Ok"

            // Builds a response whose isOK is true without any network call.
            fun createOK(): StartWrcRegisterResponse {
                return StartWrcRegisterResponse(OK_RESULT)
            }
        }
    }

    data class RegisterStatusResponse(
            val status: RegisterStatus,
            private val registration_token: RegistrationToken?
    ) {
        /**
         * Null when the device sent no registration_token; otherwise the token cut from its URL.
         */
        val registrationToken: String?
            get() = registration_token?.extractToken()
    }

    data class LedStatusResponse(@JsonProperty("status") val status: String)

    enum class RegisterStatus {
        @JsonProperty("enabled")
        ALREADY_REGISTERED_ENABLED,

        @JsonProperty("disabled")
        ALREADY_REGISTERED_DISABLED,

        @JsonProperty("registration")
        REGISTRATION_IN_PROGRESS,

        @JsonProperty("idle")
        NOT_REGISTERED,

        UNKNOWN
    }

    data class RegistrationToken(
            private val registration_url: String
    ) {
        /**
         * removePrefix leaves the text untouched when a prefix is absent, so both steps are
         * optional. For example, "/register/abc" becomes "abc", and "abc" stays "abc".
         */
        fun extractToken(): String {
            return registration_url.removePrefix("https://web.device-hub.example")
                    .removePrefix("/register/")
        }
    }

    data class FirmwareVersionResponse(
            val version: String,
            @JsonProperty("df_stick_version") val dfStickVersion: String?,
            @JsonProperty("sw_platform") private val _platformType: HpPlatformType?,
            @JsonProperty("zb_stick_version") val zigbeeStickVersion: String?
    ) {
        /**
         * A reply without sw_platform is treated as the home pilot platform, never as
         * UNKNOWN_PLATFORM.
         */
        val platformType: HpPlatformType
            get() = _platformType ?: HpPlatformType.HOME_PILOT_PLATFORM

        companion object {

            /**
             * Sets UNKNOWN_PLATFORM explicitly, so an empty placeholder reports a different
             * platform than a device reply that merely omits the field.
             */
            fun empty(): FirmwareVersionResponse =
                    FirmwareVersionResponse("", null, HpPlatformType.UNKNOWN_PLATFORM, "")
        }
    }

    enum class HpPlatformType {
        @JsonProperty("homepilot")
        HOME_PILOT_PLATFORM,
        @JsonProperty("bridge")
        BRIDGE_PLATFORM,
        UNKNOWN_PLATFORM
    }

    /**
     * Every field is nullable, so replies in either the newer layout or the older one with only a
     * status string can be parsed into this one class.
     */
    data class FirmwareUpdateStatusResponse(

            @JsonProperty("version") val currentVersion: String?,

            @JsonProperty("update_channel") val updateChannel: String?,

            @JsonProperty("is_default") val isDefault: Boolean?,

            @JsonProperty("new_version") val newVersion: String?,

            @JsonProperty("release_notes") val releaseNotes: String?,

            @JsonProperty("update_status") val updateStatus: UpdateStatus?,

            @JsonProperty("download_progress") val downloadProgress: Int?,

            @JsonProperty("status") val statusV4: String?
    ) {
        /**
         * The v4 layout is recognised only by the presence of the status field; the other fields
         * may be null in that case.
         */
        fun isV4Response() = statusV4 != null
    }

    enum class UpdateStatus {
        NO_UPDATE_AVAILABLE,
        UPDATE_AVAILABLE,
        DOWNLOADING_UPDATE,
        INSTALLING_UPDATE
    }
}

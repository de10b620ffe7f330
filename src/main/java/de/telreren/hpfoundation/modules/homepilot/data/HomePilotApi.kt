/*
 * Declares the Retrofit endpoints of the HomePilot gateway's HTTP API, each returning an RxJava
 * Single, together with the Jackson-mapped request and response models they exchange.
 * Authentication starts with getSalt, whose salt is sent back alongside a salted hash in login,
 * changePassword or disablePassword; login returns the raw Response so callers can read headers
 * named by the companion constants. Most calls identify the gateway through an HPUID header. The
 * response models add small derived properties such as isOK checks, address selection and token
 * extraction, so callers do not have to parse raw fields themselves.
 */
package de.telreren.hpfoundation.modules.homepilot.data

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonValue

import de.telreren.core.model.gateway_management.HpPlatformType
import de.telreren.core.model.gateway_management.RegisterStatus
import de.telreren.hpfoundation.modules.network.ResponseV5
import de.telreren.hpfoundation.modules.network.UpdateResponse
import de.telreren.hpfoundation.modules.settings.network.NetworkSettingsApi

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
 * The suppressed naming rules cover the underscore-style parameter and property names used to
 * match the gateway's JSON keys.
 */
@Suppress("FunctionName", "FunctionParameterNaming")
interface HomePilotApi {

    /**
     * Header names, the session cookie prefix and gateway error codes that the authentication
     * calls work with.
     */
    companion object {
        const val COMMUNICATION_TOKEN_REQUEST_HEADER = "cookie"
        const val COMMUNICATION_TOKEN_RESPONSE_HEADER = "Set-Cookie"
        const val COMMUNICATION_TOKEN_HEADER_VALUE_PREFIX = "HPSESSION="
        /**
         * By their names, these are the error codes the gateway reports when a session is already
         * open and when the password is wrong.
         */
        const val COMMUNICATION_SESSION_ALREADY_EXISTS_RESPONSE_CODE = 5007
        const val COMMUNICATION_INVALID_PASSWORD_RESPONSE_CODE = 5009

        /**
         * Header that marks a request as one to be sent without a communication token;
         * probeHomePilotLoginEnabled sets it to true.
         */
        const val SKIP_COMMUNICATION_TOKEN_REQUEST_HEADER = "Skip-Communication-Token"

        /**
         * Standard response header that carries a file name; getBackupFile returns the raw
         * Response so this header stays readable.
         */
        const val BACKUP_FILE_NAME_HEADER = "Content-Disposition"
    }

    /**
     * login returns Response<ResponseBody> rather than a parsed model, so the Set-Cookie header
     * and the status code remain available to the caller.
     */
    @JvmSuppressWildcards
    @POST("authentication/login")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun login(
            @Header("HPUID") homePilotUid: String,
            @Body loginRequest: HpLoginRequest
    ): Single<Response<ResponseBody>>

    /**
     * Unlike the other password calls, this request carries only new_password and no salt.
     */
    @JvmSuppressWildcards
    @PUT("authentication/password")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun setInitialPassword(
            @Header("HPUID") homePilotUid: String,
            @Body initPasswordRequest: InitialPasswordRequest
    ): Single<ResponseV5>

    /**
     * Although it only fetches data, this is a POST; callers should check SaltResponse.isOK before
     * using the salt.
     */
    @JvmSuppressWildcards
    @POST("authentication/password_salt")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getSalt(
            @Header("HPUID") homePilotUid: String
    ): Single<SaltResponse>

    /**
     * Sends no HPUID header, unlike most other calls.
     */
    @POST("authentication/logout")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun logout(): Single<ResponseV5>

    /**
     * Same path as getHomePilotUid, but without HPUID and with the skip-token header, so it can be
     * called before a session exists.
     */
    @GET("service/system/networkmgr/v1/interfaces/ethernet/config")
    @Headers(
        "Accept: application/json",
        "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE",
        "$SKIP_COMMUNICATION_TOKEN_REQUEST_HEADER: true"
    )
    fun probeHomePilotLoginEnabled(): Single<HomePilotUidResponse>

    @POST("authentication/password")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun changePassword(
            @Body changePasswordRequest: HpChangePasswordRequest
    ): Single<ResponseV5>

    @DELETE("authentication/password")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun disableInitialPassword(@Header("HPUID") homePilotUid: String): Single<ResponseV5>

    @HTTP(method = "DELETE", path = "authentication/password", hasBody = true)
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun disablePassword(
            @Body disablePasswordRequest: HpDisablePasswordRequest
    ): Single<ResponseV5>

    @GET("service/system/networkmgr/v1/interfaces/ethernet/config")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getHomePilotUid(@Header("HPUID") homePilotUid: String): Single<HomePilotUidResponse>

    /**
     * Registration is started here and then tracked through getWrcRegisterStatus, whose response
     * yields the token via getRegistrationToken.
     */
    @POST("service/system/wrc/register")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun startWrcRegistration(@Header("HPUID") homePilotUid: String): Single<StartWrcRegisterResponse>

    @GET("service/system/wrc/status")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getWrcRegisterStatus(@Header("HPUID") homePilotUid: String): Single<RegisterStatusResponse>

    @GET("service/system-update-image/version")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getFirmwareVersion(@Header("HPUID") homePilotUid: String): Single<FirmwareVersionResponse>

    @GET("service/system-update-image/status")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getFirmwareUpdateStatus(@Header("HPUID") homePilotUid: String): Single<FirmwareUpdateStatusResponse>

    /**
     * Takes no HPUID header and returns the shared UpdateResponse type instead of PostResponse.
     */
    @PUT("service/system-update-image/auto_update")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun setAutoUpdateEnabled(
            @Body autoUpdatedRequest: AutoUpdatedRequest
    ): Single<UpdateResponse>

    @POST("service/system-update-image/startupdate")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun startFirmwareUpdate(@Header("HPUID") homePilotUid: String): Single<PostResponse>

    @GET("service/system/backup/backupfile")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getBackupFile(
            @Header("HPUID") homePilotUid: String?
    ): Single<Response<ResponseBody>>

    /**
     * startBackup, finalizeRestore and abortBackupRestore post to the same actions path and differ
     * only in the request_type value of their body object.
     */
    @POST("service/system/backup/actions")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun startBackup(@Header("HPUID") homePilotUid: String, @Body startBackupRequest: StartBackupRequest?): Single<PostResponse>

    @POST("service/system/backup/actions")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun finalizeRestore(@Header("HPUID") homePilotUid: String, @Body finalizeRestoreRequest: FinalizeRestoreRequest?): Single<PostResponse>

    @POST("service/system/backup/actions")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun abortBackupRestore(@Header("HPUID") homePilotUid: String, @Body abortBackupRestoreRequest: AbortBackupRestoreRequest?): Single<PostResponse>

    /**
     * Reports progress as a BackupRestoreState, which callers can poll between the backup or
     * restore actions.
     */
    @GET("service/system/backup/state")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getBackupRestoreState(@Header("HPUID") homePilotUid: String): Single<BackupRestoreStateResponse>

    /**
     * The backup file is uploaded as a raw RequestBody, so its bytes are sent without any JSON
     * conversion.
     */
    @POST("service/system/backup/restorefile")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun startRestore(
            @Header("HPUID") homePilotUid: String, @Body backupFile: RequestBody?
    ): Single<StartRestoreResponse>

    @GET("service/system/date")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getHomePilotDateTime(@Header("HPUID") homePilotUid: String): Single<HomePilotDateTimeResponseV5>

    @GET("service/system/timezone")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getHomePilotTimeZone(@Header("HPUID") homePilotUid: String): Single<HomePilotTimeZoneResponseV5>

    @GET("service/system/location")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getHomePilotLocation(@Header("HPUID") homePilotUid: String): Single<HomePilotLocationResponseV5>

    /**
     * The reported interfaces are mapped to a single address through
     * LocalAddressResponse.localAddress.
     */
    @GET("service/system/networkmgr/v1/info")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getLocalAddress(@Header("HPUID") homePilotUid: String): Single<LocalAddressResponse>

    @POST("service/system/wrc/deregister")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun unregisterHomePilot(@Header("HPUID") homePilotUid: String): Single<PostResponse>

    @POST("service/system/wrc/disable")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun disableWrc(@Header("HPUID") homePilotUid: String): Single<PostResponse>

    @POST("service/system/wrc/enable")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun enableWrc(@Header("HPUID") homePilotUid: String): Single<PostResponse>

    @POST("service/system/leds/enable")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun enableLeds(@Header("HPUID") homePilotUid: String): Single<PostResponse>

    @POST("service/system/leds/disable")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun disableLeds(@Header("HPUID") homePilotUid: String): Single<PostResponse>

    /**
     * The status is kept as a plain String rather than an enum, so any value the gateway sends is
     * accepted.
     */
    @GET("service/system/leds/status")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getLedStatus(@Header("HPUID") homePilotUid: String): Single<LedStatusResponse>

    data class LedStatusResponse(@JsonProperty("status") val status: String)

    data class HpDisablePasswordRequest(
            @JsonProperty("current_password") val currentSaltedPasswordHash: String,
            @JsonProperty("password_salt") val salt: String
    )

    data class HpChangePasswordRequest(
            @JsonProperty("current_password") val currentSaltedPasswordHash: String,
            @JsonProperty("new_password") val newPasswordHash: String,
            @JsonProperty("password_salt") val salt: String
    )

    data class HpLoginRequest(
            @JsonProperty("password") val saltedPasswordHash: String,
            @JsonProperty("password_salt") val salt: String
    )

    /**
     * error_code is bound only through the constructor parameter and stays private; callers see
     * the result only through isOK.
     */
    data class SaltResponse(
            @param:JsonProperty("error_code") private val errorCode: Int?,
            @JsonProperty("error_description") val errorDescription: String,
            @JsonProperty("password_salt") val salt: String?
    ) {
        // True only when there is no error code, or it is 0, and the salt has content; for
        // example, error_code 0 with salt "" or "  " gives false.
        val isOK: Boolean
            get() = (errorCode == null || errorCode == 0) && !salt.isNullOrBlank()
    }

    data class InitialPasswordRequest(
            @JsonProperty("new_password") val newPassword: String
    )

    data class AutoUpdatedRequest(
            @JsonProperty("auto_update") val isEnabled: Boolean
    )

    /**
     * The state is decoded through the integer mapping of BackupRestoreState.
     */
    data class StartRestoreResponse(
            @JsonProperty("error_description") val errorDescription: String,
            @JsonProperty("state") val state: BackupRestoreState
    ) {
        /**
         * The comparison ignores case, so "OK" and "ok" both count as success.
         */
        val isOK: Boolean
            get() = errorDescription.equals("Ok", ignoreCase = true)
    }

    data class BackupRestoreStateResponse(@JsonProperty("state") val state: BackupRestoreState)

    enum class BackupRestoreState(@field:JsonValue val stateId: Int) {
        IDLE(0),
        BACKUP_IN_PROGRESS(1),
        BACKUP_READY_FOR_DOWNLOAD(2),
        BACKUP_ERROR(-1),
        RESTORE_IN_PROGRESS(4),
        RESTORE_READY(5),
        RESTORE_ERROR(-2)
    }

    /**
     * Jackson serializes this object through its getter, producing {"request_type":"STARTBACKUP"};
     * the two objects below work the same way with their own values.
     */
    object StartBackupRequest {
        val request_type = "STARTBACKUP"
    }

    object FinalizeRestoreRequest {
        val request_type = "FINALIZERESTORE"
    }

    object AbortBackupRestoreRequest {
        val request_type = "ABORT"
    }

    /**
     * These fields carry no annotations, so the JSON keys must match the property names exactly.
     */
    data class HomePilotLocationResponseV5(
            val latitude: Float, val longitude: Float
    )

    data class HomePilotTimeZoneResponseV5(@JsonProperty("timezone") val timeZone: String)

    /**
     * The date arrives as an Int field named date.
     */
    data class HomePilotDateTimeResponseV5(
            @JsonProperty("date") val dateTimestampUtc: Int
    )

    /**
     * Chooses one address from the interface details.
     */
    data class LocalAddressResponse(val info: AddressInfo) {
        val localAddress: String?
            get() {
                // wlan0 takes precedence: if both interfaces are reported, the wlan0 address is
                // returned and eth0 is ignored.
                if (info.wlan0 != null) {
                    return info.wlan0.address
                }
                // Falls back to eth0; if neither interface is present, the result is null.
                return info.eth0?.address
            }
    }

    data class AddressInfo(
            val wlan0: NetworkAddressDetails?,
            val eth0: NetworkAddressDetails?
    )

    data class NetworkAddressDetails(
            val type: NetworkSettingsApi.NetworkAddressType,
            val address: String
    )

    /**
     * Both probeHomePilotLoginEnabled and getHomePilotUid map their response into this type; the
     * raw address stays private behind extractUid.
     */
    data class HomePilotUidResponse(private val address: String) {
        fun extractUid(): String {
            // Strips every colon, so "00:1A:2B" becomes "001A2B".
            return address.replace(":", "")
        }
    }

    /**
     * The result is nullable here, so a missing result counts as not OK.
     */
    data class PostResponse(val result: String?) {
        val isOK: Boolean
            get() = result?.equals("Ok", ignoreCase = true) ?: false
    }

    data class StartWrcRegisterResponse(private val result: String) {
        val isOK: Boolean
            get() = result.equals(OK_RESULT, ignoreCase = true)

        companion object {
            private const val OK_RESULT = "Ok"
            // Builds a successful response locally, without any network call.
            fun createOK(): StartWrcRegisterResponse {
                return StartWrcRegisterResponse(OK_RESULT)
            }
        }
    }

    data class RegisterStatusResponse(
            @param:JsonProperty("status") val status: RegisterStatus,
            @param:JsonProperty("registration_token") private val registrationToken: RegistrationToken?
    ) {
        /**
         * Returns the last path segment of the registration URL, or "" when there is no token.
         */
        fun getRegistrationToken(): String {
            if (registrationToken == null) return ""
            val registrationUrl = registrationToken.registrationUrl
            val i = registrationUrl.lastIndexOf('/')
            // For "reg/abc/xyz" the last '/' is at index 7, so the result is "xyz"; a URL with no
            // '/' gives "", and a trailing '/' also gives "".
            return if (i == -1) "" else registrationUrl.substring(i + 1)
        }
    }

    data class FirmwareVersionResponse(
            val version: String,
            @param:JsonProperty("df_stick_version")
            val dfStickVersion: String?,
            @param:JsonProperty("sw_platform")
            private val _platformType: HpPlatformType?,
            @param:JsonProperty("zb_stick_version")
            val zigbeeStickVersion: String?,
            @param:JsonProperty("x3d_stick_version")
            val x3dStickVersion: String?
    ) {
        val platformType: HpPlatformType
            get() {
                // fall back to the home pilot platform type when none is reported
                return _platformType ?: HpPlatformType.HOME_PILOT_PLATFORM
            }

        companion object {
            /**
             * Because this passes UNKNOWN_PLATFORM explicitly, platformType on an empty response
             * returns UNKNOWN_PLATFORM rather than the HOME_PILOT_PLATFORM fallback.
             */
            fun empty(): FirmwareVersionResponse {
                return FirmwareVersionResponse(
                        "",
                        null,
                        HpPlatformType.UNKNOWN_PLATFORM,
                        "",
                        ""
                )
            }
        }
    }

    /**
     * Every field is nullable, so one class can hold both response layouts; which fields are
     * filled depends on the layout received.
     */
    data class FirmwareUpdateStatusResponse(
            @param:JsonProperty("version")
            val currentVersion: String?,
            @param:JsonProperty("update_channel")
            val updateChannel: String?,
            @param:JsonProperty("is_default")
            val isDefault: Boolean?,
            @param:JsonProperty("new_version")
            val newVersion: String?,
            @param:JsonProperty("release_notes")
            val releaseNotes: String?,
            @param:JsonProperty("update_status")
            val updateStatus: UpdateStatus?,
            @param:JsonProperty("download_progress")
            val downloadProgress: Int?,
            @param:JsonProperty("status")
            val statusV4: String?,
            @param:JsonProperty("auto_update")
            val autoUpdate: Boolean?
    ) {
        /**
         * True as soon as status is present, whatever the other fields contain.
         */
        val isV4Response: Boolean
            get() = statusV4 != null
    }

    /**
     * Read from update_status by constant name, so the gateway's strings must match these names
     * exactly.
     */
    enum class UpdateStatus {
        NO_UPDATE_AVAILABLE,
        UPDATE_AVAILABLE,
        DOWNLOADING_UPDATE,
        INSTALLING_UPDATE
    }

    /**
     * getRegistrationToken in RegisterStatusResponse takes the token from the last segment of this
     * URL.
     */
    data class RegistrationToken(@JsonProperty("registration_url") val registrationUrl: String)
}

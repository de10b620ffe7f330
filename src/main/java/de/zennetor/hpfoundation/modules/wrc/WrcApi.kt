/*
 * Declares Retrofit calls to the WRC account and device service. They link a device to an account
 * by token, obtain a device proxy token, read or delete the account, and read or update devices.
 * Most calls send a fixed Authorization header; deleteAccount and getAccountInfoForToken take the
 * token as an argument instead. Jackson maps the replies into the nested data classes.
 * DeviceAuthToken derives its expiry time when it is built.
 */
package de.zennetor.hpfoundation.modules.wrc

import com.fasterxml.jackson.annotation.JsonProperty
import io.reactivex.Single
import okhttp3.ResponseBody
import org.threeten.bp.LocalDateTime
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface WrcApi {
    /**
     * A form-encoded POST. The reply is wrapped in Response, so the Single also emits for non-2xx
     * status codes, and the caller must check the code.
     */
    @FormUrlEncoded
    @POST("/api/v1/account/add-device/")
    @Headers("Content-type: application/x-www-form-urlencoded; charset=utf-8",
            "Accept: application/json",
            "Authorization: USER_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun addDeviceToAccount(@Field("token") deviceToken: String, @Field("friendly_name") deviceFriendlyName: String) : Single<Response<ResponseBody>>

    @Headers("Content-type: application/x-www-form-urlencoded; charset=utf-8",
            "Accept: application/json",
            "Authorization: USER_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @POST("/api/v1/device/{$DEVICE_UID}/proxyToken")
    fun createDeviceAccessToken(@Path(DEVICE_UID) deviceUid: String) : Single<DeviceAuthToken>

    @DELETE("/api/v1/account/")
    @Headers("Content-type: application/x-www-form-urlencoded; charset=utf-8",
             "Accept: application/json")
    /**
     * The caller supplies the whole Authorization value, so no fixed Authorization header is
     * declared here.
     */
    fun deleteAccount(@Header("Authorization") accessToken: String): Single<Response<ResponseBody>>

    @GET("/api/v1/account/")
    @Headers("Content-type: application/x-www-form-urlencoded; charset=utf-8",
            "Accept: application/json")
    fun getAccountInfoForToken(@Header("Authorization") accessToken: String): Single<AccountInfoResponse>

    @GET("/api/v1/device/{$DEVICE_UID}")
    @Headers("Content-type: application/x-www-form-urlencoded; charset=utf-8",
             "Accept: application/json",
             "Authorization: USER_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getDeviceInfo(@Path(DEVICE_UID) deviceUid: String): Single<DeviceInfo>

    @GET(GET_DEVICES_INFO_URL)
    @Headers("Content-type: application/x-www-form-urlencoded; charset=utf-8",
            "Accept: application/json",
            "Authorization: USER_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getDeviceInfoList(): Single<List<DeviceInfo>>

    /**
     * Sends DeviceInfo as a JSON body, hence the JSON content type, unlike the other calls.
     */
    @PUT("/api/v1/device/{$DEVICE_UID}")
    @Headers("Content-type: application/json; charset=utf-8",
            "Accept: application/json",
            "Authorization: USER_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun updateDeviceInfo(@Path(DEVICE_UID) deviceUid: String, @Body deviceInfo: DeviceInfo): Single<DeviceInfo>

    companion object {
        const val GET_DEVICES_INFO_URL = "/api/v1/device/"
        // Holds the same header name that the authenticator reads to rule out a communication
        // token refresh.
        const val WRC_HEADER = "WWW-Authenticate"
    }

    data class AccountInfoResponse(
            @JsonProperty("account_id") val accountId: String,
            val email : String
    )

    data class DeviceAuthToken(
            @JsonProperty("access_token")val accessToken: String,
            @JsonProperty("token_type") val tokenType: String,
            @JsonProperty("expires_in") val expiresIn: Long,
    ) {
        /**
         * Computed from the device clock when the object is built; expires_in 3600 gives one hour
         * after parsing. As a body property it is left out of equals and toString, and copy()
         * recomputes it at copy time.
         */
        val tokenExpiry: LocalDateTime = LocalDateTime.now().plusSeconds(expiresIn)
    }

    data class DeviceInfo(
            val uid: String,
            val connected: Boolean,
            @JsonProperty("friendly_name")
            val friendlyName: String
    )
}

/*
 * Declares the Retrofit endpoints for registering and revoking a Firebase token as form-encoded
 * POSTs. Each call returns a Single of the raw Response, so callers judge the outcome from the
 * status code alone and ignore the body. RdmFirebaseMessageRepository treats only SUCCESS_RESPONSE
 * as success, so any other code, including 200, counts as a failure there.
 */
package de.telreren.hpfoundation.modules.push

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface RdmFirebasePushMessageApi {

    @FormUrlEncoded
    @POST("/api/v1/account/notifications/add-firebase-token/")
    @Headers(
        "Content-type: application/x-www-form-urlencoded; charset=utf-8",
        "Accept: */*",
        "Authorization: USER_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE"
    )
    /**
     * Sends the token and a display name as the form fields token and friendly_name. The
     * repository passes the client name from its login info as the display name.
     */
    fun addPushToken(
        @Field("token") token: String,
        @Field("friendly_name") friendlyName: String
    ): Single<Response<ResponseBody>>

    /**
     * Revoke a token of the current user - token.
     */
    @FormUrlEncoded
    @POST("/api/v1/account/notifications/revoke-firebase-token/")
    @Headers(
        "Content-type: application/x-www-form-urlencoded; charset=utf-8",
        "Accept: */*",
        "Authorization: USER_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE"
    )
    fun revokePushToken(
        @Field("token") token: String
    ): Single<Response<ResponseBody>>

    companion object {

        // Status code treated as success for adding and revoking tokens.
        const val SUCCESS_RESPONSE = 204
    }
}

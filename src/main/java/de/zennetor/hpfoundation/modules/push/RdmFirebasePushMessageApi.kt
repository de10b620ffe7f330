/*
 * Retrofit interface for two form-encoded POST calls that register and revoke a Firebase push
 * token for the user. Each call returns the raw Response inside a Single, so callers check the
 * status code against SUCCESS_RESPONSE themselves.
 */
package de.zennetor.hpfoundation.modules.push

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * # Brief
 *
 * API for handling firebase token specific operations for push notifications handling
 */
interface RdmFirebasePushMessageApi {

    companion object {
        /**
         * 204 No Content. The repository treats only this exact code as success, so any other 2xx
         * code counts as a failure there.
         */
        const val SUCCESS_RESPONSE = 204
    }

    /**
     * Registers firebase token for respective user
     */
    @FormUrlEncoded
    @Headers(
            "Content-type: application/x-www-form-urlencoded; charset=utf-8",
            "Accept: */*",
            "Authorization: USER_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    /**
     * friendly_name is filled from AuthLoginInfo.clientName by the repository.
     */
    @POST("/api/v1/account/notifications/add-firebase-token/")
    fun addPushToken(
            @Field("token") token: String,
            @Field("friendly_name") friendlyName: String): Single<Response<ResponseBody>>

    /**
     * Revokes firebase token for respective user
     */
    @FormUrlEncoded
    @Headers(
            "Content-type: application/x-www-form-urlencoded; charset=utf-8",
            "Accept: */*",
            "Authorization: USER_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @POST("/api/v1/account/notifications/revoke-firebase-token/")
    fun revokePushToken(@Field("token") token: String): Single<Response<ResponseBody>>

}

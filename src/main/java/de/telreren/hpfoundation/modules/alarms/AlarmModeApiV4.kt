/*
 * Retrofit interface for the V4 device endpoint that acknowledges an error message. It sends a
 * form-encoded POST with device id, message id and acknowledge flag, and emits the parsed
 * ResponseV4 once.
 */
package de.telreren.hpfoundation.modules.alarms

import de.telreren.hpfoundation.modules.network.ResponseV4

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface AlarmModeApiV4 {

    companion object {
        /**
         * The value sent as the setAck field to mark the error as acknowledged.
         */
        const val IS_ACKNOWLEDGE_ERROR: Int = 1
    }

    @FormUrlEncoded
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @POST("deviceajax.do")
    fun acknowledgeError(@Field("did") actuatorId: Int,
                         @Field("mid") messageId: Int,
                         @Field("setAck") setAck: Int) : Single<ResponseV4>

}

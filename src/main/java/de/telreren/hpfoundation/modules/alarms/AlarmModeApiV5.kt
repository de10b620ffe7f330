/*
 * Declares a Retrofit endpoint that POSTs an error acknowledgement for one device and returns the
 * server's ResponseV5 as an RxJava Single.
 */
package de.telreren.hpfoundation.modules.alarms

import de.telreren.hpfoundation.modules.network.ResponseV5
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface AlarmModeApiV5 {

    /**
     * Retrofit adds both fixed headers to each request, replaces {actuatorId} with the Int
     * argument and serializes the request body with the converter of the Retrofit instance that
     * creates this API.
     */
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @POST("devices/{actuatorId}/confirmerror")
    fun acknowledgeError(@Path("actuatorId") actuatorId: Int,
                         @Body acknowledgeRequest: AcknowledgeErrorRequestV5): Single<ResponseV5>

    /**
     * name carries an ErrorTypeV5 constant name, for example "BLOCK_DET_EVT".
     */
    data class AcknowledgeErrorRequestV5(val name: String)
}

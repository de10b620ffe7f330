/*
 * Declares the Retrofit call that acknowledges a device error on a v4 HomePilot. The call is a
 * form-encoded POST to deviceajax.do that sends the device id, the message id and an acknowledge
 * flag, and it returns the parsed ResponseV4 as a Single. ErrorTypeV4 groups the localized titles
 * under which each error kind can appear.
 */
package de.zennetor.hpfoundation.modules.alarms

import de.zennetor.hpfoundation.modules.network.ResponseV4
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface AlarmModeApiV4 {

    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @FormUrlEncoded
    @POST("deviceajax.do")
    fun acknowledgeError(@Field("did") actuatorId: Int,
                         @Field("mid") messageId: Int,
                         @Field("setAck") setAck: Int):
            Single<ResponseV4>

    companion object {
        // Sent as setAck to ask for acknowledgement.
        const val IS_ACKNOWLEDGE_ERROR = 1
    }

    /**
     * The lists differ in length, so matching a title must not assume one entry per language.
     */
    enum class ErrorTypeV4(val translations: List<String>) {
        BLOCKING(listOf("Blockierung", "Blockage", "Blocage", "Blokkering")),
        BARRIER(listOf("Hindernis", "Obstacle", "Obstakel")),
        LIGHT_BARRIER(listOf("Lichtschranke", "Light barrier", "Barrière lumineuse", "Detectiecel")),
        PASS_DOOR_CONTACT(listOf("Schlupftür", "Wicket door", "Portillon", "Loopdeur"));
    }
}

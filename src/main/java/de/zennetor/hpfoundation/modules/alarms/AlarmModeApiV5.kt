/*
 * Declares the v5 REST call that confirms a device error, where the device id goes in the path and
 * the error's event name goes in a JSON body. ErrorTypeV5 turns the app's ErrorType into that
 * event name. AlarmModeRepositoryV5 calls fromErrorType and sends the enum's toString as the body
 * name, so these constant names are the exact strings the HomePilot receives.
 */
package de.zennetor.hpfoundation.modules.alarms

import de.zennetor.hpfoundation.modules.alarms.ErrorType.*
import de.zennetor.hpfoundation.modules.network.ResponseV5
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface AlarmModeApiV5 {

    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @POST("devices/{actuatorId}/confirmerror")
    fun acknowledgeError(@Path("actuatorId") actuatorId: Int,
                         @Body acknowledgeRequest: AcknowledgeErrorRequestV5):
            Single<ResponseV5>

    /**
     * name holds an ErrorTypeV5 constant name, for example "BLOCK_DET_EVT".
     */
    data class AcknowledgeErrorRequestV5(val name: String)

    enum class ErrorTypeV5 {
        BLOCK_DET_EVT, OBSTACLE_DET_EVT, LIGHT_BARR_TRG_EVT, PASS_DOOR_TRG_EVT;

        companion object {
            /**
             * Only the four detection or trigger types map to an event. Any other ErrorType throws
             * IllegalArgumentException rather than returning a default.
             */
            fun fromErrorType(errorType: ErrorType): ErrorTypeV5 =
                when (errorType) {
                    BLOCKING_DETECTED -> BLOCK_DET_EVT
                    BARRIER_DETECTED -> OBSTACLE_DET_EVT
                    LIGHT_BARRIER_TRIGGERED -> LIGHT_BARR_TRG_EVT
                    PASS_DOOR_CONTACT_TRIGGERED -> PASS_DOOR_TRG_EVT
                    else -> throw IllegalArgumentException("Unsupported error type= $errorType, can't map it to valid a valid ErrorTypeV5 instance")
                }
        }
    }
}

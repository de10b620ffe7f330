package de.zennetor.hpfoundation.modules.devices.actuators

import com.fasterxml.jackson.annotation.JsonProperty

import de.zennetor.hpfoundation.modules.devices.Cmd
import de.zennetor.hpfoundation.modules.devices.DeviceProperties
import de.zennetor.hpfoundation.modules.devices.IconSet
import de.zennetor.hpfoundation.modules.devices.Message
import de.zennetor.hpfoundation.modules.devices.StatusesMap
import de.zennetor.hpfoundation.modules.network.ResponseStatusV4
import de.zennetor.hpfoundation.modules.network.ResponseV4

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The API definition for the actuators of the api. It represents a retrofit style
 * definition of the API. The implementation will be done by retrofit
 */
@Suppress("SpellCheckingInspection")
internal interface ActuatorV4Api {

    /**
     * The response object for requesting an actuator set from the api
     */
    data class ActuatorsResponseV4(@param:JsonProperty("devices") val actuators: List<ActuatorV4>,
                                   val status: ResponseStatusV4,
                                   val response: String)

    /**
     * The response object for requesting an actuator from the api
     */
    data class ActuatorResponseV4(@param:JsonProperty("device") val actuator: ActuatorV4,
                                  val status: ResponseStatusV4,
                                  val response: String)

    /**
     * An actuator device from api version 4
     */
    data class ActuatorV4(@param:JsonProperty("did") val id: Int,
                          val uid: String,
                          val groups: List<Int>,
                          val name: String,
                          val position: Int,

                          @param:JsonProperty("deviceGroup")
                          val deviceType: Int,

                          val statusValid: Boolean,
                          val description: String,
                          val statusesMap: StatusesMap?,
                          val hasErrors: Int,
                          val properties: DeviceProperties?,
                          val iconSet: IconSet?,
                          val iconSetInverted: Int?,
                          val cmdList: List<Cmd>?,
                          val messages: List<Message>?,
                          val posMin: Int?,
                          val posMax: Int?) {

        /**
         * The groups list is not passed on, and the last four arguments are fixed, whatever the
         * response held.
         */
        fun toActuator() = Actuator(id, uid, name, position, deviceType, statusValid, description,
                statusesMap, hasErrors, properties, iconSet, iconSetInverted, cmdList,
                messages, posMin, posMax, null, null, null, true)
    }

    /**
     * The server gets value in the command field, not the ordinal; codes are not in declaration
     * order, so reordering entries is harmless but editing a number changes the request.
     */
    enum class CommandV4(val value: Int) {
        ON(10),
        OFF(11),
        UP(1),
        STOP(2),
        DOWN(3),
        GO_TO_POSITION(9),
        INCREMENT(23),
        DECREMENT(24),
        CONFIGURE_AUTO_MANUAL(103),
        SET_LIMIT(26),
        SENSOR(666)
    }

    /**
     * Numbers for the confID form field of the device config requests below.
     */
    object ConfigId {
        const val MANUAL_MODE = 99
        const val SLAT_POSITION = 240
    }

    /**
     * IS_COMMAND and IS_DEVICE_CONFIG_VALUE are both 1 but belong to different requests, so
     * changing one must leave the other alone.
     */
    companion object {
        /**
         * the parameter for giving to the command device api for switching a switch mode device into auto or manual mode
         */
        const val ENABLE_MODE_TYPE_PARAM = "switch_io"

        /**
         * indicator to be used for the command API if a command is meant
         */
        const val IS_COMMAND = 1

        /**
         * indicator to be used for the setDeviceConfigValue API if a device config is meant
         */
        const val IS_DEVICE_CONFIG_VALUE = 1

        /**
         * the parameter for giving to the command device api for setting the slat position to a given value
         */
        const val SLAT_POSITION_TYPE_PARAM = "range"

    }

    /**
     * The url for getting all actuators from the shared component api
     */
    @GET("deviceajax.do?devices=1")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getActuators(): Single<ActuatorsResponseV4>

    /**
     * The url for getting one actuator from the shared component api
     */
    @GET("deviceajax.do")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getActuator(@Query("device") actuatorId: Int): Single<ActuatorResponseV4>

    /**
     * Same path as the reads; with FormUrlEncoded the three fields form the body, e.g.
     * did=5&command=2&cid=7.
     */
    @FormUrlEncoded
    @POST("deviceajax.do")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun setPosition(@Field("did") deviceId: Int,
                    @Field("command") command: Int,
                    @Field("cid") useTc: Int): Single<ResponseV4>

    /**
     * Overload that adds goto to the body; without it the three-field version above is sent.
     */
    @FormUrlEncoded
    @POST("deviceajax.do")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun setPosition(@Field("did") deviceId: Int,
                    @Field("command") command: Int,
                    @Field("cid") useTc: Int,
                    @Field("goto") value: Int): Single<ResponseV4>

    /**
     * The body has the same shape as the three-field setPosition; only the command value passed by
     * the caller tells the requests apart.
     */
    @FormUrlEncoded
    @POST("deviceajax.do")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun incrementPosition(@Field("did") deviceId: Int,
                          @Field("command") cmd: Int,
                          @Field("cid") useTc: Int): Single<ResponseV4>

    /**
     * Same body shape as incrementPosition; the caller's command value decides the effect.
     */
    @FormUrlEncoded
    @POST("deviceajax.do")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun decrementPosition(@Field("did") deviceId: Int,
                          @Field("command") cmd: Int,
                          @Field("cid") useTc: Int): Single<ResponseV4>

    /**
     * Same did, command and cid body as the other command requests; the command value decides the
     * switch state.
     */
    @FormUrlEncoded
    @POST("deviceajax.do")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun switchActuator(@Field("did") deviceId: Int,
                       @Field("command") command: Int,
                       @Field("cid") useTc: Int): Single<ResponseV4>

    /**
     * A config request carries no command field; for example
     * did=5&confID=99&setdeviceconfigvalue=1&type=switch_io&value=1.
     */
    @FormUrlEncoded
    @POST("deviceajax.do")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun enableManualMode(@Field("did") deviceId: Int,
                         @Field("confID") configId: Int,
                         @Field("setdeviceconfigvalue") useTc: Int,
                         @Field("type") type: String,
                         @Field("value") mode: Int): Single<ResponseV4>

    /**
     * Same field set as enableManualMode; only the confID, type and value differ.
     */
    @FormUrlEncoded
    @POST("deviceajax.do")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun changeSlatPosition(@Field("did") deviceId: Int,
                           @Field("confID") configId: Int,
                           @Field("setdeviceconfigvalue") useTc: Int,
                           @Field("type") type: String,
                           @Field("value") value: Int): Single<ResponseV4>

}

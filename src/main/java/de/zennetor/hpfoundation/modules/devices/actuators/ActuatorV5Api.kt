/*
 * Declares the Retrofit endpoints that read a V5 gateway's actuators and change them, and the
 * Jackson-mapped shapes they exchange. Reads return wrappers whose isOK reports whether the device
 * payload was present, and ActuatorV5.toActuator then turns each entry into the app's Actuator.
 * Writes pick a request class by the type of their value, and CommandV5.fromCommand maps a generic
 * Command to its gateway name. Every call returns an RxJava Single that emits one parsed body or
 * an error.
 */
package de.zennetor.hpfoundation.modules.devices.actuators

import com.fasterxml.jackson.annotation.JsonProperty
import de.zennetor.hpfoundation.modules.devices.Cmd
import de.zennetor.hpfoundation.modules.devices.DeviceProperties
import de.zennetor.hpfoundation.modules.devices.IconSet
import de.zennetor.hpfoundation.modules.devices.Message
import de.zennetor.hpfoundation.modules.devices.StatusesMap
import de.zennetor.hpfoundation.modules.network.Command
import de.zennetor.hpfoundation.modules.network.ResponseV5
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Null for an empty list or unknown id; with duplicates, the first wins.
 */
fun List<ActuatorV5Api.ThresholdV5>.getThresholdValue(thresholdNumber: Int): Int? {
    // A match whose value is null also yields null, so null does not separate an unknown id from
    // an unset value. For [id 1 value 20, id 2 value null], 1 gives 20 while 2 and 3 both give
    // null.
    return this.firstOrNull { it.id == thresholdNumber }?.value
}

/**
 * The actuators of a V5 gateway. Like the other V5 device APIs they are read from "v4/devices" with
 * devtype=Actuator; a command is put to "devices/{id}" as {"name": command, "value": value}.
 */
interface ActuatorV5Api {

    @GET("v4/devices?devtype=Actuator")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getActuators(): Single<ActuatorsResponseV5>

    /**
     * The id goes in the path and the devtype filter stays in the query; the answer arrives under
     * the "device" key.
     */
    @GET("v4/devices/{actuatorId}?devtype=Actuator")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getActuator(@Path("actuatorId") actuatorId: Int): Single<ActuatorResponseV5>

    /**
     * Every PUT below targets this same path with the same headers. Only the body type differs,
     * and its "name" selects the action. This body carries the name alone, with no value.
     */
    @PUT("devices/{actuatorId}")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun sendCommand(@Path("actuatorId") actuatorId: Int, @Body request: CommandRequestV5): Single<ResponseV5>

    @PUT("devices/{actuatorId}")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun setPosition(@Path("actuatorId") actuatorId: Int, @Body request: PositionRequestV5): Single<ResponseV5>

    @PUT("devices/{actuatorId}")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun setTemperaturePosition(@Path("actuatorId") actuatorId: Int, @Body request: TemperaturePositionRequestV5): Single<ResponseV5>

    @PUT("devices/{actuatorId}")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun setRgbColor(@Path("actuatorId") actuatorId: Int, @Body request: SetRgbColorRequestV5): Single<ResponseV5>

    @PUT("devices/{actuatorId}")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun setTemperatureColor(@Path("actuatorId") actuatorId: Int, @Body request: SetTemperatureColorRequestV5): Single<ResponseV5>

    @PUT("devices/{actuatorId}")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun setAutoMode(@Path("actuatorId") actuatorId: Int, @Body request: AutoModeRequestV5): Single<ResponseV5>

    /**
     * The list sits under the "devices" key. Success means only that the key was present: an empty
     * list is ok, and response is not consulted.
     */
    data class ActuatorsResponseV5(@JsonProperty("devices") val actuators: List<ActuatorV5>?, val response: String?) {
        fun isOK(): Boolean = actuators != null
    }

    data class ActuatorResponseV5(@JsonProperty("device") val actuator: ActuatorV5?, val response: String?) {
        fun isOK(): Boolean = actuator != null
    }

    /**
     * Only "did", "deviceGroup", "visible", "sceneConfig" and "thresholds" differ from the
     * property names. toActuator does not pass thresholdList or sceneConfigTargetCapabilities on,
     * so code that needs them must read them here.
     */
    data class ActuatorV5(
        @JsonProperty("did") val id: Int,
        val uid: String,
        val name: String,
        val description: String,
        val deviceNumber: String?,
        @JsonProperty("deviceGroup") val deviceType: Int,
        val statusValid: Boolean,
        val statusesMap: StatusesMap,
        val hasErrors: Int?,
        val properties: DeviceProperties?,
        val iconSet: IconSet?,
        val iconSetInverted: Int?,
        val cmdList: List<Cmd>?,
        val messages: List<Message>?,
        val posMin: Int?,
        val posMax: Int?,
        val batteryStatus: Int?,
        val batteryLow: Boolean?,
        @JsonProperty("visible") val isVisible: Boolean?,
        @JsonProperty("sceneConfig") val sceneConfigTargetCapabilities: List<String>?,
        @JsonProperty("thresholds") val thresholdList: List<ThresholdV5>?
    ) {
        /**
         * The position is the one in the statuses; a missing "visible" flag counts as visible.
         */
        fun toActuator() = Actuator(id, uid, name, statusesMap.Position ?: 0, deviceType, statusValid, description,
            statusesMap, hasErrors ?: 0, properties, iconSet, iconSetInverted, cmdList, messages, posMin, posMax,
            deviceNumber, batteryStatus, batteryLow, isVisible ?: true)
    }

    /**
     * Only id is required; value and active may be missing and then stay null.
     */
    data class ThresholdV5(@JsonProperty("id") val id: Int, @JsonProperty("value") val value: Int?, @JsonProperty("active") val active: Boolean?)

    /**
     * The names the gateway takes for a command; fromCommand gives the one for a generic [Command].
     */
    enum class CommandV5(private val command: Command?) {
        TURN_ON_CMD(Command.ON),
        TURN_OFF_CMD(Command.OFF),
        POS_UP_CMD(Command.UP),
        POS_DOWN_CMD(Command.DOWN),
        STOP_CMD(Command.STOP),
        GOTO_POS_CMD(Command.GO_TO_POSITION),
        SET_SLAT_POS_CMD(Command.SLAT_POSITION),
        INC_CMD(Command.INCREMENT),
        DEC_CMD(Command.DECREMENT),
        TARGET_TEMPERATURE_CFG(Command.TARGET_TEMPERATURE),
        AUTO_MODE_CFG(Command.AUTO_MANUAL);

        companion object {
            /**
             * Scans the constants in declaration order and returns null for a Command that has no
             * constant. Each shown Command appears once, so the match is unique; for example,
             * Command.UP gives POS_UP_CMD.
             */
            fun fromCommand(command: Command): CommandV5? = values().firstOrNull { it.command == command }
        }
    }

    data class CommandRequestV5(@JsonProperty("name") val name: String)

    data class PositionRequestV5(@JsonProperty("name") val name: String, @JsonProperty("value") val value: Int)

    data class TemperaturePositionRequestV5(@JsonProperty("name") val name: String, @JsonProperty("value") val value: Double)

    data class AutoModeRequestV5(@JsonProperty("name") val name: String, @JsonProperty("value") val value: Boolean)

    data class SetRgbColorRequestV5(@JsonProperty("value") val value: String) {
        /**
         * The name is declared in the body rather than the constructor, so it is fixed and cannot
         * be passed in. It also takes no part in equals, hashCode, toString or copy.
         */
        val name = "SET_RGB_CMD"
    }

    data class SetTemperatureColorRequestV5(@JsonProperty("value") val value: Int) {
        /**
         * The name is fixed as in the RGB request, so the integer value is the only input.
         */
        val name = "SET_COLOR_TEMP_CMD"
    }
}

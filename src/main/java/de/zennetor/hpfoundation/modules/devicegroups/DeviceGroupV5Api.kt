/*
 * Declares the Retrofit endpoints for device groups and the Jackson bodies they send and receive,
 * each call returning an RxJava Single. Reads go under "v4/groups/devicegroups", while create,
 * update, delete and the command calls use "groups/devicegroups". Five methods POST to the same
 * execute endpoint and differ only in the body type, each body pairing a command name with an
 * optional value. DeviceGroupV5.toDeviceGroup turns a fetched group into the module's DeviceGroup
 * model.
 */
package de.zennetor.hpfoundation.modules.devicegroups

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import de.zennetor.hpfoundation.modules.devicegroups.DeviceGroup
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorV5Api
import de.zennetor.hpfoundation.modules.network.PayloadResponseV5
import de.zennetor.hpfoundation.modules.network.ResponseV5
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface DeviceGroupV5Api {

    @GET("v4/groups/devicegroups")
    @Headers(
        "Accept: application/json",
        "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE",
    )
    /**
     * Callers should check isOK on the result, since a reply without a "groups" key still
     * deserializes.
     */
    fun getDeviceGroups(): Single<DeviceGroupsResponseV5>

    @GET("v4/groups/devicegroups/{deviceGroupId}")
    @Headers(
        "Accept: application/json",
        "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE",
    )
    fun getDeviceGroup(
        @Path("deviceGroupId") deviceGroupId: Int,
    ): Single<DeviceGroupResponseV5>

    @POST("groups/devicegroups")
    @Headers(
        "Accept: application/json",
        "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE",
    )
    fun createDeviceGroup(
        @Body groupHeader: DeviceGroupV5Info
    ): Single<PayloadResponseV5>

    @DELETE("groups/devicegroups/{groupId}")
    @Headers(
        "Accept: application/json",
        "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE",
    )
    fun deleteDeviceGroup(
        @Path("groupId") groupId: Int
    ): Single<ResponseV5>

    @PUT("groups/devicegroups/{groupId}")
    @Headers(
        "Accept: application/json",
        "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE",
    )
    fun updateDeviceGroup(
        @Path("groupId") groupId: Int,
        @Body update: DeviceGroupV5Update
    ): Single<ResponseV5>

    @POST("groups/devicegroups/{groupId}/execute")
    @Headers(
        "Accept: application/json",
        "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE"
    )
    /**
     * Sends a command that carries only a name and no value, for example a group-wide on or off.
     */
    fun sendCommand(
        @Path("groupId") groupId: Int,
        @Body groupCommandRequest: DeviceGroupCommandRequestV5
    ): Single<ResponseV5>

    @POST("groups/devicegroups/{groupId}/execute")
    @Headers(
        "Accept: application/json",
        "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE"
    )
    /**
     * Shares the execute endpoint with the other command calls; the body class fixes the command
     * name, so callers supply only the value.
     */
    fun setTemperatureColor(
        @Path("groupId") groupId: Int,
        @Body groupTemperatureColorRequest: SetGroupTemperatureColorRequestV5
    ): Single<ResponseV5>

    @POST("groups/devicegroups/{groupId}/execute")
    @Headers(
        "Accept: application/json",
        "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE"
    )
    fun setRgbColor(
        @Path("groupId") groupId: Int,
        @Body groupRgbColorRequest: SetGroupRgbColorRequestV5
    ): Single<ResponseV5>

    @POST("groups/devicegroups/{groupId}/execute")
    @Headers(
        "Accept: application/json",
        "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE",
    )
    fun setTemperaturePosition(
        @Path("groupId") groupId: Int,
        @Body positionRequestGroup: DeviceGroupTemperaturePositionRequestV5
    ): Single<ResponseV5>

    @POST("groups/devicegroups/{groupId}/execute")
    @Headers(
        "Accept: application/json",
        "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE",
    )
    fun setPosition(
        @Path("groupId") groupId: Int,
        @Body groupPositionRequest: DeviceGroupPositionRequestV5
    ): Single<ResponseV5>


    data class DeviceGroupsResponseV5(
        @JsonProperty("response")
        val response: String,
        @JsonProperty("groups")
        val groups: List<DeviceGroupV5>?
    ) {
        // True whenever "groups" is present, even as an empty list; the response string is not
        // inspected.
        val isOK: Boolean
            get() = groups != null
    }

    data class DeviceGroupResponseV5(
        @JsonProperty("response")
        val response: String,
        @JsonProperty("group")
        val group: DeviceGroupV5?
    ) {
        /**
         * Like the list reply, success is judged only by whether "group" was present.
         */
        val isOK: Boolean
            get() = group != null
    }

    /**
     * Only description, iconSet and isHomogeneous may be null; name and devices are required when
     * the JSON is read.
     */
    data class DeviceGroupV5(
        @JsonProperty("gid")
        val deviceGroupId: Int,
        @JsonProperty("name")
        val name: String,
        @JsonProperty("description")
        val description: String?,
        @JsonProperty("iconSet")
        val iconSet: String?,
        @JsonProperty("isHomogeneous")
        val isHomogeneous: Boolean?,
        @JsonProperty("devices")
        val devices: List<ActuatorV5Api.ActuatorV5>
    ) {

        /**
         * Copies the scalar fields unchanged and converts each device with toActuator, keeping the
         * list order.
         */
        fun toDeviceGroup(): DeviceGroup {
            return with(this) {
                DeviceGroup(
                    deviceGroupId = deviceGroupId,
                    iconSet = iconSet,
                    name = name,
                    description = description,
                    isHomogeneous = isHomogeneous,
                    devices = devices.map { it.toActuator() },
                )
            }
        }
    }

    data class DeviceGroupV5Info(
        @JsonProperty("name")
        val name: String,
        @JsonProperty("description")
        val description: String
    )

    /**
     * With NON_NULL, a null iconSet is left out of the body. Note the key "icon_set" here versus
     * "iconSet" when groups are read.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class DeviceGroupV5Update(
        @JsonProperty("name")
        val name: String,
        @JsonProperty("icon_set")
        val iconSet: String?,
        @JsonProperty("devices")
        val deviceIdList: List<Int>
    )

    /**
     * Position commands carry an integer value, unlike the temperature variant below, which takes
     * a Double.
     */
    data class DeviceGroupPositionRequestV5(@JsonProperty("name") val name: String, @JsonProperty("value") val value: Int)

    data class DeviceGroupTemperaturePositionRequestV5(@JsonProperty("name") val name: String, @JsonProperty("value") val value: Double)

    data class SetGroupRgbColorRequestV5(
        @JsonIgnore
        private val color: String,
    ) {

        init {
            // Rejects values without a leading "#" by throwing IllegalArgumentException at
            // construction.
            require(color.startsWith("#"))
        }

        /**
         * Every "#" becomes "0x", so "#FF8800" is sent as "0xFF8800". The raw color is private and
         * JsonIgnore'd, so only value and name reach the JSON body.
         */
        val value = color.replace("#", "0x")
        val name = "SET_RGB_CMD"
    }

    data class SetGroupTemperatureColorRequestV5(
        val value: Int,
    ) {
        /**
         * The name is fixed, so the serialized body is always this command name plus the given
         * integer value.
         */
        val name = "SET_COLOR_TEMP_CMD"
    }

    data class DeviceGroupCommandRequestV5(
        @JsonProperty("name")
        val name: String
    )
}

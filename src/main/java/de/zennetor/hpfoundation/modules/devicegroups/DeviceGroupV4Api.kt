/*
 * Declares Retrofit endpoints that fetch device groups as RxJava Singles, either every group at
 * once or one group by id, along with the Jackson-mapped response bodies they decode into. Each
 * decoded DeviceGroupV4 converts to the app's DeviceGroup through toDeviceGroup.
 */
package de.zennetor.hpfoundation.modules.devicegroups

import com.fasterxml.jackson.annotation.JsonProperty
import de.zennetor.hpfoundation.modules.devices.Device
import de.zennetor.hpfoundation.modules.network.ResponseStatusV4
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface DeviceGroupV4Api {

    @Headers(
            "Accept: application/json",
            "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE"
    )
    @GET("configajax.do?usergroups=1")
    fun getDeviceGroups(): Single<DeviceGroupsResponseV4>

    @Headers(
            "Accept: application/json",
            "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE"
    )
    /**
     * The group id is sent as the usergroup query parameter, whereas the list call above fixes
     * usergroups=1 in its path and takes no arguments.
     */
    @GET("configajax.do")
    fun getDeviceGroup(@Query("usergroup") groupId: Int): Single<DeviceGroupResponseV4>

    data class DeviceGroupsResponseV4(
            val response: String,
            val status: ResponseStatusV4,
            val groups: List<DeviceGroupV4>
    )

    data class DeviceGroupResponseV4(
            val response: String,
            val status: ResponseStatusV4,
            val group: DeviceGroupV4
    )

    /**
     * The server's gid field binds to deviceGroupId, while favored and favoriteId are decoded here
     * but not passed on by toDeviceGroup.
     */
    data class DeviceGroupV4(
            @JsonProperty("gid")
            val deviceGroupId: Int,
            val name: String,
            val description: String,
            val devices: List<Device>,
            val favored: Boolean,
            val favoriteId: Int
    ) {
        // Passes null for the second and fifth DeviceGroup arguments and keeps the device list as
        // decoded.
        fun toDeviceGroup(): DeviceGroup = DeviceGroup(
            deviceGroupId,
            null,
            name,
            description,
            null,
            devices
        )
    }

}

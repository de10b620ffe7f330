/*
 * Declares the Retrofit endpoints for reading device groups from the configajax.do resource, each
 * returning an RxJava Single that emits one parsed response or an error. Jackson maps the body
 * into the response classes, and toDeviceGroup converts a DeviceGroupV4 into the domain
 * DeviceGroup, filling the fields this format lacks with null or empty lists.
 */
package de.telreren.hpfoundation.modules.devicegroups.data.api

import com.fasterxml.jackson.annotation.JsonProperty

import de.telreren.core.model.devices.domain.Device
import de.telreren.hpfoundation.modules.devicegroups.domain.model.DeviceGroup
import de.telreren.hpfoundation.modules.network.ResponseStatusV4

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

internal interface DeviceGroupV4Api {

    // 'Low-level' data
    data class DeviceGroupsResponseV4(
        val response: String,
        val status: ResponseStatusV4,
        val groups: List<DeviceGroupV4>,
    )

    data class DeviceGroupResponseV4(
        val response: String,
        val status: ResponseStatusV4,
        val group: DeviceGroupV4,
    )

    data class DeviceGroupV4(
        @JsonProperty("gid")
        val deviceGroupId: Int,
        val name: String,
        val description: String,
        val devices: List<Device>,
        val favored: Boolean,
        val favoriteId: Int,
    ) {

        /**
         * favored and favoriteId are dropped. iconSet, the homogeneity flag and the scene config
         * become null, while the affiliations become empty lists rather than null.
         */
        fun toDeviceGroup() =
            DeviceGroup(
                deviceGroupId = deviceGroupId,
                iconSet = null,
                name = name,
                description = description,
                isHomogeneousGroup = null,
                devices = devices,
                sceneConfig = null,
                scenesAffiliation = emptyList(),
                automationsAffiliation = emptyList(),
            )
    }

    // Endpoint definitions
    @GET("configajax.do?usergroups=1")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getDeviceGroups(): Single<DeviceGroupsResponseV4>

    /**
     * Retrofit appends the query parameter, so groupId 7 requests configajax.do?usergroup=7, while
     * the list call above fixes usergroups=1 in its path.
     */
    @GET("configajax.do")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getDeviceGroup(@Query("usergroup") groupId: Int): Single<DeviceGroupResponseV4>
}

/*
 * Declares the contract for device group data: reading groups as RxJava Flowable streams, a
 * one-shot Single or a nullable synchronous lookup, and refreshing, commanding, updating and
 * deleting them. Network-bound calls take a RetrofitApiWrapper on each call rather than holding
 * one, so the caller chooses the connection per request.
 */
package de.telreren.hpfoundation.modules.devicegroups.domain.repository

import de.telreren.core.model.hue.RgbColor
import de.telreren.core.model.hue.TemperatureColor
import de.telreren.hpfoundation.modules.devicegroups.data.api.DeviceGroupV5Api
import de.telreren.hpfoundation.modules.devicegroups.domain.model.DeviceGroup
import de.telreren.hpfoundation.modules.groups.domain.model.GroupUpdate
import de.telreren.hpfoundation.modules.network.Command
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import io.reactivex.Flowable
import io.reactivex.Single

interface DeviceGroupRepository {

    fun getDeviceGroupFlowable(groupId: Int): Flowable<DeviceGroup>

    /**
     * Unlike the stream getters, this is synchronous and nullable, so callers must handle a
     * missing group themselves.
     */
    fun getDeviceGroupRaw(groupId: Int): DeviceGroup?

    fun getDeviceGroupsFlowable(): Flowable<List<DeviceGroup>>

    fun getDeviceGroupsSingle(): Single<List<DeviceGroup>>

    fun getDeviceGroupsByIdsFlowable(groupIds: List<Int>): Flowable<List<DeviceGroup>>

    fun getDeviceGroupDefaultTargetState(
        groupId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Single<DeviceGroupV5Api.DeviceGroupSnapshotV5>

    /**
     * Default argument values declared in this interface apply to every implementation, because
     * Kotlin does not let an override restate them.
     */
    fun refreshDeviceGroups(
        individualDetailsFor: List<Int>?,
        apiWrapper: RetrofitApiWrapper,
        skipRefreshActuators: Boolean = false
    ): Flowable<Unit>

    fun refreshDeviceGroup(
        groupId: Int,
        apiWrapper: RetrofitApiWrapper,
        skipRefreshActuators: Boolean = false
    ): Flowable<Unit>

    fun sendDeviceGroupCommand(
        groupId: Int,
        command: Command,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean = true
    ): Single<Unit>

    /**
     * This overload takes a map from actuator id to position, so each actuator can get its own
     * target; the overload below sets one position for the whole group.
     */
    fun setDeviceGroupTargetTemperature(
        actuatorIdPositionMap: Map<Int, Int>,
        groupId: Int,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean = true
    ): Single<Unit>

    fun setDeviceGroupTargetTemperature(
        groupId: Int,
        temperaturePosition: Int,
        apiWrapper: RetrofitApiWrapper
    ): Single<Unit>

    fun setDeviceGroupPosition(
        groupId: Int,
        position: Int,
        apiWrapper: RetrofitApiWrapper
    ): Single<Unit>

    fun setRgbColor(
        groupId: Int,
        targetRgbColor: RgbColor,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean = true
    ): Single<Unit>

    fun setTemperatureColor(
        groupId: Int,
        targetTemperatureColor: TemperatureColor,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean = true
    ): Single<Unit>

    fun deleteDeviceGroup(groupId: Int, apiWrapper: RetrofitApiWrapper): Flowable<Boolean>

    /**
     * Unlike deleteDeviceGroup, this is keyed by account and HomePilot identifiers and takes no
     * api wrapper.
     */
    fun deleteDeviceGroups(accountId: String, homePilotUid: String): Single<Unit>

    fun updateDeviceGroup(update: GroupUpdate, apiWrapper: RetrofitApiWrapper): Single<Unit>
}

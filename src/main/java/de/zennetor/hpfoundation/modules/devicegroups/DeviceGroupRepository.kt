/*
 * Contract for device group access. Refresh, update and delete calls take an explicit account id,
 * HomePilot uid and RetrofitApiWrapper, while the read methods take only ids and return
 * DeviceGroup values as one-off lookups or Flowable streams. Most mutating commands return
 * Single<Unit>, and several take an instantRefresh flag that defaults to true.
 */
package de.zennetor.hpfoundation.modules.devicegroups

import de.zennetor.hpfoundation.modules.groups.GroupUpdate
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.RgbColor
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.TemperatureColor
import de.zennetor.hpfoundation.modules.network.Command
import de.zennetor.hpfoundation.modules.network.generators.RetrofitApiWrapper
import io.reactivex.Flowable
import io.reactivex.Single

interface DeviceGroupRepository {

    /**
     * Default arguments declared in this interface apply whenever callers go through it, and
     * overriding functions cannot redeclare them.
     */
    fun refreshDeviceGroups(
        individualDetailsFor: List<Int>?,
        accountId: String,
        homePilotUid: String,
        apiWrapper: RetrofitApiWrapper,
        skipRefreshActuators: Boolean = false
    ): Flowable<Unit>

    fun refreshDeviceGroup(
        groupId: Int,
        accountId: String,
        homePilotUid: String,
        apiWrapper: RetrofitApiWrapper,
        skipRefreshActuators: Boolean = false
    ): Flowable<Unit>

    fun setDeviceGroupTargetTemperature(groupId: Int, temperaturePosition: Int, apiWrapper: RetrofitApiWrapper): Single<Unit>

    /**
     * Overload that takes a target per actuator id instead of one position for the whole group.
     */
    fun setDeviceGroupTargetTemperature(actuatorIdPositionMap: Map<Int, Int>, groupId: Int, apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean = true): Single<Unit>

    fun setDeviceGroupPosition(groupId: Int, position: Int, apiWrapper: RetrofitApiWrapper): Single<Unit>

    /**
     * Unlike deleteDeviceGroup, this takes no group id or API wrapper. The base implementation
     * deletes every stored group of the given account and HomePilot uid.
     */
    fun deleteDeviceGroups(accountId: String, homePilotUid: String): Single<Unit>

    fun getDeviceGroupRaw(groupId: Int): DeviceGroup?

    fun getDeviceGroupsFlowable(): Flowable<List<DeviceGroup>>

    fun getDeviceGroupsByIdsFlowable(groupIds: List<Int>): Flowable<List<DeviceGroup>>

    fun getDeviceGroupFlowable(groupId: Int): Flowable<DeviceGroup>

    fun updateDeviceGroup(update: GroupUpdate, apiWrapper: RetrofitApiWrapper, accountId: String, homePilotUid: String): Single<Unit>

    /**
     * Returns a Flowable of Boolean, unlike the Single<Unit> of the other mutating calls.
     */
    fun deleteDeviceGroup(groupId: Int, apiWrapper: RetrofitApiWrapper, accountId: String, homePilotUid: String): Flowable<Boolean>

    fun setTemperatureColor(groupId: Int, targetTemperatureColor: TemperatureColor, apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean = true): Single<Unit>

    fun setRgbColor(groupId: Int, targetRgbColor: RgbColor, apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean = true): Single<Unit>

    fun sendDeviceGroupCommand(groupId: Int, command: Command, apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean = true): Single<Unit>
}

/*
 * Keeps device groups from the HomePilot v4 API in the local database and turns group commands
 * into one request per member actuator. Refreshing fetches groups through the API wrapper, writes
 * them with deviceGroupDao and can then refresh each member actuator through actuatorRepository.
 * The list refresh reuses the single-group refresh, running it in parallel for the groups it
 * selects. Command methods read the stored group or take explicit actuator ids, run one request
 * per actuator in sequence and reduce the responses to one success or error in
 * performGroupRequests.
 */
package de.zennetor.hpfoundation.modules.devicegroups

import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.RgbColor
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.TemperatureColor
import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpcommons.extensions.logd
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorRepositoryV4
import de.zennetor.hpfoundation.modules.groups.GroupUpdate
import de.zennetor.hpfoundation.modules.network.Command
import de.zennetor.hpfoundation.modules.network.CommandResponse
import de.zennetor.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.persistence.groups.device.DeviceGroupDao
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardRepository
import de.zennetor.hpfoundation.modules.settings.devices.DeviceSettingsRepository

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single injected instance is shared, and the constructor only passes its dependencies on to
 * BaseDeviceGroupRepository.
 */
@Singleton
class DeviceGroupRepositoryV4 @Inject constructor(currentSetupRepository: CurrentSetupRepository,
                                                  dashboardRepository: DashboardRepository,
                                                  homePilotDatabase: HomePilotDatabase,
                                                  actuatorRepository: ActuatorRepositoryV4,
                                                  deviceSettingsRepository: DeviceSettingsRepository) :
        BaseDeviceGroupRepository(currentSetupRepository, dashboardRepository, homePilotDatabase, actuatorRepository, deviceSettingsRepository) {

    /**
     * Emits one Unit per member device after the group is stored: at once when
     * skipRefreshActuators is true, otherwise when that actuator's refresh succeeds. For a group
     * with three devices, three Units are emitted.
     */
    override fun refreshDeviceGroup(groupId: Int,
                                    accountId: String,
                                    homePilotUid: String,
                                    apiWrapper: RetrofitApiWrapper,
                                    skipRefreshActuators: Boolean): Flowable<Unit> {
        return apiWrapper[DeviceGroupV4Api::class.java]
                .getDeviceGroup(groupId)
                .doOnSubscribe {
                    logd(this, "performing refreshDeviceGroup, groupId= $groupId, accountId= $accountId, homePilotUID= $homePilotUid")
                }
                .doOnError {
                    // Placed before flatMap, so it logs only failures of the getDeviceGroup call
                    // and not the status error raised below.
                    loge(this, "Error while performing getDeviceGroup(), groupId= $groupId, accountId= $accountId, homePilotUID= $homePilotUid")
                }
                .flatMap { response ->
                    if (response.status.isOK()) {
                        // fromCallable defers the database write until subscription, and an
                        // exception from the conversion or the DAO becomes an error of this
                        // Single.
                        val single = Single.fromCallable {
                            val deviceGroup = response.group.toDeviceGroup()
                            // insertReplace overwrites any stored row for this group, and the
                            // entity keeps only the member device ids.
                            deviceGroupDao.insertReplace(DeviceGroupDao.DeviceGroupEntity(
                                    accountId,
                                    homePilotUid,
                                    deviceGroup.deviceGroupId,
                                    deviceGroup.name,
                                    deviceGroup.iconSet,
                                    deviceGroup.description,
                                    deviceGroup.devices.map { it.id },
                                    null
                            ))
                            // The raw API devices are returned because only their ids are needed
                            // for the actuator refreshes below.
                            return@fromCallable response.group.devices
                        }
                        single
                    } else {
                        loge(this, "Error while refreshing device groups")
                        // A non-OK status becomes an error, so it also reaches onErrorResumeNext
                        // below, just like a network failure.
                        Single.error(Throwable("Error while refreshing device groups: " + response.response))
                    }
                }
                .onErrorResumeNext { error ->
                    handleMissingGroupIfNeeded(groupId, error).flatMap {
                        // If handleMissingGroupIfNeeded's Single succeeds, the error is replaced
                        // by an empty device list, so flatMapIterable yields nothing and the
                        // Flowable completes without emitting.
                        Single.just(emptyList())
                    }
                }
                .toFlowable()
                .flatMapIterable { it }
                .flatMap { device ->
                    if (skipRefreshActuators) {
                        Flowable.just(Unit)
                    } else {
                        actuatorRepository.refreshActuator(device.id, accountId, homePilotUid, apiWrapper).toFlowable()
                    }
                }
    }

    /**
     * individualDetailsFor selects which groups get a detail refresh: null means none, an empty
     * list means all, otherwise only the listed ids. With groups 1, 2 and 3 and listOf(2), only
     * group 2 is fetched in detail.
     */
    override fun refreshDeviceGroups(individualDetailsFor: List<Int>?,
                                     accountId: String,
                                     homePilotUid: String,
                                     apiWrapper: RetrofitApiWrapper,
                                     skipRefreshActuators: Boolean): Flowable<Unit> {

        return apiWrapper[DeviceGroupV4Api::class.java]
                .getDeviceGroups()
                .flatMap { response ->
                    if (response.status.isOK()) {
                        val single = Single.fromCallable {
                            val deviceGroups = response.groups.map { group -> group.toDeviceGroup() }
                            val entities = deviceGroups.map { deviceGroup ->
                                DeviceGroupDao.DeviceGroupEntity(
                                        accountId,
                                        homePilotUid,
                                        deviceGroup.deviceGroupId,
                                        deviceGroup.name,
                                        deviceGroup.iconSet,
                                        deviceGroup.description,
                                        deviceGroup.devices.map { it.id },
                                        null
                                )
                            }
                            // cleanInsert writes the whole fetched list for this account and
                            // HomePilot. The ids of the entities it returns are passed to
                            // cleanupAfterDeletedDeviceGroups in the same callable, so both finish
                            // before any detail refresh starts.
                            val updatedGroups = deviceGroupDao.cleanInsert(entities, accountId, homePilotUid)
                            val deviceGroupIds = updatedGroups.map { entity -> entity.deviceGroupId }

                            cleanupAfterDeletedDeviceGroups(deviceGroupIds
                            )

                            // The domain groups are returned so the filter below can select by
                            // deviceGroupId.
                            return@fromCallable deviceGroups
                        }
                        single
                    } else {
                        loge(this, "Error while refreshing device groups")
                        // Unlike refreshDeviceGroup, there is no fallback here, so a non-OK status
                        // fails the whole Flowable.
                        Single.error(Throwable("Error while refreshing device groups: " + response.response))
                    }
                }
                .toFlowable()
                .flatMap { it ->
                    // fetch individual device group details in parallel
                    val filteredGroups = it.filter { group -> individualDetailsFor != null && (individualDetailsFor.isEmpty() || individualDetailsFor.contains(group.deviceGroupId)) }
                    // When no group passes the filter, the merge below is empty and the result
                    // still emits a single Unit.
                    refreshIndividualDeviceGroupsInParallel(filteredGroups, accountId, homePilotUid, apiWrapper, skipRefreshActuators)
                }
    }

    private fun refreshIndividualDeviceGroupsInParallel(
            groups: List<DeviceGroup>,
            accountId: String,
            homePilotUid: String,
            apiWrapper: RetrofitApiWrapper,
            skipRefreshActuators: Boolean
    ): Flowable<Unit> {
        // Each group refresh is subscribed on the io scheduler, so the fetches for different
        // groups run at the same time.
        val individualFlowables = groups.map { group ->
            refreshDeviceGroup(group.deviceGroupId, accountId, homePilotUid, apiWrapper, skipRefreshActuators)
                    .subscribeOn(Schedulers.io())
        }
        // toList waits until every group refresh has finished and drops their Units, so callers
        // get exactly one Unit. An error from any group fails the combined result.
        return Flowable.merge(individualFlowables)
                .toList().map { Unit }
                .toFlowable()
    }

    /**
     * The group must already be stored, because the !! fails otherwise and the returned Single
     * errors. Single.concat runs the actuator requests one after another in device order. A thrown
     * error stops the sequence, while a non-OK response does not.
     */
    override fun sendDeviceGroupCommand(groupId: Int, command: Command, apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean): Single<Unit> {
        val requests = Single.fromCallable {
            val deviceGroup = getDeviceGroupRaw(groupId)!!
            val actuatorIds = deviceGroup.devices.map { it.id }
            // Only UP, DOWN, STOP, ON and OFF are mapped. Any other command throws inside the
            // callable and reaches the caller as an error of the returned Single.
            return@fromCallable when (command) {
                Command.UP -> actuatorIds.map { id -> actuatorRepository.startMovePositionUp(id, apiWrapper, instantRefresh) }
                Command.DOWN -> actuatorIds.map { id -> actuatorRepository.startMovePositionDown(id, apiWrapper, instantRefresh) }
                Command.STOP -> actuatorIds.map { id -> actuatorRepository.stopMovePosition(id, apiWrapper, instantRefresh) }
                Command.ON -> actuatorIds.map { id -> actuatorRepository.switch(id, true, apiWrapper, instantRefresh) }
                Command.OFF -> actuatorIds.map { id -> actuatorRepository.switch(id, false, apiWrapper, instantRefresh) }
                else -> throw IllegalArgumentException("Command= $command is not supported for sendDeviceGroupCommand() call.")
            }
        }
                .toFlowable()
                .flatMap { list -> Single.concat(list) }

        return performGroupRequests(requests)
    }

    /**
     * Every member gets the same position. No instantRefresh is passed here, unlike the command
     * method.
     */
    override fun setDeviceGroupPosition(groupId: Int, position: Int, apiWrapper: RetrofitApiWrapper): Single<Unit> {
        val requests = Single.fromCallable {
            val deviceGroup = getDeviceGroupRaw(groupId)!!
            deviceGroup.devices.map { device -> actuatorRepository.setMovePosition(device.id, position, apiWrapper) }
        }
                .toFlowable()
                .flatMap { list -> Single.concat(list) }

        return performGroupRequests(requests)
    }

    /**
     * Every member gets the same temperaturePosition, following the same sequential pattern as the
     * position call.
     */
    override fun setDeviceGroupTargetTemperature(groupId: Int, temperaturePosition: Int, apiWrapper: RetrofitApiWrapper): Single<Unit> {
        val requests = Single.fromCallable {
            val deviceGroup = getDeviceGroupRaw(groupId)!!
            deviceGroup.devices.map { device -> actuatorRepository.setTargetTemperature(device.id, temperaturePosition, apiWrapper) }
        }
                .toFlowable()
                .flatMap { list -> Single.concat(list) }

        return performGroupRequests(requests)
    }

    /**
     * The targets come from the map keys instead of the stored group, so no group has to be read
     * from the database. mapOf(5 to 20, 7 to 22) sends two requests, in the map's iteration order.
     */
    override fun setDeviceGroupTargetTemperature(
        actuatorIdPositionMap: Map<Int, Int>,
        groupId: Int,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean
    ): Single<Unit> {
        val requests = Single.fromCallable {
            actuatorIdPositionMap.keys.map { actuatorId ->
                actuatorRepository.setTargetTemperature(
                    actuatorId,
                    actuatorIdPositionMap[actuatorId]!!,
                    apiWrapper,
                    instantRefresh
                )
            }
        }
            .toFlowable()
            .flatMap { list -> Single.concat(list) }

        return performGroupRequests(requests)
    }

    /**
     * Only responses with isOK false are collected. Zero gives success and one gives that
     * response's errorMessage. With two failures out of four actuators the generic message is
     * used. Errors thrown by the requests pass through unchanged.
     */
    private fun performGroupRequests(requests: Flowable<CommandResponse>): Single<Unit> {
        return requests.filter { !it.isOK }
                .toList()
                .flatMap { list ->
                    when (list.size) {
                        0 -> Single.just(Unit)
                        1 -> Single.error(Throwable(list[0].errorMessage))
                        else -> Single.error(Throwable("Several errors occurred while changing group position."))
                    }
                }
    }

    /**
     * Emits false without sending any request.
     */
    override fun deleteDeviceGroup(groupId: Int, apiWrapper: RetrofitApiWrapper, accountId: String, homePilotUid: String): Flowable<Boolean> {
        return Flowable.just(false)
    }

    /**
     * Succeeds without sending any request or changing stored data.
     */
    override fun updateDeviceGroup(update: GroupUpdate, apiWrapper: RetrofitApiWrapper, accountId: String, homePilotUid: String): Single<Unit> {
        return Single.just(Unit)
    }

    /**
     * The exception is thrown as soon as the method is called, not as an error of a returned
     * Single, so callers must catch it directly.
     */
    override fun setRgbColor(groupId: Int, targetRgbColor: RgbColor, apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean): Single<Unit> {
        throw UnsupportedOperationException("Not supported by HPv4")
    }

    /**
     * The exception is thrown directly when the method is called, just as in setRgbColor.
     */
    override fun setTemperatureColor(groupId: Int, targetTemperatureColor: TemperatureColor, apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean): Single<Unit> {
        throw UnsupportedOperationException("Not supported by HPv4")
    }
}

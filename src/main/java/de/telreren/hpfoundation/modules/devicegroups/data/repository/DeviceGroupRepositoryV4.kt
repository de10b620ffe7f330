/*
 * Keeps locally stored device groups in step with the HPv4 group API and spreads group commands
 * out to the member actuators. A refresh reads groups through DeviceGroupV4Api, writes them as
 * DeviceGroupEntity rows through deviceGroupDao, and can then refresh each member actuator through
 * ActuatorRepositoryV4. A command first looks up the stored group, builds one actuator request per
 * member, runs them one after another and folds the responses into a single success or error. The
 * DAO, actuatorRepository, accountId and homePilotUid come from BaseDeviceGroupRepository, so a
 * group must be stored by a refresh before commands can reach it.
 */
package de.telreren.hpfoundation.modules.devicegroups.data.repository

import de.telreren.core.model.hue.RgbColor
import de.telreren.core.model.hue.TemperatureColor
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.logd
import de.telreren.core.model.devices.domain.Device
import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.modules.devicegroups.data.api.DeviceGroupV4Api
import de.telreren.hpfoundation.modules.devicegroups.data.api.DeviceGroupV5Api
import de.telreren.hpfoundation.modules.devicegroups.data.db.model.DeviceGroupEntity
import de.telreren.hpfoundation.modules.devicegroups.domain.model.DeviceGroup
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorRepositoryV4
import de.telreren.hpfoundation.modules.groups.domain.model.GroupUpdate
import de.telreren.hpfoundation.modules.network.Command
import de.telreren.hpfoundation.modules.network.CommandResponse
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepository
import de.telreren.hpfoundation.modules.settings.devices.DeviceSettingsRepository

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleJust
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Single injected instance, so every caller shares the same DAO and actuator repository that the
 * constructor hands to the base class.
 */
@Singleton
class DeviceGroupRepositoryV4 @Inject constructor(
    currentSetupRepository: CurrentSetupRepository,
    dashboardRepository: DashboardRepository,
    appFoundation: AppFoundation,
    actuatorRepository: ActuatorRepositoryV4,
    deviceSettingsRepository: DeviceSettingsRepository
) : BaseDeviceGroupRepository(
    currentSetupRepository,
    dashboardRepository,
    appFoundation.databaseDaoProvider,
    actuatorRepository,
    deviceSettingsRepository
) {

    /**
     * Emits one Unit for each device in the group once its actuator refresh finishes, or at once
     * when skipRefreshActuators is true; a group with no devices completes without emitting.
     */
    @Suppress("UNCHECKED_CAST")
    override fun refreshDeviceGroup(
        groupId: Int,
        apiWrapper: RetrofitApiWrapper,
        skipRefreshActuators: Boolean
    ): Flowable<Unit> {
        // Nothing runs until subscription; the log lines fire on subscribe and on a failed fetch.
        val resultObservable: Flowable<Unit> = apiWrapper.get(DeviceGroupV4Api::class.java)
            .getDeviceGroup(groupId)
            .doOnSubscribe { logd(this, "performing refreshDeviceGroup, groupId= $groupId, accountId= $accountId, homePilotUID= $homePilotUid") }
            .doOnError { loge(this, "Error while performing getDeviceGroup(), groupId= $groupId, accountId= $accountId, homePilotUID= $homePilotUid") }
            .flatMap { response ->
                when (response.status.isOK()) {
                    // fromCallable defers the database write until the response arrives, and a DAO
                    // exception becomes an error of this Single.
                    true -> Single.fromCallable {
                        val deviceGroup = response.group.toDeviceGroup()
                        // insertReplace overwrites the stored row for this group. Only device ids
                        // are kept, and isHomogeneous is always stored as null here.
                        deviceGroupDao.insertReplace(
                            DeviceGroupEntity(
                                accountId,
                                homePilotUid,
                                deviceGroup.deviceGroupId,
                                deviceGroup.name,
                                deviceGroup.iconSet,
                                deviceGroup.description,
                                deviceGroup.devices.map { it.id },
                                isHomogeneous = null,
                                sceneConfig = deviceGroup.sceneConfig,
                                scenesAffiliation = deviceGroup.scenesAffiliation,
                                automationsAffiliation = deviceGroup.automationsAffiliation
                            )
                        )
                        // The device list from the response, not the stored entity, drives the
                        // per-device actuator refresh below.
                        response.group.devices
                    }
                    else -> {
                        loge(this, "Error while refreshing device groups")
                        // A non-OK status becomes an error so that the onErrorResumeNext below
                        // handles it the same way as a network failure.
                        Single.error<List<Device>>(Throwable("Error while refreshing device groups: ${response.response}"))
                    }
                }
            }
            .onErrorResumeNext { throwable ->
                handleMissingGroupIfNeeded(groupId, throwable)
                    /* After handling a possibly missing group, continue with an empty device list
                       instead of the error. */
                    .flatMap { SingleJust<List<Device>>(emptyList()) }
            }
            .toFlowable()
            .flatMapIterable { device -> device }
            .flatMap<Unit> { device ->
                when (skipRefreshActuators) {
                    // With skipRefreshActuators each device still yields one Unit, so downstream
                    // counts match the refreshing case.
                    true -> Flowable.just(Unit)
                    // Each refresh is a separate Single flattened with flatMap, so several
                    // actuator refreshes may be in flight together, and an error from any of them
                    // fails the whole stream.
                    false -> actuatorRepository.refreshActuator(
                        device.id,
                        accountId,
                        homePilotUid,
                        apiWrapper
                    ).toFlowable()
                }
            }

        return resultObservable
    }

    /**
     * @param individualDetailsFor if null, no separate GET calls for device groups will be performed.
     * If empty, all are refreshed separately.
     * Otherwise: Only groups matching these IDs in [individualDetailsFor] will be refreshed separately
     */
    override fun refreshDeviceGroups(
        individualDetailsFor: List<Int>?,
        apiWrapper: RetrofitApiWrapper,
        skipRefreshActuators: Boolean
    ): Flowable<Unit> {
        // Fetches all groups in one call, stores them, then decides which groups get an extra
        // per-group fetch.
        val result: Flowable<Unit> = apiWrapper.get(DeviceGroupV4Api::class.java)
            .getDeviceGroups()
            .flatMap { response ->
                when (response.status.isOK()) {
                    // The DAO work runs inside fromCallable, so it happens only after a successful
                    // response and its failures surface as stream errors.
                    true -> Single.fromCallable<List<DeviceGroup>> {
                        val deviceGroups = response.groups.map { it.toDeviceGroup() }
                        // cleanInsert is given the full list for this account and homePilotUid,
                        // and its result is used just after to clean up groups that are gone.
                        deviceGroupDao.cleanInsert(
                            deviceGroups.map {
                                DeviceGroupEntity(
                                    accountId,
                                    homePilotUid,
                                    it.deviceGroupId,
                                    it.name,
                                    it.iconSet,
                                    it.description,
                                    it.devices.map { it.id },
                                    isHomogeneous = null,
                                    sceneConfig = it.sceneConfig,
                                    scenesAffiliation = it.scenesAffiliation,
                                    automationsAffiliation = it.automationsAffiliation
                                )
                            },
                            accountId,
                            homePilotUid
                        ).apply {
                            // apply keeps the cleanInsert result as receiver, so its group ids
                            // feed cleanupAfterDeletedDeviceGroups while the value of the block is
                            // still discarded.
                            cleanupAfterDeletedDeviceGroups(
                                this.map { it.deviceGroupId }
                            )
                        }
                        // The mapped domain groups, not the entities, flow on so the filter below
                        // can read deviceGroupId.
                        deviceGroups
                    }
                    else -> {
                        loge(this, "Error while refreshing device groups")
                        // On this error the stream ends, and no per-group refresh or storing takes
                        // place.
                        Single.error<List<DeviceGroup>>(Throwable("Error while refreshing device groups: ${response.response}"))
                    }
                }
            }
            .toFlowable()
            .flatMap { deviceGroups ->
                refreshIndividualDeviceGroupsInParallel(
                    deviceGroups.filter { deviceGroup ->
                        individualDetailsFor != null &&
                            (individualDetailsFor.isEmpty() || individualDetailsFor.contains(deviceGroup.deviceGroupId))
                    },
                    apiWrapper = apiWrapper,
                    skipRefreshActuators = skipRefreshActuators
                )
            }
        return result
    }

    /**
     * Turns each group into a refreshDeviceGroup stream on Schedulers.io(), merges them so they
     * run at the same time, and waits with toList for all of them. It emits exactly one Unit at
     * the end, even for an empty list. For example, groups 1, 2, 3 with individualDetailsFor = [2,
     * 5] lead to one refresh, for group 2, and id 5 is ignored because no fetched group has it.
     */
    private fun refreshIndividualDeviceGroupsInParallel(
        deviceGroups: List<DeviceGroup>,
        apiWrapper: RetrofitApiWrapper,
        skipRefreshActuators: Boolean
    ) = deviceGroups
        .map { deviceGroup ->
            refreshDeviceGroup(
                deviceGroup.deviceGroupId,
                apiWrapper = apiWrapper,
                skipRefreshActuators = skipRefreshActuators
            ).subscribeOn(Schedulers.io())
        }
        .let { deviceGroupRequestObservables ->
            Flowable.merge(deviceGroupRequestObservables)
                .toList()
                .map { }
                .toFlowable()
        }

    /**
     * The stored group is read lazily on subscription; if getDeviceGroupRaw returns null, the !!
     * throws inside fromCallable and the caller gets an error Single rather than a thrown
     * exception.
     */
    override fun sendDeviceGroupCommand(
        groupId: Int,
        command: Command,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean
    ): Single<Unit> {
        return Single.fromCallable {
            // Member ids come from the local copy, so a group changed remotely but not yet
            // refreshed sends commands to the old members.
            val devices = getDeviceGroupRaw(groupId)!!.devices.map { it.id }
            // Each branch yields one request Single per device. Commands other than UP, DOWN,
            // STOP, ON and OFF throw inside the callable and end the Single with
            // IllegalArgumentException.
            return@fromCallable when (command) {
                Command.UP -> {
                    devices.map { actuatorRepository.startMovePositionUp(it, apiWrapper, instantRefresh) }
                }
                Command.DOWN -> {
                    devices.map { actuatorRepository.startMovePositionDown(it, apiWrapper, instantRefresh) }
                }
                Command.STOP -> {
                    devices.map { actuatorRepository.stopMovePosition(it, apiWrapper, instantRefresh) }
                }
                Command.ON -> {
                    devices.map { actuatorRepository.switch(it, true, apiWrapper, instantRefresh) }
                }
                Command.OFF -> {
                    devices.map { actuatorRepository.switch(it, false, apiWrapper, instantRefresh) }
                }
                else -> throw IllegalArgumentException("Command= $command is not supported for sendDeviceGroupCommand() call.")
            }
        }
            .toFlowable()
            .flatMap { Single.concat(it) }
            .performGroupRequests()
    }

    /**
     * Gives every member of the stored group the same position through setMovePosition. The
     * requests run one after another via Single.concat, and the group lookup has the same null
     * behaviour as sendDeviceGroupCommand.
     */
    override fun setDeviceGroupPosition(
        groupId: Int,
        position: Int,
        apiWrapper: RetrofitApiWrapper
    ): Single<Unit> {

        return Single.fromCallable {
            // An empty device list gives no requests, so performGroupRequests sees no failures and
            // succeeds.
            val devices = getDeviceGroupRaw(groupId)!!.devices.map { it.id }
            return@fromCallable devices.map { actuatorRepository.setMovePosition(it, position, apiWrapper) }
        }
            .toFlowable()
            .flatMap { Single.concat(it) }
            .performGroupRequests()
    }

    /**
     * Sets the same temperaturePosition on every member of the stored group. Unlike the map
     * overload, this one takes no instantRefresh.
     */
    override fun setDeviceGroupTargetTemperature(
        groupId: Int,
        temperaturePosition: Int,
        apiWrapper: RetrofitApiWrapper
    ): Single<Unit> {
        return Single.fromCallable {
            // The requests are only built here; concat subscribes to them one at a time after the
            // callable returns.
            return@fromCallable getDeviceGroupRaw(groupId)!!.devices.map { device ->
                val deviceId = device.id
                actuatorRepository.setTargetTemperature(deviceId, temperaturePosition, apiWrapper)
            }
        }
            .toFlowable()
            .flatMap { Single.concat(it) }
            .performGroupRequests()
    }

    /**
     * Unlike the other group calls, this one reads no stored group: groupId is not used, and the
     * map keys alone decide which actuators get which position.
     */
    override fun setDeviceGroupTargetTemperature(
        actuatorIdPositionMap: Map<Int, Int>,
        groupId: Int,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean
    ): Single<Unit> {
        return Single.fromCallable {
            // The lookup by key always finds a value, because the keys come from the same map.
            return@fromCallable actuatorIdPositionMap.keys.map { deviceId ->
                actuatorRepository.setTargetTemperature(deviceId, actuatorIdPositionMap[deviceId]!!, apiWrapper, instantRefresh)
            }
        }
            .toFlowable()
            .flatMap { Single.concat(it) }
            .performGroupRequests()
    }

    /**
     * Keeps only responses that are not OK and waits for every request to finish before deciding.
     * The outcome depends on how many failed, so partial success is still reported as an error.
     */
    private fun Flowable<CommandResponse>.performGroupRequests(): Single<Unit> =
        filter { commandResponse -> !commandResponse.isOK }
            .toList()
            .flatMap {
                // For example, three devices with one failure give an error carrying that
                // response's errorMessage, and with two failures the generic message is used.
                when (it.size) {
                    0 -> Single.just(Unit)
                    1 -> Single.error(Throwable(it.first().errorMessage))
                    else -> Single.error(Throwable("Several errors occurred while changing group position."))
                }
            }

    /**
     * Makes no request and always emits false.
     */
    override fun deleteDeviceGroup(groupId: Int, apiWrapper: RetrofitApiWrapper): Flowable<Boolean> {
        return Flowable.just(false)
    }

    /**
     * Makes no request and completes at once with Unit, whatever the update holds.
     */
    override fun updateDeviceGroup(update: GroupUpdate, apiWrapper: RetrofitApiWrapper): Single<Unit> {
        return Single.just(Unit)
    }

    /**
     * Throws when called, before any Single exists, so callers must guard the call itself rather
     * than handle an onError.
     */
    override fun getDeviceGroupDefaultTargetState(groupId: Int, apiWrapper: RetrofitApiWrapper): Single<DeviceGroupV5Api.DeviceGroupSnapshotV5> {
        throw UnsupportedOperationException("Not supported by HPv4")
    }

    override fun setRgbColor(
        groupId: Int,
        targetRgbColor: RgbColor,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean
    ): Single<Unit> {
        // Same immediate throw as getDeviceGroupDefaultTargetState.
        throw UnsupportedOperationException("Not supported by HPv4")
    }

    override fun setTemperatureColor(
        groupId: Int,
        targetTemperatureColor: TemperatureColor,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean
    ): Single<Unit> {
        // Same immediate throw, so no request reaches the actuators.
        throw UnsupportedOperationException("Not supported by HPv4")
    }
}

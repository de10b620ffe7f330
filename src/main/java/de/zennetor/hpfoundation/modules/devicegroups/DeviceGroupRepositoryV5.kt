/*
 * Keeps locally stored device groups in line with the V5 group API and sends group commands
 * through it. Reads replace the stored groups and then update their actuators, so one call
 * refreshes groups and devices together. Every write goes through performAction, which turns a
 * non-OK CommandResponse into an error, waits a short delay and then re-reads the touched group.
 * currentSetupInfo, deviceGroupDao and actuatorRepository come from the base class and are shared
 * by all paths.
 */
package de.zennetor.hpfoundation.modules.devicegroups

import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpfoundation.modules.devices.actuators.Actuator
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorRepositoryV5
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorV5Api
import de.zennetor.hpfoundation.modules.devices.sensors.SensorUtils
import de.zennetor.hpfoundation.modules.groups.GroupUpdate
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.RgbColor
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.TemperatureColor
import de.zennetor.hpfoundation.modules.network.Command
import de.zennetor.hpfoundation.modules.network.CommandResponse
import de.zennetor.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.persistence.devices.actuators.ActuatorDao
import de.zennetor.hpfoundation.modules.persistence.groups.device.DeviceGroupDao
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardRepository
import de.zennetor.hpfoundation.modules.settings.devices.DeviceSettingsRepository

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceGroupRepositoryV5 @Inject constructor(
    currentSetupRepository: CurrentSetupRepository,
    dashboardRepository: DashboardRepository,
    homePilotDatabase: HomePilotDatabase,
    actuatorRepository: ActuatorRepositoryV5,
    deviceSettingsRepository: DeviceSettingsRepository
) : BaseDeviceGroupRepository(
    currentSetupRepository,
    dashboardRepository,
    homePilotDatabase,
    actuatorRepository,
    deviceSettingsRepository
) {

    /**
     * Created on first use, so the database is only asked for this DAO when a single-group refresh
     * needs it.
     */
    private val actuatorDao: ActuatorDao by lazy { homePilotDatabase.actuatorDao() }

    /**
     * Emits exactly one Unit after every fetched group is stored and every group's actuators are
     * updated. If the list is empty, toList still emits an empty list, so one Unit is still
     * emitted.
     */
    private fun refreshDeviceGroups(
        accountId: String,
        homePilotUid: String,
        apiWrapper: RetrofitApiWrapper
    ): Flowable<Unit> =
        apiWrapper.get(DeviceGroupV5Api::class.java)
            .getDeviceGroups()
            .flatMap { getRgroupsResponseV5 ->
                if (getRgroupsResponseV5.isOK) {
                    // The database writes run inside fromCallable, so they happen on subscription
                    // and any exception, including the one from a null groups list, becomes an
                    // error of the stream.
                    Single.fromCallable {
                        // The mapped list is returned unchanged by also, so the stream goes on
                        // with the DeviceGroup objects rather than with the entities written here.
                        getRgroupsResponseV5.groups!!
                            .map { it.toDeviceGroup() }
                            .also { deviceGroups ->
                                val entities = deviceGroups.map { deviceGroup ->
                                    DeviceGroupDao.DeviceGroupEntity(
                                        accountId,
                                        homePilotUid,
                                        deviceGroup.deviceGroupId,
                                        deviceGroup.name,
                                        deviceGroup.iconSet,
                                        deviceGroup.description,
                                        deviceGroup.devices.map { it.id },
                                        deviceGroup.isHomogeneous
                                    )
                                }
                                // cleanInsert gets the account and HomePilot uid together with the
                                // entities, and its returned rows supply the ids passed to the
                                // cleanup step.
                                val insertedDeviceGroups = deviceGroupDao.cleanInsert(entities, accountId, homePilotUid)
                                cleanupAfterDeletedDeviceGroups(insertedDeviceGroups.map { it.deviceGroupId })
                            }
                    }
                } else {
                    // A non-OK answer stores nothing and fails the stream, so no actuator update
                    // runs for any group.
                    loge("Error while refreshing device groups")
                    Single.error(Throwable("Error while refreshing device groups: ${getRgroupsResponseV5.response}"))
                }
            }
            .toFlowable()
            .flatMapIterable { it }
            .flatMap { deviceGroup -> updateActuatorsFromGroup(deviceGroup, accountId, homePilotUid) }
            .toList()
            .map {}
            .toFlowable()


    /**
     * Fetches one group, writes it and its devices through the DAO, and emits a single Unit.
     */
    private fun refreshDeviceGroup(
        groupId: Int,
        accountId: String,
        homePilotUid: String,
        apiWrapper: RetrofitApiWrapper
    ): Flowable<Unit> =
        apiWrapper.get(DeviceGroupV5Api::class.java)
            .getDeviceGroup(groupId)
            .flatMap { getRgroupResponseV5 ->
                if (getRgroupResponseV5.isOK) {
                    // As in the list refresh, the write waits for subscription, and a null group
                    // on an OK response surfaces as a stream error.
                    Single.fromCallable {
                        getRgroupResponseV5.group!!
                            .toDeviceGroup()
                            .also {
                                deviceGroupDao.updateDeviceGroup(it, actuatorDao, accountId, homePilotUid)
                            }
                        Unit
                    }
                } else {
                    // This error, like a network failure, reaches handleMissingGroupIfNeeded below
                    // together with the group id.
                    loge("Error while refreshing device group= $groupId")
                    Single.error(Throwable("Error while refreshing device group= $groupId, message= ${getRgroupResponseV5.response}"))
                }
            }
            .onErrorResumeNext(Function { throwable -> handleMissingGroupIfNeeded(groupId, throwable) })
            .toFlowable()
            .map {}


    /**
     * Default delay of 500 ms applies before the refresh.
     */
    override fun sendDeviceGroupCommand(
        groupId: Int,
        command: Command,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean
    ): Single<Unit> {
        return performAction(
            groupId = groupId,
            apiWrapper = apiWrapper,
            contextAction = "sendDeviceGroupCommand, command= $command",
            instantRefresh = instantRefresh
        ) {
            it.get(DeviceGroupV5Api::class.java).run {
                // The conversion runs inside the Single, so a command with no V5 form fails the
                // returned Single instead of throwing when this method is called.
                Single.fromCallable {
                    val commandV5 = ActuatorV5Api.CommandV5.fromCommand(command)
                    commandV5?.toString() ?: throw IllegalArgumentException("Failed to sendDeviceGroupCommand, unsupported commnad= $command, can't parse it to V5 type")
                }.flatMap { commandV5 ->
                    sendCommand(groupId, DeviceGroupV5Api.DeviceGroupCommandRequestV5(commandV5))
                            .map { it.toCommandResponse() }
                }
            }
        }
    }

    /**
     * Waits 2000 ms instead of the default 500 ms before the group is re-read.
     */
    override fun setRgbColor(
        groupId: Int,
        targetRgbColor: RgbColor,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean
    ): Single<Unit> {
        return performAction(
            groupId = groupId,
            apiWrapper = apiWrapper,
            contextAction = "setRgbColor, rgb= $targetRgbColor",
            refrershDelay = 2000L
        ) {
            it.get(DeviceGroupV5Api::class.java)
                .setRgbColor(groupId, DeviceGroupV5Api.SetGroupRgbColorRequestV5(targetRgbColor.value))
                .map { it.toCommandResponse() }
        }
    }

    /**
     * Uses the same 2000 ms delay as setRgbColor.
     */
    override fun setTemperatureColor(
        groupId: Int,
        targetTemperatureColor: TemperatureColor,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean
    ): Single<Unit> {
        return performAction(
            groupId = groupId,
            apiWrapper = apiWrapper,
            contextAction = "setTemperatureColor, temperatureColor= $targetTemperatureColor",
            refrershDelay = 2000L
        ) {
            it.get(DeviceGroupV5Api::class.java)
                .setTemperatureColor(groupId, DeviceGroupV5Api.SetGroupTemperatureColorRequestV5(targetTemperatureColor.value))
                .map { it.toCommandResponse() }
        }
    }

    /**
     * The request pairs the V5 go-to-position command with the requested position, and the group
     * is refreshed after the default 500 ms.
     */
    override fun setDeviceGroupPosition(groupId: Int, position: Int, apiWrapper: RetrofitApiWrapper): Single<Unit> {
        return performAction(
            groupId = groupId,
            apiWrapper = apiWrapper,
            contextAction = "setDeviceGroupPosition, position= $position"
        ) {
            it.get(DeviceGroupV5Api::class.java)
                .setPosition(groupId, DeviceGroupV5Api.DeviceGroupPositionRequestV5(
                    ActuatorV5Api.CommandV5.GOTO_POS_CMD.toString(), position)
                )
                .map { it.toCommandResponse() }
        }
    }

    /**
     * The incoming value is a position, not a temperature; SensorUtils converts it before it is
     * sent with the target-temperature command.
     */
    override fun setDeviceGroupTargetTemperature(
        groupId: Int,
        temperaturePosition: Int,
        apiWrapper: RetrofitApiWrapper
    ): Single<Unit> {
        val temperature = SensorUtils.temperatureFromPosition(temperaturePosition)
        return performAction(
            groupId = groupId,
            apiWrapper = apiWrapper,
            contextAction = "setDeviceGroupTargetTemperature, temperature= $temperature"
        ) {
            it.get(DeviceGroupV5Api::class.java)
                .setTemperaturePosition(groupId, DeviceGroupV5Api.DeviceGroupTemperaturePositionRequestV5(
                    ActuatorV5Api.CommandV5.TARGET_TEMPERATURE_CFG.toString(), temperature)
                )
                .map { it.toCommandResponse() }
        }
    }

    /**
     * Sets each actuator's target temperature on its own instead of sending one group command,
     * then refreshes the group once.
     */
    override fun setDeviceGroupTargetTemperature(
        actuatorIdPositionMap: Map<Int, Int>,
        groupId: Int,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean
    ): Single<Unit> {
        // These Singles are only assembled here; none of them runs before performAction subscribes
        // to the merge.
        val singles = mutableListOf<Single<CommandResponse>>()
        for (deviceId in actuatorIdPositionMap.keys) {
            // The key comes from the map's own key set, so the lookup always finds a value.
            val targetPosition = actuatorIdPositionMap[deviceId]!!
            // Each request subscribes on the IO scheduler, so the merge runs them in parallel
            // instead of one after another.
            val single = actuatorRepository
                .setTargetTemperature(deviceId, targetPosition, apiWrapper, instantRefresh)
                .subscribeOn(Schedulers.io())
            singles.add(single)
        }

        return performAction(
            groupId = groupId,
            apiWrapper = apiWrapper,
            contextAction = "setDeviceGroupTargetTemperature, map= $actuatorIdPositionMap",
            instantRefresh = instantRefresh
        ) {
            // toList waits for all responses. A single failing Single fails the whole merge. With
            // an empty map, first() finds no element and the Single fails.
            Single.merge(singles)
                .toList()
                .flatMap {
                    // return error in case any of the commands failed
                    val badResponse = it.find { !it.isOK }
                    // For responses [OK, not OK, OK] the second one is returned, and performAction
                    // turns it into an error.
                    Single.just(badResponse ?: it.first()) //return first successful response
                }
        }
    }

    /**
     * skipRefreshActuators is dropped because the single-group refresh always writes the group's
     * devices too.
     */
    @Deprecated("V5 already returns a refreshed list of devices making skipRefreshActuators useless")
    override fun refreshDeviceGroup(
        groupId: Int,
        accountId: String,
        homePilotUid: String,
        apiWrapper: RetrofitApiWrapper,
        skipRefreshActuators: Boolean
    ): Flowable<Unit> {
        // V5 everything gets refreshed at once -> discard flag
        return refreshDeviceGroup(groupId, accountId, homePilotUid, apiWrapper)
    }

    /**
     * Both individualDetailsFor and skipRefreshActuators are ignored. The call always fetches the
     * full list.
     */
    @Deprecated("V5 already returns a refreshed list of devices making individualDetailsFor & skipRefreshActuators useless")
    override fun refreshDeviceGroups(
        individualDetailsFor: List<Int>?,
        accountId: String,
        homePilotUid: String,
        apiWrapper: RetrofitApiWrapper,
        skipRefreshActuators: Boolean
    ): Flowable<Unit> {
        // V5 everything gets refreshed at once -> discard flag
        return refreshDeviceGroups(accountId, homePilotUid, apiWrapper)
    }

    /**
     * Only devices that are Actuator instances are passed on. A group with none leads to a call
     * with no actuators.
     */
    private fun updateActuatorsFromGroup(deviceGroup: DeviceGroup, accountId: String, homePilotUid: String): Flowable<Unit> {
        val actuators: Array<Actuator> = deviceGroup.devices.filterIsInstance<Actuator>().toTypedArray()
        return actuatorRepository.updateActuators(accountId, homePilotUid, *actuators).toFlowable().map { }
    }

    /**
     * action sends the request; its CommandResponse decides whether the flow ends in an error or
     * waits refrershDelay milliseconds and then refreshes groupId. A null groupId skips the
     * refresh.
     */
    private fun performAction(
        groupId: Int?,
        apiWrapper: RetrofitApiWrapper,
        contextAction: String,
        instantRefresh: Boolean = true,
        refrershDelay: Long = 500L,
        action: (RetrofitApiWrapper) -> Single<CommandResponse>
    ): Single<Unit> {
        // Read when the method is called, not on subscription, so the refresh writes under the
        // account and HomePilot uid that were current then.
        val currentSetup = currentSetupInfo
        // Any error from action or from the non-OK branch skips the delay and the refresh.
        return action(apiWrapper)
            .flatMap { sendCommandResponse ->
                if (sendCommandResponse.isOK) Single.just(Unit)
                else {
                    // contextAction and the group id go into both the log line and the error,
                    // which tells callers which operation failed.
                    val errorMessage = "Error while $contextAction,  device group= $groupId, errorMessage= ${sendCommandResponse.errorMessage}"
                    loge(errorMessage)
                    Single.error(Throwable(errorMessage))
                }
            }
            // wait before refreshing
            .delay(refrershDelay, TimeUnit.MILLISECONDS)

            // refresh the group afterwards unless instantRefresh is false
            .flatMap {
                // The refresh finishes before the Unit is emitted, so subscribers see the store
                // already updated.
                if (instantRefresh && groupId != null) {
                    refreshDeviceGroup(groupId, currentSetup.accountId, currentSetup.homePilotUid, apiWrapper)
                        .toList()
                        .map { }
                } else {
                    Single.just(Unit)
                }
            }
    }

    /**
     * Emits true only when the server accepts the delete and the DAO removes at least one row. If
     * the row was already missing locally, it emits false.
     */
    override fun deleteDeviceGroup(groupId: Int, apiWrapper: RetrofitApiWrapper, accountId: String, homePilotUid: String): Flowable<Boolean> {
        return apiWrapper.get(DeviceGroupV5Api::class.java)
            .deleteDeviceGroup(groupId)
            .map {
                // Throwing inside map fails the Flowable, and the local row is kept.
                if (!it.isOK) {
                    val errorMessage = "Error while deleteDeviceGroup, device group= $groupId, errorMessage= ${it.errorDescription}"
                    loge(errorMessage)
                    throw IllegalStateException(errorMessage)
                }
                // The DAO result is used as a count, and the next map turns it into the Boolean.
                deviceGroupDao.deleteDeviceGroup(groupId, accountId, homePilotUid)
            }
            .map { numDeleted ->
                numDeleted > 0
            }
            .toFlowable()
    }

    /**
     * Creates the group first when the update has no id, then sends name, icon set and item ids to
     * the resulting id.
     */
    override fun updateDeviceGroup(
        update: GroupUpdate,
        apiWrapper: RetrofitApiWrapper,
        accountId: String,
        homePilotUid: String
    ): Single<Unit> {
        // update.groupId is passed as given, so after creating a new group it is null and
        // performAction skips the refresh.
        return performAction(
            groupId = update.groupId,
            apiWrapper = apiWrapper,
            contextAction = "updateDeviceGroup"
        ) {
            it.get(DeviceGroupV5Api::class.java).run {
                val localGroupId = update.groupId

                // For a new group the id comes from the creation response payload. A missing
                // payload or id fails the chain before any update is sent.
                val getGroupId: Single<Int> =
                        if (localGroupId == null) {
                           // A null description is sent as an empty string.
                           createDeviceGroup(DeviceGroupV5Api.DeviceGroupV5Info(update.name,  update.description ?: ""))
                                   .map { createdGroupResponse -> createdGroupResponse.payload?.id ?: throw IllegalArgumentException("Invalid response while creating device group - \$payload.id not found in response body json") }
                        } else {
                           Single.just(localGroupId)
                        }

                getGroupId.flatMap { groupId ->
                    val groupUpdate = DeviceGroupV5Api.DeviceGroupV5Update(update.name, update.iconSet, update.itemsIdList)
                    updateDeviceGroup(groupId, groupUpdate)
                            .map { it.toCommandResponse() }
                }.doOnError {
                    // Qualified because inside run the receiver is the API object, and the log
                    // should name this repository.
                    this@DeviceGroupRepositoryV5.loge(">>> Error updating device group", it)
                }
            }
        }
    }
}

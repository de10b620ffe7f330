/*
 * Keeps a local device-group cache in step with the home controller's V5 REST API and sends group
 * commands through that API. Refreshes fetch all groups or a single one, map them to domain groups
 * and write them through deviceGroupDao, keyed by the accountId and homePilotUid inherited from
 * the base repository; a full refresh also passes each group's devices to the actuator repository.
 * Writes go through performAction, which turns the CommandResponse into success or an error, waits
 * a short delay and then refreshes that one group so the cache shows the new state. Every API
 * instance comes from the RetrofitApiWrapper passed into each call.
 */
package de.telreren.hpfoundation.modules.devicegroups.data.repository

import de.telreren.core.common.extensions.loge
import de.telreren.core.model.hue.RgbColor
import de.telreren.core.model.hue.TemperatureColor
import de.telreren.core.model.sensors.SensorUtils
import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.modules.devicegroups.data.api.DeviceGroupV5Api
import de.telreren.hpfoundation.modules.devicegroups.data.db.model.DeviceGroupEntity
import de.telreren.hpfoundation.modules.devicegroups.domain.model.DeviceGroup
import de.telreren.hpfoundation.modules.devices.actuators.Actuator
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorRepositoryV5
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorV5Api
import de.telreren.hpfoundation.modules.groups.domain.model.GroupUpdate
import de.telreren.hpfoundation.modules.network.Command
import de.telreren.hpfoundation.modules.network.CommandResponse
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.persistence.devices.actuators.ActuatorDao
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepository
import de.telreren.hpfoundation.modules.settings.devices.DeviceSettingsRepository

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

/**
 * DeviceGroups repo for V5
 */
@Singleton
class DeviceGroupRepositoryV5 @Inject constructor(
        currentSetupRepository: CurrentSetupRepository,
        dashboardRepository: DashboardRepository,
        appFoundation: AppFoundation,
        actuatorRepository: ActuatorRepositoryV5,
        deviceSettingsRepository: DeviceSettingsRepository
) : BaseDeviceGroupRepository(currentSetupRepository, dashboardRepository, appFoundation.databaseDaoProvider, actuatorRepository, deviceSettingsRepository) {

    // region variables
    private val actuatorDao: ActuatorDao by lazy {
        // Resolved on first use, then reused; it is handed to deviceGroupDao.updateDeviceGroup
        // when a single group is refreshed.
        appFoundation.databaseDaoProvider.actuatorDao()
    }
    // endregion


    // region private methods
    private fun refreshDeviceGroups(apiWrapper: RetrofitApiWrapper): Flowable<Unit> =
        apiWrapper.get(DeviceGroupV5Api::class.java)
                .getDeviceGroups()
                .flatMap {v5 ->
                    when (v5.isOK) {
                        // The database work runs inside fromCallable, so it happens only on
                        // subscription. An OK response whose groups field is null throws at the !!
                        // and turns into an error of this Single.
                        true -> Single.fromCallable {
                            // Update DeviceGroupEntity table
                            val deviceGroups = v5.groups!!.map { it.toDeviceGroup() }

                            // Each entity stores only the actuator ids and a precomputed
                            // isHomogeneous flag. The full domain list is what this step returns,
                            // so the steps below still have the device objects for updating
                            // actuators.
                            deviceGroups
                                    .map {
                                        // Setup the deviceGroup entity
                                        DeviceGroupEntity(
                                                accountId = accountId,
                                                homePilotUid = homePilotUid,
                                                deviceGroupId = it.deviceGroupId,
                                                name = it.name,
                                                iconSet = it.iconSet,
                                                description = it.description,
                                                actuatorIdList = it.devices.map { it.id },
                                                isHomogeneous = it.isHomogeneous(),
                                                sceneConfig = it.sceneConfig,
                                                scenesAffiliation = it.scenesAffiliation,
                                                automationsAffiliation = it.automationsAffiliation
                                        )
                                    }.let {
                                        // Clean insert into the DB
                                        deviceGroupDao.cleanInsert(it, accountId, homePilotUid).also {
                                            // Runs after the clean insert and passes the
                                            // deviceGroupId of each element that cleanInsert
                                            // returns to the base cleanup.
                                            cleanupAfterDeletedDeviceGroups(it.map { dg -> dg.deviceGroupId })
                                        }
                                        // Return mapped
                                        deviceGroups
                                    }
                        }

                        // Else throw that exception
                        else -> {
                            // The failure is logged here and also carried in the error below.
                            loge("Error while refreshing device groups")
                            // This error ends the whole refresh Flowable before any database write
                            // or actuator update.
                            Single.error<List<DeviceGroup>>(Throwable("Error while refreshing device groups: ${v5.response}"))
                        }
                    }
                }.toFlowable()

                    // Flatten list into single events
                .flatMapIterable { it }
                    // Update related Devices (Actuators)
                .flatMap { updateActuatorsFromGroup(deviceGroup = it, accountId = accountId, homePilotUid = homePilotUid) }
                    // Return empty response
                .toList()
                .map { Unit }
                .toFlowable()

    /**
     * Refreshes one group. Unlike the full refresh, there is no separate actuator step; the dao
     * update receives actuatorDao itself.
     */
    private fun refreshDeviceGroup(groupId: Int, apiWrapper: RetrofitApiWrapper): Flowable<Unit> =
        apiWrapper.get(DeviceGroupV5Api::class.java)
                .getDeviceGroup(groupId)
                .flatMap { v5 ->
                    when (v5.isOK) {
                        // A null group in an OK response throws at the !! and becomes an error,
                        // which then goes to the error handler below like any other failure.
                        true -> Single.fromCallable {
                            // Update DeviceGroupEntity table
                            val deviceGroup = v5.group!!.toDeviceGroup()
                            // Update the group in the DB
                            deviceGroupDao.updateDeviceGroup(deviceGroup, actuatorDao, accountId, homePilotUid)
                        }

                        // Else throw that exception
                        else -> {
                            // The log and the error both name the group id, so a failure can be
                            // traced to one group.
                            loge("Error while refreshing device group= $groupId")
                            // The error holds the raw response, and its type is Unit to match the
                            // success branch.
                            Single.error<Unit>(Throwable("Error while refreshing device group= $groupId, message= ${v5.response}"))
                        }
                    }
                }.onErrorResumeNext {
                    // Every upstream error goes to the base handler, including non-OK responses,
                    // parse failures and network errors. The Single that handler returns decides
                    // whether this refresh still fails.
                    handleMissingGroupIfNeeded(groupId = groupId, error = it)
                }
                .toFlowable()
                .map { Unit }

    // region action methods
    private fun performAction(groupId: Int?,
                              apiWrapper: RetrofitApiWrapper,
                              contextAction: String,
                              instantRefresh: Boolean = true,
                              refreshDelay: Long = 500,
                              action: (RetrofitApiWrapper) -> Single<CommandResponse>
    ): Single<Unit> =
            action(apiWrapper)
                    .flatMap {
                        // Step 1 gate: only an OK CommandResponse goes on to the delay and the
                        // refresh.
                        when (it.isOK) {
                            // Step 1: Send command to the group
                            true -> Single.just(Unit)
                            else -> {
                                // The same text is used for the log entry and the Throwable, so
                                // the two always match.
                                val message = "Error while $contextAction,  device group= $groupId, errorMessage= ${it.errorMessage}"
                                loge(message)
                                Single.error<Unit>(Throwable(message))
                            }
                        }
                    }
                    .delay(refreshDelay, TimeUnit.MILLISECONDS)
                    .flatMap {
                        // Single.delay does not hold back errors by default, so a failed command
                        // reports at once. After an OK command the refresh starts after
                        // refreshDelay: 500 ms by default, about 2000 ms for the colour setters.
                        // Without a groupId, or with instantRefresh false, it just emits Unit. Any
                        // error the refresh still emits fails the action.
                        when {
                            // Step 2: Instantly refresh the group to update its UI
                            instantRefresh && groupId != null -> refreshDeviceGroup(groupId = groupId, apiWrapper = apiWrapper).toList().map { Unit }
                            else -> Single.just(Unit)
                        }
                    }
    // endregion


    // region inherited methods
    override fun deleteDeviceGroup(groupId: Int, apiWrapper: RetrofitApiWrapper): Flowable<Boolean> =
            apiWrapper.get(DeviceGroupV5Api::class.java)
                    .deleteDeviceGroup(groupId)
                    .map {
                        // The delete response is first put into the shared CommandResponse form,
                        // so its OK flag can be checked.
                        val response = it.toCommandResponse()
                        // A non-OK response throws inside map, so the Flowable errors and the
                        // local row is kept.
                        if (!response.isOK) {
                            val message = "Error while deleteDeviceGroup, device group= $groupId, errorMessage= ${response.errorMessage}"
                            loge(message)
                            throw IllegalStateException(message)
                        }
                        // The local row is removed only after the server confirms. The returned
                        // count gives the result: 1 row gives true, and 0 gives false, for example
                        // when the group was already missing locally.
                        deviceGroupDao.deleteDeviceGroup(groupId, accountId, homePilotUid)
                    }
                    .map { it > 0 }
                    .toFlowable()

    /**
     * A known groupId is used as is; a null id means the group is created first and its new id is
     * used. Because performAction gets the original null id, a newly created group is updated but
     * not refreshed afterwards.
     */
    override fun updateDeviceGroup(update: GroupUpdate, apiWrapper: RetrofitApiWrapper): Single<Unit> =
        performAction(update.groupId, apiWrapper, "updateDeviceGroup") { api ->
            val higherPriorityApi = api.get(DeviceGroupV5Api::class.java)

            // EXISTING GROUPS
            (update.groupId?.let { Single.just(it) } ?:

            // NEW GROUPS - CREATE -> receive ID
            higherPriorityApi.createDeviceGroup(DeviceGroupV5Api.DeviceGroupV5Info(name = update.name, description = update.description ?: "")).map {
                // A missing payload throws inside map, so creation fails as an error and the
                // update call never runs.
                it.payload?.let {
                    // The created group's id is what the update below receives.
                    it.id
                } ?: throw IllegalArgumentException("Invalid response while creating device group - \$payload.id not found in response body json")
            })

            // UPDATE -> for existing group OR after creation above
                    .flatMap {
                        // Name, icon set and item ids are sent here for both new and existing
                        // groups, while the description is only sent when a group is created.
                        higherPriorityApi.updateDeviceGroup(it, DeviceGroupV5Api.DeviceGroupV5Update(name = update.name, iconSet = update.iconSet, deviceIdList = update.itemsIdList))
                    }.map {
                        // Converting to CommandResponse lets performAction apply its usual isOK
                        // check.
                        it.toCommandResponse()
                    }.doOnError {
                        // The error is only logged, not swallowed; it still reaches performAction,
                        // which skips the delay and the refresh.
                        loge(">>> Error updating device group", it)
                    }
        }


    /**
     * The instantRefresh value is passed on to performAction.
     */
    override fun sendDeviceGroupCommand(groupId: Int, command: Command, apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean): Single<Unit> =
            performAction(groupId = groupId, apiWrapper = apiWrapper, contextAction = "sendDeviceGroupCommand, command= $command", instantRefresh = instantRefresh) { api ->
                val higherPriorityApi = api.get(DeviceGroupV5Api::class.java)
                // Wrapping the conversion in fromCallable makes an unsupported command an error of
                // the returned Single, raised on subscription and not at call time.
                Single.fromCallable {
                    // The V5 name of the command is what goes into the request below.
                    ActuatorV5Api.CommandV5.fromCommand(command)?.toString() ?: throw IllegalArgumentException("Failed to sendDeviceGroupCommand, unsupported commnad= $command, can't parse it to V5 type")
                }.flatMap {
                    // it is the V5 command name produced above.
                    higherPriorityApi.sendCommand(groupId = groupId, groupCommandRequest = DeviceGroupV5Api.DeviceGroupCommandRequestV5(name = it)).map { it.toCommandResponse() }
                }
            }


    /**
     * Case setRgbColorRequest
     */
    override fun setRgbColor(groupId: Int, targetRgbColor: RgbColor, apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean): Single<Unit> =
            performAction(groupId = groupId, apiWrapper = apiWrapper, contextAction = "setRgbColor, rgb= $targetRgbColor", refreshDelay = 2000) {
                // Colour changes use a 2000 ms delay before the follow-up refresh.
                it.get(DeviceGroupV5Api::class.java).setRgbColor(groupId = groupId, groupRgbColorRequest = DeviceGroupV5Api.SetGroupRgbColorRequestV5(color = targetRgbColor.value)).map { it.toCommandResponse() }
            }

    /**
     * Case setTemperatureRequest
     */
    override fun setTemperatureColor(groupId: Int, targetTemperatureColor: TemperatureColor, apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean): Single<Unit> =
            performAction(groupId = groupId, apiWrapper = apiWrapper, contextAction = "setTemperatureColor, temperatureColor= $targetTemperatureColor", refreshDelay = 2000) {
                // Uses the same 2000 ms delay as the RGB setter.
                it.get(DeviceGroupV5Api::class.java).setTemperatureColor(groupId = groupId, groupTemperatureColorRequest = DeviceGroupV5Api.SetGroupTemperatureColorRequestV5(value = targetTemperatureColor.value)).map { it.toCommandResponse() }
            }

    /**
     * Case setPositionRequest
     */
    override fun setDeviceGroupPosition(groupId: Int, position: Int, apiWrapper: RetrofitApiWrapper): Single<Unit> =
            performAction(groupId = groupId, apiWrapper = apiWrapper, contextAction = "setDeviceGroupPosition, position= $position") {
                // The position is sent as the value of a request named by the V5 go-to-position
                // command.
                it.get(DeviceGroupV5Api::class.java).setPosition(groupId = groupId, groupPositionRequest = DeviceGroupV5Api.DeviceGroupPositionRequestV5(name = ActuatorV5Api.CommandV5.GOTO_POS_CMD.toString(), value = position)).map { it.toCommandResponse() }
            }

    /**
     * Case temperaturePositionRequest
     */
    override fun setDeviceGroupTargetTemperature(groupId: Int, temperaturePosition: Int, apiWrapper: RetrofitApiWrapper): Single<Unit> =
            SensorUtils.temperatureFromPosition(temperaturePosition).let { temperature ->
                performAction(groupId = groupId, apiWrapper = apiWrapper, contextAction = "setDeviceGroupTargetTemperature, temperature= $temperature") {
                    // The slider position is turned into a temperature by SensorUtils before the
                    // call. That converted value is what the request and the log context contain.
                    it.get(DeviceGroupV5Api::class.java).setTemperaturePosition(groupId = groupId, positionRequestGroup = DeviceGroupV5Api.DeviceGroupTemperaturePositionRequestV5(name = ActuatorV5Api.CommandV5.TARGET_TEMPERATURE_CFG.toString(), value = temperature)).map { it.toCommandResponse() }
                }
            }

    /**
     * Case setActuatorsTargetTemperatureRequest
     * temperaturePositionRequest for selected actuators in group
     */
    override fun setDeviceGroupTargetTemperature(actuatorIdPositionMap: Map<Int, Int>, groupId: Int, apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean): Single<Unit> {
        // Builds one request per actuator, each subscribed on the io scheduler, so the merge below
        // can run them at the same time.
        val setActuatorsTemperatureRequests: List<Single<CommandResponse>> =
                actuatorIdPositionMap
                        .keys
                        .map {
                            // The key comes from this map's own key set, so the lookup finds the
                            // non-null Int stored for it.
                            val temperaturePosition = actuatorIdPositionMap[it]!!
                            // The raw position is passed on, together with the caller's
                            // instantRefresh flag.
                            actuatorRepository.setTargetTemperature(actuatorId = it, targetTemperature = temperaturePosition, instantRefresh = instantRefresh, apiWrapper = apiWrapper)
                                    .subscribeOn(Schedulers.io())
                        }
        // Ties the actuator requests to the usual gate, delay and group refresh.
        return performAction(groupId = groupId, apiWrapper = apiWrapper, contextAction = "setDeviceGroupTargetTemperature, map= $actuatorIdPositionMap", instantRefresh = instantRefresh) {
            // Waits for every actuator request and returns the first failed response, or the first
            // one if all are OK. For example, responses [OK, failed, OK] give the failed one,
            // which performAction then logs and turns into an error. With an empty map, first()
            // throws and the action fails.
            Single.merge(setActuatorsTemperatureRequests)
                    .toList()
                    .flatMap {
                        // Get first failed actuator
                        val actuatorsFailedResponse = it.find { actuator ->
                            !actuator.isOK
                        }
                        // Return response either of failed actuator OR first actuator
                        Single.just(actuatorsFailedResponse ?: it.first())
                    }
        }
    }

    /**
     * A direct API pass-through: the snapshot is returned to the caller and not stored.
     */
    override fun getDeviceGroupDefaultTargetState(groupId: Int, apiWrapper: RetrofitApiWrapper): Single<DeviceGroupV5Api.DeviceGroupSnapshotV5> =
        apiWrapper.get(DeviceGroupV5Api::class.java)
            .getDeviceGroupSnapshot(groupId)

    /**
     * skipRefreshActuators is ignored; this calls the private single-group refresh.
     */
    @Deprecated(message = "V5 already returns a refreshed list of devices making skipRefreshActuators useless")
    override fun refreshDeviceGroup(groupId: Int, apiWrapper: RetrofitApiWrapper, skipRefreshActuators: Boolean): Flowable<Unit> =
            refreshDeviceGroup(groupId = groupId, apiWrapper = apiWrapper)

    /**
     * Both individualDetailsFor and skipRefreshActuators are ignored, and the whole group list is
     * fetched every time.
     */
    @Deprecated(message = "V5 already returns a refreshed list of devices making individualDetailsFor & skipRefreshActuators useless")
    override fun refreshDeviceGroups(individualDetailsFor: List<Int>?, apiWrapper: RetrofitApiWrapper, skipRefreshActuators: Boolean): Flowable<Unit> =
            refreshDeviceGroups(apiWrapper)

    // endregion


    private fun updateActuatorsFromGroup(deviceGroup: DeviceGroup, accountId: String, homePilotUid: String): Flowable<Unit> =
            actuatorRepository.updateActuators(accountId, homePilotUid, *(deviceGroup.devices as List<Actuator>).toTypedArray()).toFlowable().map { Unit }
    // endregion

}

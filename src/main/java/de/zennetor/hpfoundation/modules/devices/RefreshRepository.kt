/*
 * Refreshes the current setup's cached entities from the remote API, reports whether any device is
 * stored locally, and fetches a deduplicated list of devices. refresh picks an API wrapper: either
 * the one passed in, or one supplied by apiGenerator's retry helper. It then hands the wrapper to
 * doRefresh, which chains one step per entity type in a fixed order. Each step reads its
 * PollSubFilter and does one of three things: it skips when the sub-filter is null, refreshes the
 * whole list when shouldRefreshList is set, or else refreshes each id in individualIds. Account id
 * and uid come from currentSetupInfo in the CurrentSetupAwareRepository base and are read once per
 * call, so every step of one refresh uses the same setup.
 */
package de.zennetor.hpfoundation.modules.devices

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import androidx.room.EmptyResultSetException
import de.zennetor.hpcommons.extensions.logd
import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpfoundation.modules.automations.AutomationRepository
import de.zennetor.hpfoundation.modules.devicegroups.DeviceGroupRepository
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorRepository
import de.zennetor.hpfoundation.modules.devices.cameras.CameraRepository
import de.zennetor.hpfoundation.modules.devices.sensors.SensorRepository
import de.zennetor.hpfoundation.modules.devices.transmitters.TransmitterRepository
import de.zennetor.hpfoundation.modules.network.SetupAwareRepositoriesFactory
import de.zennetor.hpfoundation.modules.network.generators.ApiGenerator
import de.zennetor.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupAwareRepository
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.poll.PollFilter
import de.zennetor.hpfoundation.modules.poll.PollSubFilter
import de.zennetor.hpfoundation.modules.scenes.SceneRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton built by injection; it keeps no entity repositories of its own and resolves them
 * through repositoriesFactory whenever they are needed.
 */
@Singleton
class RefreshRepository @Inject constructor(
    currentSetupRepository: CurrentSetupRepository,
    private val repositoriesFactory: SetupAwareRepositoriesFactory,
    private val apiGenerator: ApiGenerator
) : CurrentSetupAwareRepository(currentSetupRepository) {

    /*
     * We don't inject but lazily get entity repositories below.
     */

    private val actuatorRepository: ActuatorRepository
        get() = repositoriesFactory.getRepo(ActuatorRepository::class)
    /**
     * Like actuatorRepository above, each getter calls repositoriesFactory.getRepo on every read,
     * because there is no backing field; whether the same instance comes back depends on the
     * factory.
     */
    private val cameraRepository: CameraRepository
        get() = repositoriesFactory.getRepo(CameraRepository::class)
    private val sensorRepository: SensorRepository
        get() = repositoriesFactory.getRepo(SensorRepository::class)
    private val sceneRepository: SceneRepository
        get() = repositoriesFactory.getRepo(SceneRepository::class)
    private val groupRepository: DeviceGroupRepository
        get() = repositoriesFactory.getRepo(DeviceGroupRepository::class)
    private val transmitterRepository: TransmitterRepository
        get() = repositoriesFactory.getRepo(TransmitterRepository::class)
    private val automationRepository: AutomationRepository
        get() = repositoriesFactory.getRepo(AutomationRepository::class)

    /**
     * With an apiWrapper, doRefresh runs once on that wrapper without the retry helper; otherwise
     * performFlowableWithRetry supplies the wrapper. filter { false } drops every item and
     * toList().toCompletable() keeps only completion or error, so callers learn whether the chain
     * finished and nothing else.
     */
    fun refresh(filter: PollFilter, apiWrapper: RetrofitApiWrapper? = null): Completable = (apiWrapper?.let {
        doRefresh(filter, apiWrapper)
    } ?: apiGenerator.performFlowableWithRetry {
        // it is the wrapper handed in by apiGenerator; any retrying happens in
        // performFlowableWithRetry, not here.
        doRefresh(filter, it)
    }).filter {
        // just ignore results here
        false
    }.toList()
        .toCompletable()

    /**
     * The steps run strictly one after another: actuators, sensors, cameras, scenes, device
     * groups, transmitters, automations. Each step is closed with toList, so the next flatMap
     * starts only after the previous step completes. A step that emits nothing still yields one
     * empty list, so the chain goes on. An error in any step skips all later steps and ends the
     * returned Flowable, which emits a single List<Unit> from the automations step.
     */
    private fun doRefresh(filter: PollFilter, apiWrapper: RetrofitApiWrapper): Flowable<List<Unit>> = currentSetupInfo.let { setup ->
        val accountId = setup.accountId
        // Captured once here; the later flatMap lambdas reuse these values and do not read
        // currentSetupInfo again.
        val homePilotUid = setup.homePilotUid

        // Each refresh step runs after the previous one, observed on the single scheduler
        doRefreshActuators(
            filter.getSubFilterFor(PollFilter.Type.ACTUATOR),
            accountId,
            homePilotUid,
            apiWrapper
        ).toList()
            .toFlowable()
            .observeOn(Schedulers.single())
            .flatMap {
                // Actuators are built directly in doRefresh, not inside a flatMap. An
                // IllegalArgumentException from doRefreshActuators is therefore thrown while the
                // chain is assembled, whereas the same exception from this and later steps arrives
                // as onError.
                doRefreshSensors(
                    filter.getSubFilterFor(PollFilter.Type.SENSOR),
                    accountId,
                    homePilotUid,
                    apiWrapper
                )
            }
            .toList()
            .toFlowable()
            .observeOn(Schedulers.single())
            .flatMap {
                // Cameras also receive the sensor sub-filter, because doRefreshCameras derives its
                // sensorsOnly flag from it.
                doRefreshCameras(
                    filter.getSubFilterFor(PollFilter.Type.CAMERA),
                    filter.getSubFilterFor(PollFilter.Type.SENSOR),
                    accountId,
                    homePilotUid,
                    apiWrapper
                )
            }
            .toList()
            .toFlowable()
            .observeOn(Schedulers.single())
            .flatMap {
                // Scenes run only after cameras, and therefore after sensors, have completed.
                doRefreshScenes(
                    filter.getSubFilterFor(PollFilter.Type.SCENE),
                    accountId,
                    homePilotUid,
                    apiWrapper
                )
            }
            .toList()
            .toFlowable()
            .observeOn(Schedulers.single())
            .flatMap {
                doRefreshDeviceGroups(
                    filter.getSubFilterFor(PollFilter.Type.DEVICE_GROUP),
                    accountId,
                    homePilotUid,
                    apiWrapper
                )
            }
            .toList()
            .toFlowable()
            .observeOn(Schedulers.single())
            .flatMap {
                doRefreshTransmitters(
                    filter.getSubFilterFor(PollFilter.Type.TRANSMITTER),
                    accountId,
                    homePilotUid,
                    apiWrapper
                )
            }
            .toList()
            .toFlowable()
            .observeOn(Schedulers.single())
            .flatMap {
                // Automations form the last step, and their collected list is what doRefresh
                // emits.
                doRefreshAutomations(
                    filter.getSubFilterFor(PollFilter.Type.AUTOMATION),
                    accountId,
                    homePilotUid,
                    apiWrapper
                )
            }
            .toList()
            .toFlowable()
            .observeOn(Schedulers.single())
            .doOnError {
                // Only logs; the error still travels on to the subscriber of refresh.
                loge(this, ">>> Error performing refresh!", it)
            }
    }

    /**
     * Checks stored entities in this order: actuators, sensors, scenes, cameras, then device
     * groups. The first non-empty collection yields true, and only the device-group list can yield
     * false. switchMap on the actuator stream starts the check again on each new actuator list and
     * drops the check still running for the old one. The work is subscribed on io, delivered on
     * the main thread, and exposed through toLiveData.
     */
    fun hasRegisteredDevices(): LiveData<Boolean> = (
        actuatorRepository.getActuatorsFlowable()
            .subscribeOn(Schedulers.io())
            .switchMap {
                // Example: actuators empty, sensors empty, scenes holding one entry gives true,
                // and cameras and groups are never queried. If getSensorsMaybe completes without a
                // value, toFlowable emits nothing, and this actuator list produces no answer.
                if (it.isNotEmpty()) Flowable.just(true) else {
                    // check sensors
                    sensorRepository.getSensorsMaybe()
                        .toFlowable()
                        .flatMap { sensors ->
                            if (sensors.isNotEmpty()) Flowable.just(true) else
                            // check scenes
                                sceneRepository.getScenesFlowable()
                                    .switchMap { scenes ->
                                        if (scenes.isNotEmpty()) Flowable.just(true) else
                                        // check cameras
                                            cameraRepository.getCameras()
                                                .toFlowable()
                                                .flatMap { cameras ->
                                                    if (cameras.isNotEmpty()) Flowable.just(true) else
                                                    // Finally, check for device groups
                                                        groupRepository.getDeviceGroupsFlowable().flatMap { groups ->
                                                            Flowable.just(
                                                                groups.isNotEmpty()
                                                            )
                                                        }
                                                }
                                    }
                        }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
    ).toLiveData()

    /**
     * Reads the setup once, then subscribes to all four fetches through Single.merge inside the
     * retry helper. Lists arrive in completion order rather than in the order written. Any failing
     * fetch fails the whole Single, and the retry helper decides what happens next.
     */
    fun fetchCurrentDevices(): Single<List<Device>> = currentSetupInfo.let { setup ->
        val accountId = setup.accountId
        val homePilotUid = setup.homePilotUid

        apiGenerator.performSingleWithRetry { api ->
            Single.merge(
                listOf(
                    actuatorRepository.fetchActuators(accountId, homePilotUid, api),
                    sensorRepository.fetchSensors(accountId, homePilotUid, api),
                    cameraRepository.fetchCameras(accountId, homePilotUid, api),
                    transmitterRepository.fetchTransmitters(accountId, homePilotUid, api)
                )
            )
                .toList()
                .flatMap { devices ->
                    // drop duplicates with the same id and device type
                    val flatList = devices.flatten()
                    // The key is (id, deviceType), so equal ids of different types are both kept.
                    // Example: (5, 1) from actuators, then (5, 1) from transmitters, then (5, 2):
                    // the second item is dropped and the third kept. When keys collide, the list
                    // that completed first supplies the surviving device.
                    val uniqueSet = hashSetOf<Pair<Int, Int>>()
                    val uniqueList = arrayListOf<Device>()
                    flatList.forEach { device ->
                        if (uniqueSet.add(Pair(device.id, device.deviceType))) {
                            // The order of first appearance in the flattened lists is kept.
                            uniqueList.add(device)
                        }
                    }
                    Single.just(uniqueList)
                }
        }
    }

    /**
     * Null sub-filter: skipRefresh. shouldRefreshList: one full transmitter refresh. Otherwise
     * each id gets its own refresh subscribed on io, and all are merged, so one failing id ends
     * the merged stream and the whole refresh. individualIds null without a list refresh throws
     * IllegalArgumentException.
     */
    @Suppress("RemoveSingleExpressionStringTemplate")
    private fun doRefreshTransmitters(
        filter: PollSubFilter?,
        accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper
    ): Flowable<Unit> = if (filter == null) skipRefresh() else
        if (filter.shouldRefreshList) transmitterRepository.refreshTransmitters(
            accountId,
            homePilotUid,
            apiWrapper
        ) else
            filter.individualIds?.let { individualIds ->
                Flowable.merge(
                    individualIds.map { transmitterID ->
                        transmitterRepository.refreshTransmitter(
                            transmitterID,
                            accountId,
                            homePilotUid,
                            apiWrapper
                        )
                            .subscribeOn(Schedulers.io())
                            .doOnNext {
                                // Runs for every item a per-id refresh emits, not once per id.
                                logd(
                                    this, "refreshTransmitter success! " +
                                            "transmitterID=$transmitterID, accountId=$accountId, homePilotUID=$homePilotUid"
                                )
                            }
                            .onErrorReturn {
                                // No fallback value is produced. A missing row, reported by Room
                                // as EmptyResultSetException, is raised as
                                // EntityNotFoundRefreshError carrying the id and PollFilter.Type.
                                // Every other error is thrown again.
                                if (it is EmptyResultSetException) throw EntityNotFoundRefreshError(
                                    transmitterID,
                                    PollFilter.Type.TRANSMITTER
                                )
                                else throw it
                            }
                    }
                )
            } ?: throw IllegalArgumentException("Attempt to doRefreshTransmitters for just individual items but it's list is null!")

    /**
     * Same three cases as the transmitter step. Here the list and per-id calls take only the
     * wrapper, so accountId and homePilotUid appear only in the log text.
     */
    @Suppress("RemoveSingleExpressionStringTemplate")
    private fun doRefreshAutomations(
        filter: PollSubFilter?,
        accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper
    ): Flowable<Unit> = if (filter == null) skipRefresh() else
        if (filter.shouldRefreshList) automationRepository.refreshAutomationList(apiWrapper) else
            filter.individualIds?.let { individualIds ->
                Flowable.merge(
                    individualIds.map { automationID ->
                        automationRepository.refreshAutomation(
                            automationID,
                            apiWrapper
                        )
                            .subscribeOn(Schedulers.io())
                            .doOnNext {
                                // Logged once for every item each per-id automation refresh emits.
                                logd(
                                    this, "doRefreshAutomations success! " +
                                            "automationId=$automationID, accountId=$accountId, homePilotUID=$homePilotUid"
                                )
                            }
                            .onErrorReturn {
                                // Same error mapping as for transmitters, tagged
                                // PollFilter.Type.AUTOMATION.
                                if (it is EmptyResultSetException) throw EntityNotFoundRefreshError(
                                    automationID,
                                    PollFilter.Type.AUTOMATION
                                )
                                else throw it
                            }
                    }
                )
            } ?: throw IllegalArgumentException("Attempt to doRefreshAutomations for just individual items but it's list is null!")

    /**
     * The per-id calls return Singles, combined with Single.merge into a Flowable. Unlike the
     * sensor, scene and group steps, the results are not collapsed: one Unit is emitted per id.
     * doRefresh's toList still waits for all of them.
     */
    @Suppress("RemoveSingleExpressionStringTemplate")
    private fun doRefreshActuators(
        filter: PollSubFilter?,
        accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper
    ): Flowable<Unit> = when {
        filter == null -> skipRefresh()
        // Full list refresh; individualIds are not passed on in this branch.
        filter.shouldRefreshList -> actuatorRepository.refreshActuators(accountId, homePilotUid, apiWrapper)
        else -> filter.individualIds?.let { individualIDs ->
            Single.merge(
                individualIDs.map { actuatorID ->
                    actuatorRepository.refreshActuator(actuatorID, accountId, homePilotUid, apiWrapper)
                        .subscribeOn(Schedulers.io())
                        .onErrorReturn {
                            // The error is mapped before map, so the success log never runs for a
                            // failed id.
                            if (it is EmptyResultSetException) throw EntityNotFoundRefreshError(
                                actuatorID,
                                PollFilter.Type.ACTUATOR
                            )
                            else throw it
                        }
                        .map<Unit> {
                            // map<Unit> turns each refreshed result into Unit, so the merged
                            // stream fits the Flowable<Unit> return type.
                            logd(
                                this, "refreshActuator success! " +
                                        "actuatorId= $actuatorID, accountId= $accountId, homePilotUID= $homePilotUid"
                            )
                        }
                }
            )
        } ?: throw IllegalArgumentException("Attempt to doRefreshActuators for just individual items but it's list is null!")
    }

    /**
     * The list branch also forwards individualIds, which may be null, to
     * refreshSensorsWithReadings. The per-id branch merges one io-subscribed refresh per id and,
     * after all complete, emits a single Unit through toList().map { }.
     */
    @Suppress("RemoveSingleExpressionStringTemplate")
    private fun doRefreshSensors(
        filter: PollSubFilter?,
        accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper
    ): Flowable<Unit> = when {
        filter == null -> skipRefresh()
        // Both the full-list flag and the id list reach the repository here, which decides how to
        // combine them.
        filter.shouldRefreshList -> sensorRepository.refreshSensorsWithReadings(
            filter.individualIds,
            accountId,
            homePilotUid,
            apiWrapper
        )
        else -> filter.individualIds?.let { individualIDs ->
            Flowable.merge(
                individualIDs.map { sensorID ->
                    sensorRepository.refreshSensorWithReadings(sensorID, accountId, homePilotUid, apiWrapper)
                        .subscribeOn(Schedulers.io())
                        .onErrorReturn {
                            // Same mapping as the other steps, tagged PollFilter.Type.SENSOR.
                            if (it is EmptyResultSetException) throw EntityNotFoundRefreshError(
                                sensorID,
                                PollFilter.Type.SENSOR
                            )
                            else throw it
                        }
                        .map {
                            // Logged for every item a per-sensor refresh emits, before the per-id
                            // results are collapsed into a single Unit.
                            logd(
                                this, "refreshSensorWithReadings success! " +
                                        "sensorId= $sensorID, accountId= $accountId, homePilotUID= $homePilotUid"
                            )
                        }
                }
            ).toList().map { }.toFlowable()
        } ?: throw IllegalArgumentException("Attempt to doRefreshSensors for just individual items but it's list is null!")
    }

    /**
     * Delegates to refreshCamerasWithReadings in both non-skip branches. The second argument is
     * sensorsOnly in the list branch and always true in the per-id branch.
     */
    @Suppress("RemoveSingleExpressionStringTemplate")
    private fun doRefreshCameras(
        camerasFilter: PollSubFilter?,
        sensorsFilter: PollSubFilter?,
        accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper
    ): Flowable<Unit> {
        // True only when the sensor sub-filter asks for a list refresh and its individualIds is
        // non-null and empty. Examples: shouldRefreshList with ids [] gives true; ids null gives
        // false, because isEmpty is skipped and the elvis yields false; ids [3] gives false; a
        // null sensor filter gives false.
        val sensorsOnly = sensorsFilter?.takeIf { sensorFilter ->
            sensorFilter.shouldRefreshList && sensorFilter.individualIds?.isEmpty() ?: false
        }?.let { true } ?: false

        // When sensorsOnly is true, the camera ids are replaced by null, so the list refresh
        // ignores camerasFilter.individualIds.
        return if (camerasFilter == null) skipRefresh()
        else if (camerasFilter.shouldRefreshList) cameraRepository.refreshCamerasWithReadings(
            if (!sensorsOnly) camerasFilter.individualIds else null,
            sensorsOnly,
            accountId,
            homePilotUid,
            apiWrapper
        ) else camerasFilter.individualIds?.let { individualIDs ->
            cameraRepository.refreshCamerasWithReadings(individualIDs, true, accountId, homePilotUid, apiWrapper)
        } ?: throw IllegalArgumentException("Attempt to doRefreshCameras for just individual items but it's list is null!")
    }

    /**
     * The list branch forwards individualIds as well. Both branches pass the negation of
     * shouldRefreshChildDetails as the last argument. Per-id scene refreshes are merged on io and
     * collapsed into a single Unit after all finish.
     */
    @Suppress("RemoveSingleExpressionStringTemplate")
    private fun doRefreshScenes(
        filter: PollSubFilter?,
        accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper
    ): Flowable<Unit> = when {
        filter == null -> skipRefresh()
        filter.shouldRefreshList -> sceneRepository.refreshScenes(
            filter.individualIds,
            accountId,
            homePilotUid,
            apiWrapper,
            !filter.shouldRefreshChildDetails
        )
        else -> filter.individualIds?.let { individualIDs ->
            Flowable.merge(
                individualIDs.map { sceneId ->
                    sceneRepository.refreshScene(
                        sceneId, accountId, homePilotUid, apiWrapper,
                        !filter.shouldRefreshChildDetails
                    )
                        .subscribeOn(Schedulers.io())
                        .onErrorReturn {
                            // Same mapping as the other steps, tagged PollFilter.Type.SCENE.
                            if (it is EmptyResultSetException) throw EntityNotFoundRefreshError(
                                sceneId,
                                PollFilter.Type.SCENE
                            )
                            else throw it
                        }
                        .map {
                            // Each emitted scene result becomes Unit here, before being collected.
                            logd(
                                this, "refreshScene success! " +
                                        "sceneId= $sceneId, accountId= $accountId, homePilotUID= $homePilotUid"
                            )
                        }
                }
            ).toList().map { }.toFlowable()
        } ?: throw IllegalArgumentException("Attempt to doRefreshScenes for just individual items but it's list is null!")
    }

    /**
     * Same structure as the scene step: list refresh with optional ids, otherwise merged per-group
     * refreshes collapsed into a single Unit. The negated shouldRefreshChildDetails flag is
     * forwarded in both branches.
     */
    @Suppress("RemoveSingleExpressionStringTemplate")
    private fun doRefreshDeviceGroups(
        filter: PollSubFilter?,
        accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper
    ): Flowable<Unit> = when {
        filter == null -> skipRefresh()
        filter.shouldRefreshList -> groupRepository.refreshDeviceGroups(
            filter.individualIds,
            accountId,
            homePilotUid,
            apiWrapper,
            !filter.shouldRefreshChildDetails
        )
        else -> filter.individualIds?.let { individualIDs ->
            Flowable.merge(
                individualIDs.map { groupID ->
                    groupRepository.refreshDeviceGroup(
                        groupID, accountId, homePilotUid, apiWrapper,
                        !filter.shouldRefreshChildDetails
                    )
                        .subscribeOn(Schedulers.io())
                        .onErrorReturn {
                            // Same mapping as the other steps, tagged
                            // PollFilter.Type.DEVICE_GROUP.
                            if (it is EmptyResultSetException) throw EntityNotFoundRefreshError(
                                groupID,
                                PollFilter.Type.DEVICE_GROUP
                            )
                            else throw it
                        }
                        .map {
                            // Logged for every item a per-group refresh emits, before the per-id
                            // results are collapsed into a single Unit.
                            logd(
                                this, "refreshDeviceGroup success! " +
                                        "groupId= $groupID, accountId= $accountId, homePilotUID= $homePilotUid"
                            )
                        }
                }
            ).toList().map { }.toFlowable()
        } ?: throw IllegalArgumentException("Attempt to doRefreshDeviceGroups for just individual items but it's list is null!")
    }

    /**
     * Used when a type has no sub-filter. Whatever apiGenerator.getFlowableUnit emits is collected
     * by doRefresh's toList and ignored, so the chain moves on to the next step.
     */
    private fun skipRefresh() = apiGenerator.getFlowableUnit()
}

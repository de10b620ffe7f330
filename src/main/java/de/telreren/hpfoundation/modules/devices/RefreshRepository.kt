/*
 * Refreshes the locally stored data of the current setup by running one sub-refresh per entity
 * type in a fixed order, each chosen by the matching part of a `PollFilter`. It also exposes
 * whether any devices exist as `LiveData`, and fetches a combined device list with duplicates
 * removed. `refresh` wraps the ordered chain built by `doRefresh`. Each stage is picked by a
 * `doRefresh*` helper that either skips, refreshes the whole list or merges per-id refreshes.
 * Account id and HomePilot UID come from `currentSetupInfo` of the base class, read once at the
 * start of each call.
 */
package de.telreren.hpfoundation.modules.devices

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import androidx.room.EmptyResultSetException

import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.logd
import de.telreren.core.common.extensions.logw
import de.telreren.core.model.devices.domain.Device
import de.telreren.hpfoundation.modules.automations.domain.repository.AutomationRepository
import de.telreren.hpfoundation.modules.devicegroups.domain.repository.DeviceGroupRepository
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorRepository
import de.telreren.hpfoundation.modules.devices.cameras.CameraRepository
import de.telreren.hpfoundation.modules.devices.configuration.domain.repository.DeviceConfigurationRepository
import de.telreren.hpfoundation.modules.devices.sensors.SensorRepository
import de.telreren.hpfoundation.modules.devices.transmitters.TransmitterRepository
import de.telreren.hpfoundation.modules.network.SetupAwareRepositoriesFactory
import de.telreren.hpfoundation.modules.network.generators.ApiGenerator
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupAwareRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.poll.PollFilter
import de.telreren.hpfoundation.modules.poll.PollFilter.Type.ACTUATOR
import de.telreren.hpfoundation.modules.poll.PollFilter.Type.AUTOMATION
import de.telreren.hpfoundation.modules.poll.PollFilter.Type.CAMERA
import de.telreren.hpfoundation.modules.poll.PollFilter.Type.DEVICE_CONFIG
import de.telreren.hpfoundation.modules.poll.PollFilter.Type.DEVICE_GROUP
import de.telreren.hpfoundation.modules.poll.PollFilter.Type.SCENE
import de.telreren.hpfoundation.modules.poll.PollFilter.Type.SENSOR
import de.telreren.hpfoundation.modules.poll.PollFilter.Type.TRANSMITTER
import de.telreren.hpfoundation.modules.poll.PollSubFilter
import de.telreren.hpfoundation.modules.scenes.SceneRepository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton whose base class `CurrentSetupAwareRepository` supplies `currentSetupInfo`, which
 * every public operation reads before it builds its streams.
 */
@Singleton
class RefreshRepository @Inject constructor(
    currentSetupRepository : CurrentSetupRepository,
    private val repositoriesFactory : SetupAwareRepositoriesFactory,
    private val apiGenerator : ApiGenerator
) : CurrentSetupAwareRepository(
    currentSetupRepository
) {

    /**
     * These are custom getters, not stored fields, so the factory is asked again on every access
     * rather than once at construction.
     */
    private val actuatorRepository get() = repositoriesFactory.getRepo<ActuatorRepository>(ActuatorRepository::class)
    private val cameraRepository get() = repositoriesFactory.getRepo<CameraRepository>(CameraRepository::class)
    private val sensorRepository get() = repositoriesFactory.getRepo<SensorRepository>(SensorRepository::class)
    private val sceneRepository get() = repositoriesFactory.getRepo<SceneRepository>(SceneRepository::class)
    private val groupRepository get() = repositoriesFactory.getRepo<DeviceGroupRepository>(DeviceGroupRepository::class)
    private val transmitterRepository get() = repositoriesFactory.getRepo<TransmitterRepository>(TransmitterRepository::class)
    private val automationRepository get() = repositoriesFactory.getRepo<AutomationRepository>(AutomationRepository::class)
    private val deviceConfigurationRepository get() = repositoriesFactory.getRepo<DeviceConfigurationRepository>(DeviceConfigurationRepository::class)

    // Refresh

    fun refresh(filter: PollFilter, apiWrapper: RetrofitApiWrapper? = null): Completable = (
            if (apiWrapper != null) doRefresh(filter, apiWrapper)
            else apiGenerator.performFlowable { doRefresh(filter, it) }
        )
        .filter { false } // discard all results, only completion matters
        .toList()
        .toCompletable()

    /**
     * Stages run strictly in order: actuators, sensors, cameras, scenes, groups, transmitters,
     * automations, device config. Each `toList()` waits for the previous stage to complete and
     * emits one list, so each `flatMap` starts the next stage exactly once. A stage that emits
     * nothing still yields an empty list, so the chain moves on. The first error ends the chain,
     * and later stages never run. `observeOn(Schedulers.single())` moves each hand-off onto the
     * shared single-thread scheduler.
     */
    private fun doRefresh(filter: PollFilter, apiWrapper: RetrofitApiWrapper): Flowable<List<Unit>> {

        // Setup info is captured once, so every stage uses the same account and UID even if the
        // current setup changes while the chain runs.
        val setupInfo = currentSetupInfo
        val accountId = setupInfo.accountId
        val homePilotUID = setupInfo.homePilotUid

        return doRefreshActuators(filter.getSubFilterFor(ACTUATOR), accountId, homePilotUID, apiWrapper)
            .toList().toFlowable()
            .observeOn(Schedulers.single())
            .flatMap { doRefreshSensors(filter.getSubFilterFor(SENSOR), accountId, homePilotUID, apiWrapper) }
            .toList().toFlowable()
            .observeOn(Schedulers.single())
            .flatMap { doRefreshCameras(filter.getSubFilterFor(CAMERA), filter.getSubFilterFor(SENSOR), accountId, homePilotUID, apiWrapper) }
            .toList().toFlowable()
            .observeOn(Schedulers.single())
            .flatMap { doRefreshScenes(filter.getSubFilterFor(SCENE), accountId, homePilotUID, apiWrapper) }
            .toList().toFlowable()
            .observeOn(Schedulers.single())
            .flatMap { doRefreshDeviceGroups(filter.getSubFilterFor(DEVICE_GROUP), accountId, homePilotUID, apiWrapper) }
            .toList().toFlowable()
            .observeOn(Schedulers.single())
            .flatMap { doRefreshTransmitters(filter.getSubFilterFor(TRANSMITTER), accountId, homePilotUID, apiWrapper) }
            .toList().toFlowable()
            .observeOn(Schedulers.single())
            .flatMap { doRefreshAutomations(filter.getSubFilterFor(AUTOMATION), accountId, homePilotUID, apiWrapper) }
            .toList().toFlowable()
            .observeOn(Schedulers.single())
            .flatMap { doRefreshDeviceConfig(filter.getSubFilterFor(DEVICE_CONFIG), accountId, homePilotUID, apiWrapper) }
            .toList().toFlowable()
            .observeOn(Schedulers.single())
            .doOnError { loge(this, ">>> Error performing refresh!", it) }
    }

    // Query whether any devices are registered

    fun hasRegisteredDevices():LiveData<Boolean> {
        // Checks run in a fixed order: actuators, then sensors, scenes, cameras and groups. Each
        // later source is queried only while every earlier one is empty, and the first non-empty
        // source yields true. When all earlier sources are empty, the groups result decides.
        // Because `switchMap` is used on actuators and scenes, a new emission there cancels the
        // inner checks and restarts them. If the sensors `Maybe` completes without a value, that
        // branch emits nothing.
        val hasDevices = actuatorRepository
            .getActuatorsFlowable()
            .subscribeOn(Schedulers.io())
            .switchMap { actuators -> if (actuators.isNotEmpty()) Flowable.just(true) else
                    sensorRepository.getSensorsMaybe().toFlowable().flatMap { sensors -> if (sensors.isNotEmpty()) Flowable.just(true) else
                            sceneRepository.getScenesFlowable().switchMap { scenes -> if (scenes.isNotEmpty()) Flowable.just(true) else
                                cameraRepository.getCameras().toFlowable().flatMap { cameras -> if (cameras.isNotEmpty()) Flowable.just(true) else
                                    groupRepository.getDeviceGroupsFlowable().flatMap { groups -> Flowable.just(groups.isNotEmpty()) }
                                }
                            }
                        }
            }
            .observeOn(AndroidSchedulers.mainThread())
        // The `Flowable` is bridged to `LiveData`, so the check is subscribed while the `LiveData`
        // has active observers, and results are delivered on the main thread.
        return hasDevices.toLiveData()
    }

    // Fetches all devices of the current setup, without duplicates of the same id and device type
    fun fetchCurrentDevices() : Single<List<Device>> {
        // Setup info is read before the API call, so all four fetches use the same account and
        // UID.
        val setupInfo = currentSetupInfo
        val accountId = setupInfo.accountId
        val homePilotUID = setupInfo.homePilotUid

        return apiGenerator.performSingle { api ->
            val refreshFlowableList = listOf(
                actuatorRepository.fetchActuators(accountId, homePilotUID, api) as Single<List<Device>>,
                sensorRepository.fetchSensors(accountId, homePilotUID, api) as Single<List<Device>>,
                cameraRepository.fetchCameras(accountId, homePilotUID, api) as Single<List<Device>>,
                transmitterRepository.fetchTransmitters(accountId, homePilotUID, api) as Single<List<Device>>
            )
            // `Single.merge` runs the four fetches and emits each list as it completes, so list
            // order follows completion, not declaration. If any fetch fails, the whole result
            // fails. `distinctBy` on (id, deviceType) keeps the first occurrence. For example, an
            // actuator with id 7 and a sensor with id 7 are both kept, while a second entry with
            // id 7 and the same type is dropped.
            Single.merge(refreshFlowableList)
                .toList()
                .flatMap { devices ->
                    Single.just(devices.flatten().distinctBy { Pair(it.id, it.deviceType) })
                }
        }
    }

    // SubRefreshes

    private fun doRefreshTransmitters(filter :PollSubFilter?, accountId :String, homepilotUID :String, api :RetrofitApiWrapper) = when {
        // Shared pattern of the sub-refreshes: a null filter skips the stage, and
        // `shouldRefreshList` refreshes the whole list. Otherwise each id is refreshed separately
        // on the io scheduler, and the results are merged in parallel. A non-null empty id list
        // merges nothing and completes at once. A null id list throws `IllegalArgumentException`
        // while the chain is being built; inside the `flatMap` of `doRefresh`, RxJava delivers it
        // as `onError`.
        filter == null -> skipRefresh()
        filter.shouldRefreshList -> transmitterRepository.refreshTransmitters(accountId, homepilotUID, api)
        else -> filter.individualIds?.map { id ->
            transmitterRepository
                .refreshTransmitter(id, accountId, homepilotUID, api)
                .subscribeOn(Schedulers.io())
                .doOnNext { logd(this, "refreshTransmitter success! transmitterID=$id, accountId=$accountId, homePilotUID=$homepilotUID") }
                .onErrorReturn {
                    // The lambda never returns a value; it only rethrows. Room's
                    // `EmptyResultSetException` becomes `EntityNotFoundRefreshError` carrying the
                    // id and type, while any other error passes through unchanged. For example, a
                    // missing transmitter 12 fails the stage with `EntityNotFoundRefreshError(12,
                    // TRANSMITTER)`.
                    if (EmptyResultSetException::class.java.isInstance(it)) throw EntityNotFoundRefreshError(id, TRANSMITTER)
                    else throw(it)
                }
        }?.let { Flowable.merge(it) } ?: throw IllegalArgumentException("Attempt to doRefreshTransmitters for just individual items but it's list is null!")
    }

    /**
     * Both automation refresh calls take only the API wrapper; account id and UID appear only in
     * the success log.
     */
    private fun doRefreshAutomations(filter :PollSubFilter?, accountId :String, homepilotUID :String, api :RetrofitApiWrapper) = when {
        filter == null -> skipRefresh()
        filter.shouldRefreshList -> automationRepository.refreshAutomationList(api)
        else -> filter.individualIds?.map { id ->
            automationRepository
                .refreshAutomation(id, api)
                .subscribeOn(Schedulers.io())
                .doOnNext { logd(this, "doRefreshAutomations success! automationId=$id, accountId=$accountId, homePilotUID=$homepilotUID") }
                .onErrorReturn {
                    if (EmptyResultSetException::class.java.isInstance(it)) throw EntityNotFoundRefreshError(id, AUTOMATION)
                    else throw(it)
                }
        }?.let { Flowable.merge(it) } ?: throw IllegalArgumentException("Attempt to doRefreshAutomations for just individual items but it's list is null!")
    }

    /**
     * Actuators refresh per id as `Single`s, combined with `Single.merge`, and each success is
     * mapped to what `logd` returns, so no data flows on. This helper is called directly in
     * `doRefresh`, not inside a `flatMap`. When `refresh` gets an `apiWrapper`, a null id list
     * therefore throws from `refresh` itself instead of producing an error signal.
     */
    private fun doRefreshActuators(filter :PollSubFilter?, accountId :String, homepilotUID :String, api :RetrofitApiWrapper) = when {
        filter == null -> skipRefresh()
        filter.shouldRefreshList -> actuatorRepository.refreshActuators(accountId, homepilotUID, api)
        else -> filter.individualIds?.map { id ->
            actuatorRepository
                .refreshActuator(id, accountId, homepilotUID, api)
                .subscribeOn(Schedulers.io())
                .onErrorReturn {
                    if (EmptyResultSetException::class.java.isInstance(it)) throw EntityNotFoundRefreshError(id, ACTUATOR)
                    else throw(it)
                }
                .map { logd(this, "refreshActuator success! actuatorId= $id, accountId= $accountId, homePilotUID= $homepilotUID") }
        }?.let { Single.merge(it) } ?: throw IllegalArgumentException("Attempt to doRefreshActuators for just individual items but it's list is null!")
    }

    /**
     * The list branch also passes `individualIds`. In the per-id branch, all results are collapsed
     * by `toList().map` into a single `Unit` emitted after every id completes.
     */
    private fun doRefreshSensors(filter :PollSubFilter?, accountId :String, homepilotUID :String, api :RetrofitApiWrapper) = when {
        filter == null -> skipRefresh()
        filter.shouldRefreshList -> sensorRepository.refreshSensorsWithReadings(filter.individualIds, accountId, homepilotUID, api)
        else -> filter.individualIds?.map { id ->
            sensorRepository
                .refreshSensorWithReadings(id, accountId, homepilotUID, api)
                .subscribeOn(Schedulers.io())
                .onErrorReturn {
                    if (EmptyResultSetException::class.java.isInstance(it)) throw EntityNotFoundRefreshError(id, SENSOR)
                    else throw(it)
                }
                .map { logd(this, "refreshSensorWithReadings success! sensorId= $id, accountId= $accountId, homePilotUID= $homepilotUID") }
        }?.let { Flowable.merge(it).toList().map { _ -> Unit }.toFlowable() } ?: throw IllegalArgumentException("Attempt to doRefreshSensors for just individual items but it's list is null!")
    }

    /**
     * Unlike the other helpers, cameras get no per-id merge and no `EmptyResultSetException`
     * mapping. The whole id list goes to one repository call, with the readings flag always true
     * in the individual branch.
     */
    private fun doRefreshCameras(camerasFilter :PollSubFilter?, sensorsFilter :PollSubFilter?, accountId :String, homepilotUID :String, api :RetrofitApiWrapper) :Flowable<Unit> {
        // true if the sensors filter requests a list refresh with an empty id list
        val doSensors = sensorsFilter != null && sensorsFilter.shouldRefreshList && sensorsFilter.individualIds?.isEmpty() == true

        // Example: a sensor filter with `shouldRefreshList` and ids [] makes `doSensors` true, so
        // a camera list refresh passes null ids and true. Sensor ids [3] make it false, so the
        // camera ids and false are passed. Null sensor ids also give false, because `isEmpty() ==
        // true` is not met.
        return when {
            camerasFilter == null -> skipRefresh()
            camerasFilter.shouldRefreshList -> cameraRepository.refreshCamerasWithReadings(if (doSensors) null else camerasFilter.individualIds, doSensors, accountId, homepilotUID, api)
            else ->  camerasFilter.individualIds?.let { cameraRepository.refreshCamerasWithReadings(it, true, accountId, homepilotUID, api) }
                ?: throw IllegalArgumentException("Attempt to doRefreshCameras for just individual items but it's list is null!")
        }
    }

    /**
     * The repository receives the negation of `shouldRefreshChildDetails`, both for the whole list
     * and for each single scene. The list branch also forwards `individualIds`.
     */
    private fun doRefreshScenes(filter :PollSubFilter?, accountId :String, homepilotUID :String, api :RetrofitApiWrapper) = when {
        filter == null -> skipRefresh()
        filter.shouldRefreshList -> sceneRepository.refreshScenes(filter.individualIds, accountId, homepilotUID, api, !filter.shouldRefreshChildDetails)
        else -> filter.individualIds?.map { id ->
            sceneRepository
                .refreshScene(id, accountId, homepilotUID, api, !filter.shouldRefreshChildDetails)
                .subscribeOn(Schedulers.io())
                .onErrorReturn {
                    if (EmptyResultSetException::class.java.isInstance(it)) throw EntityNotFoundRefreshError(id, SCENE)
                    else throw(it)
                }
                .map { logd(this, "refreshScene success! sceneId= $id, accountId= $accountId, homePilotUID= $homepilotUID") }
        }?.let { Flowable.merge(it).toList().map { _ -> Unit }.toFlowable() } ?: throw IllegalArgumentException("Attempt to doRefreshScenes for just individual items but it's list is null!")
    }

    /**
     * Groups are refreshed through the API wrapper only; account id and UID are used just in the
     * success log. The child-details flag is inverted as for scenes.
     */
    private fun doRefreshDeviceGroups(filter :PollSubFilter?, accountId :String, homepilotUID :String, api :RetrofitApiWrapper) = when {
        filter == null -> skipRefresh()
        filter.shouldRefreshList -> groupRepository.refreshDeviceGroups(filter.individualIds, api, !filter.shouldRefreshChildDetails)
        else -> filter.individualIds?.map { id ->
            groupRepository
                .refreshDeviceGroup(id, api, !filter.shouldRefreshChildDetails)
                .subscribeOn(Schedulers.io())
                .onErrorReturn {
                    if (EmptyResultSetException::class.java.isInstance(it)) throw EntityNotFoundRefreshError(id, DEVICE_GROUP)
                    else throw(it)
                }
                .map { logd(this, "refreshDeviceGroup success! groupId= $id, accountId= $accountId, homePilotUID= $homepilotUID") }
        }?.let { Flowable.merge(it).toList().map { _ -> Unit }.toFlowable() } ?: throw IllegalArgumentException("Attempt to doRefreshDeviceGroups for just individual items but it's list is null!")
    }

    /**
     * Device configuration supports only per-id refresh. A list request logs a warning and then
     * skips the stage, so the chain continues.
     */
    private fun doRefreshDeviceConfig(filter :PollSubFilter?, accountId :String, homepilotUID :String, api :RetrofitApiWrapper) = when {
        filter == null -> skipRefresh()
        filter.shouldRefreshList -> logw(this, "List refresh not supported!").let { skipRefresh() }
        else -> filter.individualIds?.map { id ->
            deviceConfigurationRepository
                .refreshDeviceCapabilities(id, api)
                .subscribeOn(Schedulers.io())
                .onErrorReturn {
                    if (EmptyResultSetException::class.java.isInstance(it)) throw EntityNotFoundRefreshError(id, DEVICE_CONFIG)
                    else throw(it)
                }
                .map { logd(this, "refreshDeviceConfig success! deviceId= $id, accountId= $accountId, homePilotUID= $homepilotUID") }
        }?.let { Flowable.merge(it).toList().map { _ -> Unit }.toFlowable() } ?: throw IllegalArgumentException("Attempt to doRefreshDeviceConfig for just individual items but it's list is null!")
    }

    /**
     * Emits one `Unit` on the io scheduler and completes. Because it emits that value, a skipped
     * stage still hands a non-empty list to the next `toList` in `doRefresh`.
     */
    private fun skipRefresh()  = Flowable.just(Unit).subscribeOn(Schedulers.io())

}

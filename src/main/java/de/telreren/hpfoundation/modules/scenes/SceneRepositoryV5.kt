/*
 * Keeps scenes and scene groups in step between the gateway's scene API and the local scene DAOs
 * and cache, and sends scene commands and edits back to the gateway. Each network call is an
 * RxJava chain built from `SceneV5Api`. The usual path is: response, then domain-model mapping,
 * then DAO write, then `updateCache`, then an optional follow-up refresh of actuators or scene
 * groups. The refresh methods return a single `Unit` at once on bridge platforms. The fetch and
 * edit methods call `checkUnsupportedOperation` first, and all of them read account and gateway
 * ids from the shared `currentSetupInfo`.
 */
package de.telreren.hpfoundation.modules.scenes

import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.logd
import de.telreren.core.model.gateway_management.isBridge
import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorRepositoryV5
import de.telreren.hpfoundation.modules.groups.domain.model.GroupUpdate
import de.telreren.hpfoundation.modules.network.CommandResponse
import de.telreren.hpfoundation.modules.network.ResponseV5
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.persistence.scenes.SceneDao
import de.telreren.hpfoundation.modules.scenes.domain.model.Scene
import de.telreren.hpfoundation.modules.scenes.domain.model.SceneConfigWithTargetInfos
import de.telreren.hpfoundation.modules.scenes.domain.model.SceneDetails
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepository
import de.telreren.hpfoundation.modules.target_select.domain.model.AutomationTargetInfo
import de.telreren.hpfoundation.modules.target_select.domain.model.DeviceTargetInfo
import de.telreren.hpfoundation.modules.target_select.domain.model.GroupTargetInfo
import de.telreren.hpfoundation.modules.target_select.domain.model.SceneTargetInfo
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetInfos

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Only the DAO provider is taken from `appFoundation` and handed to the base class; the other
 * dependencies are passed through unchanged.
 */
@Singleton
class SceneRepositoryV5 @Inject constructor(currentSetupRepository: CurrentSetupRepository,
                                            dashboardRepository: DashboardRepository,
                                            appFoundation: AppFoundation,
                                            actuatorRepository: ActuatorRepositoryV5) :
    BaseSceneRepository(currentSetupRepository, appFoundation.databaseDaoProvider, dashboardRepository, actuatorRepository) {

    /**
     * Fetches the scene list, stores it, then refreshes chosen scenes one by one, then refreshes
     * the scene groups. `individualDetailsFor` picks the scenes: null means none, an empty list
     * means every scene, and otherwise only matching ids. For example, ids [3] against scenes 1, 3
     * and 5 refreshes only scene 3. An error at any stage ends the whole chain.
     */
    override fun refreshScenes(individualDetailsFor: List<Int>?, accountId: String, homePilotUid: String,
                               apiWrapper: RetrofitApiWrapper, skipRefreshActuators: Boolean, skipRefreshSceneGroups: Boolean): Flowable<Unit> =
        if (currentSetupInfo.homePilotPlatformType.isBridge()) {
            // On bridge platforms no request or database write happens; subscribers get exactly
            // one `Unit`.
            Flowable.just(Unit)
        } else {
            apiWrapper.get(SceneV5Api::class.java)
                .getScenes()
                .toFlowable()
                .flatMap { response ->
                    // As with scene groups, only a missing scenes list is an error; a gateway
                    // without scenes sends an empty one, which clears the stored scenes.
                    if (response.scenes == null) {
                        loge(this, "Error while getting Scenes list")
                        // Erroring here stops the chain before any database write, per-scene
                        // refresh or group refresh.
                        Flowable.error<List<Scene>>(Throwable("Error while getting Scenes list"))
                    } else Flowable.fromCallable {
                        // The database write and cache update run inside fromCallable, so they
                        // happen on subscription, not when the chain is built.
                        response.scenes.map {
                            it.toScene()
                        }.also {
                            // The database is written before the cache is updated. The result of
                            // `cleanInsert` tells `cleanupAfterDeletedScenes` what to tidy up.
                            cleanupAfterDeletedScenes(sceneDao.cleanInsert(it, accountId, homePilotUid))
                            updateCache(it)
                        }
                    }
                }.flatMap { sceneList: List<Scene> ->
                    // Get details of individual scenes in parallel (if requested).
                    val scenesToLoadIndividualDetailsFor: List<Scene> = sceneList.filter { scene: Scene -> individualDetailsFor != null && (individualDetailsFor.isEmpty() || individualDetailsFor.contains(scene.sceneId)) }
                    // Each scene's refresh uses the same account, gateway and actuator-skip flag
                    // as the list refresh.
                    refreshIndividualScenesInParallel(scenesToLoadIndividualDetailsFor, accountId, homePilotUid, apiWrapper, skipRefreshActuators)
                }.toList().toFlowable().flatMap {
                    // When skipped, the returned Flowable still emits one `Unit`, so callers see
                    // the same shape of result.
                    if (skipRefreshSceneGroups) {
                        Flowable.just(Unit)
                    } else {
                        refreshSceneGroups(apiWrapper)
                    }
                }
        }

    /**
     * A short form for the current setup. It loads no per-scene details and skips both the
     * actuator and the scene-group refreshes, so it only syncs the scene list.
     */
    override fun refreshScenes(apiWrapper: RetrofitApiWrapper): Flowable<Unit> =
        if (currentSetupInfo.homePilotPlatformType.isBridge()) {
            Flowable.just(Unit)
        } else {
            refreshScenes(
                null,
                currentSetupInfo.accountId,
                currentSetupInfo.homePilotUid,
                apiWrapper,
                true,
                true
            )
        }

    /**
     * Replaces the stored scene groups with the gateway's list. It is reached only from the full
     * `refreshScenes` when groups are not skipped.
     */
    private fun refreshSceneGroups(apiWrapper: RetrofitApiWrapper): Flowable<Unit> =
        if (currentSetupInfo.homePilotPlatformType.isBridge()) {
            Flowable.just(Unit)
        } else {
            apiWrapper.get(SceneV5Api::class.java)
                .getSceneGroups()
                .toFlowable()
                .flatMap { response ->
                    if (response.isOK) {
                        // Mapping runs as soon as the response arrives. Only the database write
                        // below is deferred to subscription.
                        val groups = response.groups!!.map {
                            it.toSceneGroup()
                        }
                        Flowable.fromCallable {
                            // Uses the current setup's account and gateway ids, not ones passed in
                            // by the caller.
                            sceneGroupDao.cleanInsert(groups, currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
                            Unit
                        }
                    } else {
                        loge(this, "Error while getting Scenes list")
                        Flowable.error<Unit>(Throwable("Error while getting Scene Group list"))
                    }
                }
        }

    /**
     * Refreshes one scene's details. It stores the scene row and updates the cache, then refreshes
     * each actuator referenced by a device action unless `skipRefreshActuators` is set. For
     * example, three actions with two devices give two actuator refreshes, or two `Unit`s when
     * skipping. A scene with no device actions emits nothing and then completes.
     */
    override fun refreshScene(sceneId: Int, accountId: String, homePilotUid: String,
                              apiWrapper: RetrofitApiWrapper, skipRefreshActuators: Boolean): Flowable<Unit> =
        if (currentSetupInfo.homePilotPlatformType.isBridge()) {
            Flowable.just(Unit)
        } else {
            apiWrapper.get(SceneV5Api::class.java)
                .getSceneDetails(sceneId)
                .doOnSubscribe { logd(this, "performing refreshScene, sceneId= $sceneId, accountId= $accountId, homePilotUID= $homePilotUid") }
                .doOnError { error: Throwable -> loge(this, "Error while performing getSceneDetails(), sceneId= $sceneId, accountId= $accountId, homePilotUID= $homePilotUid", error) }
                .toFlowable()
                .flatMap { response ->
                    response.sceneDetails.let { sceneDetailsJson ->
                        if (response.isOK) {
                            // The scene row is rebuilt from the details, so fields that are not in
                            // the details object are not stored by this path.
                            val details = sceneDetailsJson!!.toSceneDetails()
                            Flowable.fromCallable {
                                details.also {
                                    val scene = Scene(
                                        sceneId = it.sceneId,
                                        name = it.name,
                                        description = it.description,
                                        active = it.active,
                                        executable = it.executable,
                                        properties = it.properties
                                    )
                                    // Replaces any existing row for this scene and account/gateway
                                    // pair, unlike `fetchSceneDetails`, which calls `update`.
                                    sceneDao.insertReplace(SceneDao.SceneEntity(scene, accountId = accountId, homePilotUid = homePilotUid))
                                    updateCache(it)
                                }.actions

                            }.flatMap {
                                // Only device actions trigger actuator refreshes; `did` is then
                                // read as non-null.
                                Flowable.fromIterable(it.filter {
                                    it.device != null
                                }).flatMap { action ->
                                    if (skipRefreshActuators) {
                                        Flowable.just(Unit)
                                    } else {
                                        actuatorRepository.refreshActuator(
                                            action.did!!,
                                            accountId,
                                            homePilotUid,
                                            apiWrapper
                                        ).toFlowable()
                                    }
                                }

                            }
                        } else {
                            loge(this, "Error while getting Scenes list")
                            // This error, together with request errors, is passed to
                            // `handleMissingSceneIfNeeded` along with `sceneId`, so the caller
                            // sees whatever that handler returns.
                            Flowable.error<Unit>(Throwable("Error while getting Scene details: $sceneId"))
                        }
                    }
                }.onErrorResumeNext { error: Throwable ->
                    handleMissingSceneIfNeeded(sceneId, error)
                }
        }

    /**
     * Loads one scene's details, stores its row for the current setup, updates the cache and
     * returns the details. Unlike `refreshScene`, it never touches actuators.
     */
    override fun fetchSceneDetails(sceneId: Int, apiWrapper: RetrofitApiWrapper): Single<SceneDetails> {
        checkUnsupportedOperation()
        return apiWrapper.get(SceneV5Api::class.java)
            .getSceneDetails(sceneId)
            .flatMap { response ->
                if (response.isOK) {
                    // The `!!` applies only when `isOK` is true. A response that is not OK skips
                    // it and goes to the throw below.
                    val sceneDetails = response.sceneDetails!!.toSceneDetails()
                    Single.fromCallable {
                        sceneDetails.also { details ->
                            sceneDao.update(SceneDao.SceneEntity(
                                Scene(sceneId = details.sceneId,
                                    name = details.name,
                                    description = details.description,
                                    active = details.active,
                                    executable = details.executable,
                                    properties = details.properties),
                                accountId = currentSetupInfo.accountId,
                                homePilotUid = currentSetupInfo.homePilotUid))
                            updateCache(details)
                        }
                    }
                } else {
                    // The thrown `Error` inside `flatMap` reaches subscribers as this Single's
                    // error.
                    throw Error("Home Pilot error response while fetchSceneDetails for ID= $sceneId")
                }
            }
    }

    /**
     * Requests the scene config, then the scene details in sequence, and combines them into target
     * infos keyed by id. For example, a device action for device 7 plus a scene action for scene 2
     * yield `{7: device}` and `{2: scene}`. When ids repeat, the last action wins.
     */
    override fun fetchSceneConfigWithTargetInfos(sceneId: Int, apiWrapper: RetrofitApiWrapper): Single<SceneConfigWithTargetInfos> {
        checkUnsupportedOperation()
        val sceneApi = apiWrapper.get(SceneV5Api::class.java)
        return sceneApi.getSceneConfig(sceneId)
            .flatMap { config ->
                sceneApi.getSceneDetails(sceneId)
                    .map { response ->
                        response.sceneDetails.let { detailsJson ->
                            if (detailsJson == null) {
                                // Only a missing details body is rejected here; the response's
                                // `isOK` flag is not checked.
                                throw Error("Home Pilot error response while fetchSceneConfigWithTargetStates for ID= $sceneId")
                            } else {
                                // The cache gets the fresh details, but nothing is written to the
                                // database on this path.
                                detailsJson.toSceneDetails().also {
                                    updateCache(it)
                                }

                                // Actions without a device are dropped rather than producing empty
                                // entries.
                                val deviceInfosWithInfoFromDetails = detailsJson.actions
                                    .mapNotNull { action -> action.device?.let { DeviceTargetInfo(it) } }
                                    .onEach {
                                        // Prefer the position from the statuses map, fall back to the device's own position.
                                        it.device.apply { position = it.device.statusesMap?.Position ?: it.device.position }
                                    }
                                    .associateBy { it.device.id }

                                // Both the id and the nested scene must be present; an action with
                                // only one of them is skipped.
                                val sceneTargetInfosWithInfoFromDetails = detailsJson.actions
                                    .filter { it.sid != null && it.scene != null }
                                    .associate { it.sid!! to SceneTargetInfo.from(it.sid, it.scene!!) }

                                // This slot of `TargetInfos` is always an empty map on this path.
                                val properties = emptyMap<Int, SceneTargetInfo>()
                                val automationTargetInfos = detailsJson.actions
                                    .filter { it.aid != null && it.automation != null }
                                    .associate { it.aid!! to AutomationTargetInfo.from(it.aid, it.automation!!) }

                                val groupTargetInfos = detailsJson.actions
                                    .filter { it.gid != null && it.group != null }
                                    .associate { it.gid!! to GroupTargetInfo.from(it.gid, it.group!!) }

                                SceneConfigWithTargetInfos(config,
                                    TargetInfos(deviceInfosWithInfoFromDetails,
                                        sceneTargetInfosWithInfoFromDetails,
                                        properties,
                                        automationTargetInfos,
                                        groupTargetInfos))
                            }
                        }
                    }
            }
    }

    /**
     * Sends the active flag. If the call fails or the gateway rejects it, the scene is refreshed
     * without actuators and then the original error is emitted. If that refresh itself fails, its
     * error is emitted instead.
     */
    override fun setSceneActive(sceneId: Int, isActive: Boolean, apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean): Single<CommandResponse> =
        doPerform(sceneId, apiWrapper, instantRefresh) {
            // Inside the lambda, this check runs only when `performAction` invokes the action, not
            // when `setSceneActive` is called.
            checkUnsupportedOperation()
            it.setSceneActive(sceneId, SceneV5Api.SceneRequestV5.setSceneActiveRequestV5(isActive)).flatMap { response ->
                if (response.isOK()) {
                    Single.just(response)
                } else {
                    // An error reply from the gateway is turned into an error, so it reaches the
                    // same re-sync path as network failures.
                    Single.error<ResponseV5>(Throwable("Failed to setSceneActive, error message= ${response.errorDescription}"))
                }
            }.onErrorResumeNext { error: Throwable ->
                loge(this, "Error when doing setSceneActive, isActive=$isActive, sceneId= $sceneId, error= $error")
                // On failure, refresh the scene before passing the error on
                refreshScene(sceneId, currentSetupInfo.accountId, currentSetupInfo.homePilotUid, apiWrapper, true)
                    .toList()
                    .flatMap {
                        Single.error<ResponseV5>(error)
                    }

            }
        }

    /**
     * The raw response is passed on unchecked; `responseMap` converts it.
     */
    override fun executeScene(sceneId: Int, apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean): Single<CommandResponse> =
        doPerform(sceneId, apiWrapper, instantRefresh) {
            checkUnsupportedOperation()
            it.executeScene(sceneId)
        }

    /**
     * The gateway is asked first. The local row is removed and `onSceneDeleted` runs only if that
     * request succeeds, and its `Unit` becomes the result.
     */
    override fun deleteScene(sceneId: Int, apiWrapper: RetrofitApiWrapper, accountId: String, homePilotUid: String): Single<Unit> {
        checkUnsupportedOperation()
        return apiWrapper.get(SceneV5Api::class.java)
            .deleteScene(sceneId).map {
                sceneDao.deleteScene(sceneId, accountId, homePilotUid)
                onSceneDeleted(sceneId)
            }
    }

    /**
     * Removes only the group row locally and runs no extra cleanup, unlike `deleteScene`.
     */
    override fun deleteSceneGroup(groupId: Int, apiWrapper: RetrofitApiWrapper, accountId: String, homePilotUid: String): Single<Unit> {
        checkUnsupportedOperation()
        return apiWrapper.get(SceneV5Api::class.java)
            .deleteSceneGroup(groupId).map {
                sceneGroupDao.deleteSceneGroup(groupId, accountId, homePilotUid)
            }
    }

    /**
     * A null `groupId` means create-then-update: the new group gets a null description as an empty
     * string, and the id it returns is then updated with the full fields. An existing id is
     * updated directly. Only the gateway changes here; no DAO is written.
     */
    override fun updateSceneGroup(update: GroupUpdate, apiWrapper: RetrofitApiWrapper, accountId: String, homePilotUid: String): Single<Unit> {
        checkUnsupportedOperation()
        val sceneApi = apiWrapper.get(SceneV5Api::class.java)
        return (
                if (update.groupId == null) {
                    sceneApi.createSceneGroup(SceneV5Api.NewSceneGroupV5(update.name, update.description ?: ""))
                        .map { it.payload?.id ?: throw IllegalArgumentException("Invalid response while creating scene group - \$payload.id not found in response body json") }
                } else {
                    Single.just(update.groupId)
                }
                )
            .flatMap {
                // The update response is dropped by the `map` below, leaving `Unit`.
                sceneApi.updateSceneGroup(it, SceneV5Api.SceneGroupV5Update(update.name, update.description, update.itemsIdList))
            }.map {}
            .doOnError { loge(this, ">>> Error updating scene group $update", it) }
    }

    /**
     * Works the same way as `updateSceneGroup`, except that the scene is created empty and the
     * resolved id is returned as a `SceneId`. This is the new id for a create and the given id for
     * an update.
     */
    override fun updateScene(update: SceneUpdate, apiWrapper: RetrofitApiWrapper, accountId: String, homePilotUid: String): Single<SceneId> {
        checkUnsupportedOperation()
        val sceneApi = apiWrapper.get(SceneV5Api::class.java)
        return (
                if (update.id == null) {
                    sceneApi.createScene()                                    // create a new scene first
                        .map { it.payload?.id ?: throw IllegalArgumentException("Invalid response while creating scene - \$payload.id not found in response body json") }
                } else {
                    Single.just(update.id)
                }
                )
            .flatMap { sceneId ->
                sceneApi.updateScene(sceneId, SceneV5Api.SceneV5Update(update.isEnabled, update.name, update.desc, update.voiceControlled, update.executables)).map { SceneId(sceneId) }
            }
            .doOnError { loge(this, ">>> Error updating scene $update", it) }
    }

    override fun sceneSnapshot(sceneId: SceneId, apiWrapper: RetrofitApiWrapper): Single<SceneId> {
        checkUnsupportedOperation()
        // The call's response is discarded; the caller gets back the same `SceneId` it passed in.
        return apiWrapper.get(SceneV5Api::class.java).actionSceneSnapshot(sceneId.id).map { sceneId }
    }

    /**
     * Ties each command to `SceneV5Api` and to `responseMap`. The default of `instantRefresh =
     * true` is never used here, since both callers pass the value explicitly.
     */
    private fun doPerform(sceneId: Int, apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean = true, action: (api: SceneV5Api) -> Single<ResponseV5>) =
        performAction(
            sceneId = sceneId,
            apiWrapper = apiWrapper,
            service = SceneV5Api::class.java,
            responseMap = ::responseMap,
            instantRefresh = instantRefresh,
            action = action,
        )

    /**
     * Any response that is not a `ResponseV5` throws a `ClassCastException` while the Single is
     * being built, rather than being emitted as a Single error.
     */
    private fun responseMap(response: Any?): Single<CommandResponse> = Single.just((response as ResponseV5).toCommandResponse())
}

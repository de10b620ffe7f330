/*
 * Keeps the local scene and scene-group tables in step with a HomePilot's V5 scene API and sends
 * scene commands to it. Refreshes are Rx chains that fetch from SceneV5Api, convert the response
 * into domain objects, write them through sceneDao or sceneGroupDao and push them into the
 * inherited cache. Create, update, delete and snapshot calls talk to the server first and touch
 * local storage only on success. Refresh methods return a bare Unit on the bridge platform, and
 * the command methods run checkUnsupportedOperation first. Account and HomePilot ids come either
 * from parameters or from the shared currentSetupInfo.
 */
package de.zennetor.hpfoundation.modules.scenes

import de.zennetor.hpcommons.extensions.logd
import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpfoundation.modules.devices.Device
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorRepositoryV5
import de.zennetor.hpfoundation.modules.groups.GroupUpdate
import de.zennetor.hpfoundation.modules.homepilot.HomePilotApi
import de.zennetor.hpfoundation.modules.network.CommandResponse
import de.zennetor.hpfoundation.modules.network.ResponseV5
import de.zennetor.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.persistence.scenes.SceneDao
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardRepository

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton so every caller shares one cache and one set of DAOs from BaseSceneRepository.
 */
@Singleton
class SceneRepositoryV5 @Inject constructor(
            currentSetupRepository: CurrentSetupRepository,
            dashboardRepository: DashboardRepository,
            homePilotDatabase: HomePilotDatabase,
            actuatorRepository: ActuatorRepositoryV5) : BaseSceneRepository(currentSetupRepository, homePilotDatabase, dashboardRepository, actuatorRepository) {

    /**
     * individualDetailsFor picks which scenes also get a detail refresh: null means none, an empty
     * list means all, otherwise only matching ids. For example, with stored scenes 1, 2 and 3 and
     * individualDetailsFor [2, 5], only scene 2 is refreshed, and id 5 is ignored.
     */
    override fun refreshScenes(individualDetailsFor: List<Int>?, accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper, skipRefreshActuators: Boolean, skipRefreshSceneGroups: Boolean): Flowable<Unit> {
        if (currentSetupInfo.homePilotPlatformType == HomePilotApi.HpPlatformType.BRIDGE_PLATFORM) {
            return Flowable.just(Unit)
        }

        // The whole scene list is fetched in one request before any detail requests are made.
        val sceneMapper = apiWrapper.get(SceneV5Api::class.java)
            .getScenes().toFlowable()
            .flatMap { res -> Flowable.fromCallable { (res.scenes ?: throw Throwable("Error while getting Scenes list")).map { s -> s.toScene() } } }
            .map { sceneDao.cleanInsert(it, accountId, homePilotUid).also { removedScenes: List<Scene> -> cleanupAfterDeletedScenes(removedScenes) }; it }
            .map { updateCache(it); it }
            .flatMap { sceneList ->
                val toBeUpdated = sceneList.filter {
                    // The when order matters: the null check must come before isEmpty and
                    // contains.
                    when {
                        individualDetailsFor == null -> false
                        individualDetailsFor.isEmpty() -> true
                        else -> individualDetailsFor.contains(it.sceneId)
                    }
                }
                // This can emit several items or none, depending on how many scenes are selected.
                refreshIndividualScenesInParallel(toBeUpdated, accountId, homePilotUid, apiWrapper, skipRefreshActuators)
            }
            .toList()
            .toFlowable()
            .flatMap {
                // toList collects every detail-refresh emission, including none at all, into a
                // single list, so this step runs exactly once after all details are done.
                if(skipRefreshSceneGroups) {
                    Flowable.just(Unit)
                } else {
                    // Scene groups are refreshed after scenes so that group contents can refer to
                    // the stored scene rows.
                    refreshSceneGroups(apiWrapper)
                }
            }

        return sceneMapper
    }

    override fun refreshScenes(apiWrapper: RetrofitApiWrapper): Flowable<Unit> {
        if (currentSetupInfo.homePilotPlatformType == HomePilotApi.HpPlatformType.BRIDGE_PLATFORM) {
            return Flowable.just(Unit)
        }

        // This is a list-only refresh: it fetches no details and skips both actuator and group
        // refresh. It uses the ids of the current setup.
        return refreshScenes(null, currentSetupInfo.accountId, currentSetupInfo.homePilotUid, apiWrapper, true, true)
    }

    /**
     * Stores groups under the current setup's account and HomePilot, not under the ids passed to
     * refreshScenes. A non-OK response is logged and turned into an error, and nothing is stored.
     */
    private fun refreshSceneGroups(apiWrapper: RetrofitApiWrapper): Flowable<Unit> {
        if (currentSetupInfo.homePilotPlatformType == HomePilotApi.HpPlatformType.BRIDGE_PLATFORM) {
            return Flowable.just(Unit)
        }

        return apiWrapper.get(SceneV5Api::class.java)
                .getSceneGroups().toFlowable()
                .flatMap {
                    when {
                        it.isOK -> Flowable.fromCallable { it.groups!!.map { it.toSceneGroup() } }
                        else -> {
                            loge(this, "Error while getting Scenes list")
                            Flowable.error(Throwable("Error while getting Scene Group list"))
                        }
                    }
                }
                .map { sceneGroupDao.cleanInsert(it, currentSetupInfo.accountId, currentSetupInfo.homePilotUid); Unit }
    }

    /**
     * Emits one Unit per scene action that references a device, after that device's actuator
     * refresh, or immediately when skipRefreshActuators is true. A scene with no device actions
     * completes without emitting.
     */
    override fun refreshScene(sceneId: Int, accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper, skipRefreshActuators: Boolean): Flowable<Unit> {
        if (currentSetupInfo.homePilotPlatformType == HomePilotApi.HpPlatformType.BRIDGE_PLATFORM) {
            return Flowable.just(Unit)
        }

        return apiWrapper.get(SceneV5Api::class.java)
            .getSceneDetails(sceneId)
            .doOnSubscribe { logd(this, "performing refreshScene, sceneId= $sceneId, accountId= $accountId, homePilotUID= $homePilotUid") }
            .doOnError { loge(this, "Error while performing getSceneDetails(), sceneId= $sceneId, accountId= $accountId, homePilotUID= $homePilotUid") }
            .toFlowable()
            .flatMap {
                when {
                // On an OK response the details are converted off the request callback through
                // fromCallable.
                it.isOK -> Flowable.fromCallable { it.sceneDetails!!.toSceneDetails() }
                else -> {
                    loge(this, "Error while getting Scenes list")
                    Flowable.error(Throwable("Error while getting Scene details: $sceneId"))
                }
            }}
            .map {
                // insertReplace stores only the summary fields of the details as a scene row. The
                // actions are not stored here; they are passed on for the actuator step.
                sceneDao.insertReplace(*arrayOf(SceneDao.SceneEntity(Scene(it.sceneId, it.name, it.description, it.active, it.executable, it.properties), accountId, homePilotUid)))
                // The cache receives the full details object, not just the summary row.
                updateCache(it)
                it.actions
            }
            .flatMap { Flowable.fromIterable(it.filter { g -> g.device != null }) }

            // refresh all devices present in scene
            .flatMap{ if (skipRefreshActuators) Flowable.just(Unit) else actuatorRepository.refreshActuator(it.did!!, accountId, homePilotUid, apiWrapper).toFlowable() }

            // errorHandler for non-existing scenes
            .onErrorResumeNext { throwable:Throwable ->
                handleMissingSceneIfNeeded(sceneId, throwable)
            }
    }

    /**
     * Unlike refreshScene, this writes with update rather than insertReplace and returns the
     * details. It does not touch actuators and has no handler for missing scenes.
     */
    override fun fetchSceneDetails(sceneId: Int, apiWrapper: RetrofitApiWrapper): Single<SceneDetails> {

        // Called directly, so it runs when this method is invoked, before any request exists.
        checkUnsupportedOperation()
        return apiWrapper.get(SceneV5Api::class.java)
                .getSceneDetails(sceneId)
                .flatMap {
                    when {
                        it.isOK -> it.sceneDetails!!.toSceneDetails().let {
                            Single.fromCallable {
                                sceneDao.update(*arrayOf(SceneDao.SceneEntity(Scene(it.sceneId, it.name, it.description, it.active, it.executable, it.properties), currentSetupInfo.accountId, currentSetupInfo.homePilotUid)))
                                updateCache(it)
                                it
                            }
                        }
                        else -> throw Error("Home Pilot error response while fetchSceneDetails for ID= $sceneId")
                    }
                }
    }

    /**
     * Requests the scene config, then the scene details, one after the other. Both results are
     * merged into a single object that holds the config plus target states keyed by id.
     */
    override fun fetchSceneConfigWithTargetStates(sceneId: Int, apiWrapper: RetrofitApiWrapper): Single<SceneConfigWithTargetStates> {

        checkUnsupportedOperation()
        val api = apiWrapper.get(SceneV5Api::class.java)

        return api.getSceneConfig(sceneId)
                .flatMap {
                    sceneConfig -> api.getSceneDetails(sceneId)
                    .map {
                        when {
                            it.sceneDetails != null -> {

                                updateCache(it.sceneDetails!!.toSceneDetails())

                                val actions = it.sceneDetails!!.actions
                                // Each device's position is overwritten by the Position status
                                // when one is reported, and otherwise kept. associateBy keeps the
                                // last device when ids repeat.
                                val devices: Map<Int, Device> = actions.mapNotNull{it.device}.onEach{d->d.position = d.statusesMap?.Position ?: d.position}.associateBy{it.id}
                                // Only actions that carry both an sid and scene info are kept;
                                // automations at the next line follow the same rule with aid.
                                val scenes: Map<Int, SceneActionInfo> = actions.filter{it.sid != null && it.scene != null}.associate{ it.sid!! to it.scene!!}
                                val automations: Map<Int, AutomationActionInfo> = actions.filter{it.aid != null && it.automation != null}.associate{ it.aid!! to it.automation!!}

                                SceneConfigWithTargetStates(sceneConfig, devices, scenes, automations)
                            }
                            else -> throw Error("Home Pilot error response while fetchSceneConfigWithTargetStates for ID= $sceneId")
                        }
                    }
        }
    }

    /**
     * Any failure, including a non-OK response, triggers a scene refresh without actuators so that
     * local state matches the HomePilot again. The original error is then re-emitted.
     */
    override fun setSceneActive(sceneId: Int, isActive: Boolean, apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean): Single<CommandResponse> {
        return doPerform(sceneId, apiWrapper, instantRefresh) {
            // Here the check sits inside the action lambda, so it runs whenever performAction
            // invokes that lambda.
            checkUnsupportedOperation()
            it.setSceneActive(sceneId, SceneV5Api.SceneRequestV5.setSceneActiveRequestV5(isActive))
                .flatMap { response ->
                    when {
                        response.isOK -> Single.just(response)
                        else -> Single.error(Throwable("Failed to setSceneActive, error message= ${response.errorDescription}"))
                    }
                }
                // on failure, reload the scene from the HomePilot and then pass the error on
                .onErrorResumeNext { error:Throwable ->
                    loge(this, "Error when doing setSceneActive, isActive=$isActive, sceneId= $sceneId, error= $error")
                    // toList waits for the refresh to finish, whether it emits items or not,
                    // before the error is passed on.
                    refreshScene(sceneId, currentSetupInfo.accountId, currentSetupInfo.homePilotUid, apiWrapper, true)
                        .toList()
                        .flatMap {
                            Single.error<ResponseV5>(error)
                        }
                }
        }
    }

    override fun executeScene(sceneId: Int, apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean): Single<CommandResponse> {
        return doPerform(sceneId, apiWrapper, instantRefresh) {
            checkUnsupportedOperation()
            // The raw ResponseV5 is returned; the conversion to CommandResponse happens in
            // responseMap through doPerform.
            it.executeScene(sceneId)
        }
    }


    /**
     * The local row is deleted and onSceneDeleted is called only after the server call succeeds.
     * The value returned by onSceneDeleted becomes the result of this Single.
     */
    override fun deleteScene(sceneId: Int, apiWrapper: RetrofitApiWrapper, accountId: String, homePilotUid: String): Single<Unit> {
        checkUnsupportedOperation()
        return apiWrapper.get(SceneV5Api::class.java)
                .deleteScene(sceneId)
                .map{ sceneDao.deleteScene(sceneId, accountId, homePilotUid); onSceneDeleted(sceneId) }
    }

    /**
     * Only the stored group row is removed on success; no cache or cleanup hook is called.
     */
    override fun deleteSceneGroup(groupId: Int, apiWrapper: RetrofitApiWrapper, accountId: String, homePilotUid: String): Single<Unit> {
        checkUnsupportedOperation()
        return apiWrapper.get(SceneV5Api::class.java)
            .deleteSceneGroup(groupId)
            .map{ sceneGroupDao.deleteSceneGroup(groupId, accountId, homePilotUid) }
    }

    /**
     * For example, a new group creates id 7 on the server and then receives updateSceneGroup(7,
     * ...). A null description is sent as an empty string on create, but is passed through
     * unchanged on update.
     */
    override fun updateSceneGroup(update: GroupUpdate, apiWrapper: RetrofitApiWrapper, accountId: String, homePilotUid: String): Single<Unit> {
        checkUnsupportedOperation()

        val mapper = apiWrapper.get(SceneV5Api::class.java)
        // a group without id is created first, then updated with its content
        return (if (update.groupId == null) {
            mapper.createSceneGroup(SceneV5Api.NewSceneGroupV5(update.name, update.description ?: ""))
                .map {
                    // The dollar sign is escaped, so the message literally reads $payload.id.
                    it.payload?.id ?: throw IllegalArgumentException("Invalid response while creating scene group - \$payload.id not found in response body json")
                }
        } else {
            Single.just(update.groupId)
        }).flatMap { mapper.updateSceneGroup(it, SceneV5Api.SceneGroupV5Update(update.name, update.description, update.itemsIdList)) }
        .map { Unit }
        .doOnError { loge(this, ">>> Error updating scene group $update", it) }
    }

    /**
     * This follows the same create-then-update pattern as groups, but createScene sends no body.
     * Capabilities are converted only when present, and the result wraps whichever id was used.
     * Local storage is left untouched.
     */
    override fun updateScene(update: SceneUpdate, apiWrapper: RetrofitApiWrapper, accountId: String, homePilotUid: String): Single<SceneId> {
        checkUnsupportedOperation()

        val mapper = apiWrapper.get(SceneV5Api::class.java)
        return (if (update.id == null) {
            mapper.createScene()
                .map {
                    it.payload?.id ?: throw IllegalArgumentException("Invalid response while creating scene - \$payload.id not found in response body json")
              }
            } else {
                Single.just(update.id)
            }
        ).flatMap { sceneId -> mapper.updateScene(sceneId, SceneV5Api.SceneV5Update(update.isEnabled, update.name, update.desc, update.voiceControlled, update.executables.map { SceneV5Api.SceneV5Update.Executable(it.id, it.type, it.executionOrder, it.capabilityType, it.capabilities?.run{SceneV5Api.SceneV5Update.Capabilities.from(this)}, it.values) })).map{SceneId(sceneId)} }
        .doOnError { loge(this, ">>> Error updating scene $update", it) }
    }

    /**
     * The response body is ignored; once the call succeeds, the input id is returned unchanged.
     */
    override fun sceneSnapshot(sceneId: SceneId, apiWrapper: RetrofitApiWrapper): Single<SceneId> {
        checkUnsupportedOperation()

        return apiWrapper.get(SceneV5Api::class.java)
            .actionSceneSnapshot(sceneId.id)
            .map{sceneId}
    }

    /**
     * Adapts the V5 API class and responseMap to the shared performAction. Both callers in this
     * class pass instantRefresh explicitly.
     */
    private fun doPerform(sceneId: Int, apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean = true, action: (v:SceneV5Api) -> Single<ResponseV5>): Single<CommandResponse> {
        return performAction(sceneId, apiWrapper, SceneV5Api::class.java, this::responseMap, instantRefresh, action)
    }

    /**
     * Expects the ResponseV5 that the V5 command calls produce and converts it into the
     * platform-neutral CommandResponse.
     */
    fun responseMap(response: Any): Single<CommandResponse> = Single.just((response as ResponseV5).toCommandResponse())
}

/*
 * Keeps the local scene data for a HomePilot v4 system in step with the server through SceneV4Api.
 * refreshScenes chains three stages: it fetches and stores the scene list, refreshes details for
 * selected scenes, then refreshes scene groups. Each write goes through sceneDao or sceneGroupDao
 * and then updateCache, inside deferred callables, so nothing is written until a subscriber
 * arrives. Activate and execute commands go through doPerform into performAction, and responseMap
 * converts the reply. Several editing operations throw UnsupportedOperationException, and
 * updateSceneGroup only returns Unit.
 */
package de.zennetor.hpfoundation.modules.scenes

import de.zennetor.hpcommons.extensions.logd
import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorRepositoryV4
import de.zennetor.hpfoundation.modules.groups.GroupUpdate
import de.zennetor.hpfoundation.modules.network.CommandResponse
import de.zennetor.hpfoundation.modules.network.ResponseV4
import de.zennetor.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.persistence.scenes.SceneDao
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardRepository
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SceneRepositoryV4 @Inject constructor(
    currentSetupRepository: CurrentSetupRepository,
    homePilotDatabase: HomePilotDatabase,
    dashboardRepository: DashboardRepository,
    actuatorRepository: ActuatorRepositoryV4) : BaseSceneRepository(currentSetupRepository, homePilotDatabase, dashboardRepository, actuatorRepository) {

    /**
     * Example: the server returns scenes 1, 2 and 3 and individualDetailsFor is [3], so only scene
     * 3 gets refreshIndividualScenesInParallel. toList then waits for every detail refresh, so the
     * group refresh runs once, after all of them. With no scene selected, toList still emits an
     * empty list, so groups are refreshed anyway.
     */
    override fun refreshScenes(
        individualDetailsFor: List<Int>?,
        accountId: String,
        homePilotUid: String,
        apiWrapper: RetrofitApiWrapper,
        skipRefreshActuators: Boolean,
        skipRefreshSceneGroups: Boolean
    ): Flowable<Unit> =
        apiWrapper.get(SceneV4Api::class.java).getScenes().toFlowable()
            .flatMap { response ->
                if (response.status.isOK()) {
                    // cleanInsert replaces the stored scenes for this account and HomePilot, and
                    // its result goes to cleanupAfterDeletedScenes. The mapped list is what
                    // reaches the next stage.
                    Flowable.fromCallable {
                        response.scenes
                            .map { it.toScene() }
                            .also { sceneDao.cleanInsert(it, accountId, homePilotUid).also { cleanupAfterDeletedScenes(it) } }
                            .also { updateCache(it) }
                    }
                } else {
                    loge("Error while getting Scenes list")
                    // This error ends the whole chain, so no scene details or groups are refreshed
                    // after a failed list request.
                    Flowable.error(Throwable("Error while getting Scenes list: " + response.message))
                }
            }
            // null: no scene details are refreshed, empty list: all of them are
            .flatMap { scenes -> scenes.filter { scene -> individualDetailsFor?.let { ids -> ids.isEmpty() || ids.contains(scene.sceneId) } ?: false }
                    .let { refreshIndividualScenesInParallel(it, accountId, homePilotUid, apiWrapper, skipRefreshActuators) } }
            .toList().toFlowable()
            .flatMap { if (skipRefreshSceneGroups) Flowable.just(Unit) else refreshSceneGroups(apiWrapper) }


    /**
     * Uses the current setup's ids, refreshes no scene details (null) and skips both the actuator
     * and the group refresh.
     */
    override fun refreshScenes(apiWrapper: RetrofitApiWrapper): Flowable<Unit> =
        refreshScenes(null, currentSetupInfo.accountId, currentSetupInfo.homePilotUid, apiWrapper,true, true)

    /**
     * The stored row is replaced with insertReplace, so the scene is inserted even if it was not
     * stored before. Any error, including a non-OK status, is passed to
     * handleMissingSceneIfNeeded.
     */
    override fun refreshScene(
        sceneId: Int,
        accountId: String,
        homePilotUid: String,
        apiWrapper: RetrofitApiWrapper,
        skipRefreshActuators: Boolean
    ): Flowable<Unit> =
        apiWrapper.get(SceneV4Api::class.java).getSceneDetails(sceneId)
            .doOnSubscribe { logd("performing refreshScene, sceneId= $sceneId, accountId= $accountId, homePilotUID= $homePilotUid") }
            .doOnError { loge("Error while performing getSceneDetails(), sceneId= $sceneId, accountId= $accountId, homePilotUID= $homePilotUid") }
            .toFlowable()
            .flatMap { response ->
                val details = response.sceneDetails.toSceneDetails()
                if (response.status.isOK()) {
                    Flowable.fromCallable {
                        details.let { SceneDao.SceneEntity(Scene(it.sceneId, it.name, it.description, it.active, it.executable, it.properties), accountId, homePilotUid) }
                            .also { sceneDao.insertReplace(it) }
                            .also { updateCache(details) }
                            .let { details.actions }
                    }.flatMap {
                        // Emits one item for each action that has a device, and nothing when there
                        // is none. With skipRefreshActuators set, each of those actions gives a
                        // plain Unit instead of an actuator refresh.
                        Flowable.fromIterable(it
                            .filter { sceneAction -> sceneAction.device != null })
                            .flatMap { sceneAction ->
                                if (skipRefreshActuators)
                                    Flowable.just(Unit)
                                else
                                    actuatorRepository.refreshActuator(sceneAction.did!!, accountId, homePilotUid, apiWrapper).toFlowable()
                        }
                    }
                } else {
                    loge("Error while getting Scenes list")
                    // This error is caught below by onErrorResumeNext like any network failure.
                    Flowable.error(Throwable("Error while getting Scene details: $sceneId"))
                }
            }
            .onErrorResumeNext { e: Throwable -> handleMissingSceneIfNeeded(sceneId, e) }

    /**
     * Unlike refreshScene, this uses sceneDao.update with the current setup's ids, so it writes
     * only over a scene row that is already stored. It emits the full details, actions included.
     */
    override fun fetchSceneDetails(sceneId: Int, apiWrapper: RetrofitApiWrapper): Single<SceneDetails> =
        apiWrapper.get(SceneV4Api::class.java).getSceneDetails(sceneId)
            .flatMap { response ->
                if (!response.status.isOK()) {
                    // A non-OK status fails the Single by throwing inside flatMap, and nothing is
                    // written.
                    throw Error("Home Pilot error response while fetchSceneDetails for ID= $sceneId")
                } else {
                    val details = response.sceneDetails.toSceneDetails()
                    Single.fromCallable {
                        details.let {Scene(it.sceneId, it.name, it.description, it.active, it.executable, it.properties) }
                            .also { sceneDao.update(SceneDao.SceneEntity(it, currentSetupInfo.accountId, currentSetupInfo.homePilotUid)) }
                            .also { updateCache(details) }
                            .let { details }
                    }
                }
            }

    override fun fetchSceneConfigWithTargetStates(sceneId: Int, apiWrapper: RetrofitApiWrapper): Single<SceneConfigWithTargetStates> {
        // The exception is thrown when the method is called, not delivered through the Single, so
        // callers must catch it directly.
        throw UnsupportedOperationException("Scene Config not supported by HPv4")
    }

    override fun setSceneActive(sceneId: Int, isActive: Boolean, apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean): Single<CommandResponse> {
        // isActive is sent as 1 for true and 0 for false.
        return doPerform(sceneId, apiWrapper, instantRefresh) { sceneApi ->
            sceneApi.setSceneActive(sceneId, if (isActive) 1 else 0)
        }
    }

    override fun executeScene(sceneId: Int, apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean): Single<CommandResponse> {
        // instantRefresh is passed on unchanged to performAction.
        return doPerform(sceneId, apiWrapper, instantRefresh) { sceneApi ->
            sceneApi.executeScene(sceneId)
        }
    }

    override fun deleteSceneGroup(
        groupId: Int,
        apiWrapper: RetrofitApiWrapper,
        accountId: String,
        homePilotUid: String
    ): Single<Unit> {
        // Like the other unsupported operations here, it throws at call time and returns no
        // Single.
        throw UnsupportedOperationException("This operation is not supported for Home Pilot v4")
    }

    override fun deleteScene(sceneId: Int, apiWrapper: RetrofitApiWrapper, accountId: String, homePilotUid: String): Single<Unit> {
        throw UnsupportedOperationException("This operation is not supported for Home Pilot v4")
    }

    /**
     * Replaces all stored groups for the current setup with the server's list and emits a single
     * Unit. It uses currentSetupInfo, not the ids passed to refreshScenes.
     */
    private fun refreshSceneGroups(apiWrapper: RetrofitApiWrapper): Flowable<Unit> =
        apiWrapper.get(SceneV4Api::class.java).getSceneGroups().toFlowable()
            .flatMap { response ->
                if (response.status.isOK()) {
                    Flowable.fromCallable {
                        response.groups
                            .map { it.toSceneGroup() }
                            .also { sceneGroupDao.cleanInsert(it, currentSetupInfo.accountId, currentSetupInfo.homePilotUid) }
                        Unit
                    }
                } else {
                    loge("Error while getting Scenes list")
                    Flowable.error(Throwable("Error while getting Scene Group list"))
                }
            }

    override fun updateSceneGroup(update: GroupUpdate, apiWrapper: RetrofitApiWrapper, accountId: String, homePilotUid: String): Single<Unit> {
        // Makes no server call and changes nothing, and it succeeds immediately.
        return Single.just(Unit)
    }

    override fun updateScene(
        update: SceneUpdate,
        apiWrapper: RetrofitApiWrapper,
        accountId: String,
        homePilotUid: String
    ): Single<SceneId> {
        throw UnsupportedOperationException("This operation is not supported for Home Pilot v4")
    }

    override fun sceneSnapshot(sceneId: SceneId, apiWrapper: RetrofitApiWrapper): Single<SceneId> {
        throw UnsupportedOperationException("This operation is not supported for Home Pilot v4")
    }

    private fun doPerform(
        actuatorId: Int,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean = true,
        action: (api: SceneV4Api) -> Single<ResponseV4>
    ): Single<CommandResponse> {
        // The scene id is passed in performAction's first argument, along with the API class and
        // responseMap, which converts the server reply.
        return performAction(actuatorId, apiWrapper, SceneV4Api::class.java, this::responseMap, instantRefresh, action)
    }

    internal fun responseMap(response: Any): Single<CommandResponse> {
        // The cast throws ClassCastException if performAction hands over anything other than a
        // ResponseV4.
        return Single.just((response as ResponseV4).toCommandResponse())
    }

}

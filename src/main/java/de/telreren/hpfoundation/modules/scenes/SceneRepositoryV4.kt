/*
 * Mirrors scenes and scene groups from a v4 Home Pilot into local DAOs and an in-memory cache, and
 * sends scene commands back to it. refreshScenes fetches the scene list, replaces the stored
 * scenes for one account and Home Pilot, then refreshes details for the selected scenes, and
 * finally refreshes scene groups. refreshScene stores one scene's details and can refresh every
 * actuator its actions point at. Commands go through doPerform into the base class's
 * performAction, with responseMap converting the reply. Several operations throw
 * UnsupportedOperationException, so callers must not use them against a v4 Home Pilot.
 */
package de.telreren.hpfoundation.modules.scenes

import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.logd
import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorRepositoryV4
import de.telreren.hpfoundation.modules.groups.domain.model.GroupUpdate
import de.telreren.hpfoundation.modules.network.CommandResponse
import de.telreren.hpfoundation.modules.network.ResponseV4
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.persistence.scenes.SceneDao.SceneEntity
import de.telreren.hpfoundation.modules.scenes.domain.model.Scene
import de.telreren.hpfoundation.modules.scenes.domain.model.SceneConfigWithTargetInfos
import de.telreren.hpfoundation.modules.scenes.domain.model.SceneDetails
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepository

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Being a singleton, one instance and its cache are shared by all callers; the DAO provider comes
 * from AppFoundation and is handed to the base class.
 */
@Singleton
class SceneRepositoryV4 @Inject constructor(
    currentSetupRepository: CurrentSetupRepository,
    appFoundation: AppFoundation,
    dashboardRepository: DashboardRepository,
    actuatorRepository: ActuatorRepositoryV4
) : BaseSceneRepository(
    currentSetupRepository,
    appFoundation.databaseDaoProvider,
    dashboardRepository,
    actuatorRepository
) {


    /**
     * Each step waits for the one before it: list fetch and store, then per-scene details, then
     * groups. For example, with individualDetailsFor = listOf(3, 7), only scenes 3 and 7 get a
     * detail request. toList() holds back the group refresh until every detail stream has
     * completed.
     */
    override fun refreshScenes(
        individualDetailsFor: List<Int>?,
        accountId: String, homePilotUid: String,
        apiWrapper: RetrofitApiWrapper,
        skipRefreshActuators: Boolean,
        skipRefreshSceneGroups: Boolean,
    ): Flowable<Unit> =
        apiWrapper.get(SceneV4Api::class.java).getScenes().toFlowable()
            .flatMap { sceneListResponse ->
                if (sceneListResponse.status.isOK()) {
                    // fromCallable runs the mapping and database writes only on subscription, and
                    // any exception they throw becomes an error in the stream.
                    Flowable.fromCallable {
                        val list = sceneListResponse.scenes.map {
                            it.toScene()
                        }
                        // The result of cleanInsert is passed to cleanupAfterDeletedScenes, and
                        // the cache is updated only after the database write.
                        cleanupAfterDeletedScenes(sceneDao.cleanInsert(list, accountId, homePilotUid))
                        updateCache(list)
                        list
                    }
                } else {
                    loge("Error while getting Scenes list")
                    // An error here ends the chain, so neither scene details nor scene groups are
                    // refreshed.
                    Flowable.error(Throwable("Error while getting Scenes list: ${sceneListResponse.message}"))
                }
            }
            .flatMap {
                // null selects no scene, an empty list selects all scenes
                refreshIndividualScenesInParallel(it.filter { scene -> individualDetailsFor?.let { ids -> ids.isEmpty() || ids.contains(scene.sceneId) } ?: false },
                    accountId, homePilotUid, apiWrapper, skipRefreshActuators)
            }.toList().toFlowable().flatMap {
                // Unit is emitted directly so the result still holds one item when group refresh
                // is skipped.
                if (skipRefreshSceneGroups) {
                    Flowable.just(Unit)
                } else {
                    refreshSceneGroups(apiWrapper)
                }
            }

    /**
     * Uses the current setup's account and Home Pilot, requests no individual details, and skips
     * both actuator and group refresh.
     */
    override fun refreshScenes(apiWrapper: RetrofitApiWrapper): Flowable<Unit> =
        refreshScenes(null, currentSetupInfo.accountId, currentSetupInfo.homePilotUid, apiWrapper, true, true)

    /**
     * A failure in any step, including the request itself or an actuator refresh, is passed on to
     * handleMissingSceneIfNeeded along with the scene id.
     */
    override fun refreshScene(
        sceneId: Int,
        accountId: String,
        homePilotUid: String,
        apiWrapper: RetrofitApiWrapper,
        skipRefreshActuators: Boolean,
    ): Flowable<Unit> {
        return apiWrapper.get(SceneV4Api::class.java).getSceneDetails(sceneId)
            .doOnSubscribe {
                logd("performing refreshScene, sceneId= $sceneId, accountId= $accountId, homePilotUID= $homePilotUid")
            }
            .doOnError {
                loge("Error while performing getSceneDetails(), sceneId= $sceneId, accountId= $accountId, homePilotUID= $homePilotUid")
            }
            .toFlowable()
            .flatMap { response ->
                val details = response.sceneDetails.toSceneDetails()

                if (response.status.isOK()) {
                    Flowable.fromCallable {
                        // insertReplace stores the scene under the given account and Home Pilot,
                        // whether or not a row for it already exists.
                        sceneDao.insertReplace(
                            SceneEntity(
                                Scene(details.sceneId, details.name, details.description, details.active, details.executable, details.properties), accountId, homePilotUid
                            )
                        )
                        updateCache(details)

                        // Only actions with a non-null device go on, so the result emits one Unit
                        // per such action and nothing when no action has a device.
                        details.actions
                    }.flatMap { Flowable.fromIterable(it.filter { it.device != null }) }
                        .flatMap {
                            // When skipRefreshActuators is set, each device action maps to Unit
                            // without any network call.
                            if (skipRefreshActuators) {
                                Flowable.just(Unit)
                            } else {
                                actuatorRepository.refreshActuator(
                                    it.did!!,
                                    accountId,
                                    homePilotUid,
                                    apiWrapper
                                ).toFlowable()
                            }
                        }
                } else {
                    loge("Error while getting Scenes list")
                    Flowable.error(Throwable("Error while getting Scene details: ${sceneId}"))
                }
            }.onErrorResumeNext { error: Throwable ->
                this.handleMissingSceneIfNeeded(sceneId, error)
            }
    }

    /**
     * Unlike refreshScene, this stores through sceneDao.update under the current setup's ids,
     * refreshes no actuators and returns the details. A non-OK status makes the Single fail before
     * anything is written.
     */
    override fun fetchSceneDetails(sceneId: Int, apiWrapper: RetrofitApiWrapper): Single<SceneDetails> =
        apiWrapper.get(SceneV4Api::class.java).getSceneDetails(sceneId)
            .flatMap { response ->
                if (!response.status.isOK()) throw Error("Home Pilot error response while fetchSceneDetails for ID= $sceneId")
                val details = response.sceneDetails.toSceneDetails()
                Single.fromCallable {

                    sceneDao.update(
                        SceneEntity(
                            Scene(details.sceneId, details.name, details.description, details.active, details.executable, details.properties),
                            currentSetupInfo.accountId, currentSetupInfo.homePilotUid
                        )
                    )
                    updateCache(details)
                    details
                }

            }

    /**
     * The exception is thrown when the method is called, not when a returned Single is subscribed,
     * because no Single is ever built.
     */
    override fun fetchSceneConfigWithTargetInfos(sceneId: Int, apiWrapper: RetrofitApiWrapper): Single<SceneConfigWithTargetInfos> =
        throw UnsupportedOperationException("Scene Config not supported by HPv4")

    /**
     * The API takes the active flag as an integer, so true is sent as 1 and false as 0.
     */
    override fun setSceneActive(
        sceneId: Int,
        isActive: Boolean,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean,
    ): Single<CommandResponse> =
        doPerform(sceneId, apiWrapper, instantRefresh) { it.setSceneActive(sceneId, (if (isActive) 1 else 0)) }

    /**
     * Runs the scene through the same command path as setSceneActive.
     */
    override fun executeScene(
        sceneId: Int,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean,
    ): Single<CommandResponse> =
        doPerform(sceneId, apiWrapper, instantRefresh) { it.executeScene(sceneId) }

    /**
     * Throws as soon as it is called; no request is sent.
     */
    override fun deleteSceneGroup(groupId: Int, apiWrapper: RetrofitApiWrapper, accountId: String, homePilotUid: String): Single<Unit> =
        throw UnsupportedOperationException("This operation is not supported for Home Pilot v4")

    /**
     * Throws as soon as it is called; no request is sent.
     */
    override fun deleteScene(sceneId: Int, apiWrapper: RetrofitApiWrapper, accountId: String, homePilotUid: String): Single<Unit> =
        throw UnsupportedOperationException("This operation is not supported for Home Pilot v4")

    /**
     * Replaces the stored scene groups for the current setup, and the empty map turns the
     * cleanInsert result into Unit.
     */
    private fun refreshSceneGroups(apiWrapper: RetrofitApiWrapper): Flowable<Unit> =
        apiWrapper.get(SceneV4Api::class.java).getSceneGroups().toFlowable()
            .flatMap {
                if (it.status.isOK()) {
                    Flowable.fromCallable {
                        val list = it.groups.map {
                            it.toSceneGroup()
                        }
                        sceneGroupDao.cleanInsert(list, currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
                    }
                        .map {
                        }
                } else {
                    loge("Error while getting Scenes list")
                    Flowable.error(Throwable("Error while getting Scene Group list"))
                }
            }

    /**
     * Returns success at once, with no request and no database change.
     */
    override fun updateSceneGroup(update: GroupUpdate, apiWrapper: RetrofitApiWrapper, accountId: String, homePilotUid: String): Single<Unit> =
        Single.just(Unit)

    /**
     * Throws as soon as it is called; no request is sent.
     */
    override fun updateScene(update: SceneUpdate, apiWrapper: RetrofitApiWrapper, accountId: String, homePilotUid: String): Single<SceneId> =
        throw UnsupportedOperationException("This operation is not supported for Home Pilot v4")

    /**
     * Throws as soon as it is called; no request is sent.
     */
    override fun sceneSnapshot(sceneId: SceneId, apiWrapper: RetrofitApiWrapper): Single<SceneId> =
        throw UnsupportedOperationException("This operation is not supported for Home Pilot v4")

    /**
     * Both callers pass a scene id as actuatorId and pass instantRefresh explicitly, so the
     * default of true is not used here.
     */
    private fun doPerform(
        actuatorId: Int, apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean = true,
        action: (SceneV4Api) -> Single<ResponseV4>
    ): Single<CommandResponse> {


        return performAction(
            actuatorId, apiWrapper, SceneV4Api::class.java,
            ::responseMap, instantRefresh, action
        )
    }

    /**
     * The cast expects a ResponseV4; any other response type throws ClassCastException here
     * instead of producing a failed Single.
     */
    private fun responseMap(response: Any): Single<CommandResponse> =
        Single.just((response as ResponseV4).toCommandResponse())
}

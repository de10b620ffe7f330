/*
 * Gives scene repositories a shared base that reads scenes and scene groups from the database for
 * the current account and HomePilot uid. It keeps two in-memory caches keyed by scene id: the
 * latest SceneDetails, and one MutableLiveData per scene. getScenesByIds watches the database rows
 * and serves details from the cache, first calling refreshScene for every id when any is missing.
 * updateCache writes details and pushes them to that scene's LiveData, while onSceneDeleted and
 * onClearCache remove entries. On the bridge platform the deletes succeed without touching the
 * database, and checkUnsupportedOperation throws.
 */
package de.zennetor.hpfoundation.modules.scenes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.zennetor.hpcommons.extensions.isHttp404Error
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorRepository
import de.zennetor.hpfoundation.modules.homepilot.HomePilotApi
import de.zennetor.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupAwareRepository
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.persistence.scenes.SceneDao
import de.zennetor.hpfoundation.modules.persistence.scenes.SceneGroupDao
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardRepository

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.ConcurrentHashMap

/**
 * currentSetupInfo is read on every call, so each query and delete is scoped to the account and
 * HomePilot uid current at that moment.
 */
abstract class BaseSceneRepository(
    currentSetupRepository: CurrentSetupRepository,
    protected val homePilotDatabase: HomePilotDatabase,
    protected val dashboardRepository: DashboardRepository,
    protected val actuatorRepository: ActuatorRepository
) : CurrentSetupAwareRepository(currentSetupRepository), SceneRepository {

    /**
     * Latest known details per scene id; getScenesByIds and constructSceneDetailsFromCacheAndDb
     * answer only when every requested id is present here.
     */
    private var cacheDetailsMap: ConcurrentHashMap<Int, SceneDetails> = ConcurrentHashMap()
    /**
     * One shared LiveData per scene id, handed out by getSceneDetails and fed by
     * updateCache(SceneDetails); updateCache(List) prunes entries without active observers.
     */
    private var cacheSceneDetailsLiveDataMap: ConcurrentHashMap<Int, MutableLiveData<SceneDetails>> = ConcurrentHashMap()

    /**
     * Lazy, so the DAO is requested from the database only on first use.
     */
    protected val sceneDao: SceneDao by lazy { homePilotDatabase.sceneDao() }
    protected val sceneGroupDao: SceneGroupDao by lazy { homePilotDatabase.sceneGroupDao() }

    /**
     * On the bridge platform nothing is deleted and Unit is emitted at once; otherwise the delete
     * runs on subscription and both caches are cleared, so no details of removed scenes remain.
     */
    override fun deleteScenes(accountId: String, homePilotUid: String): Single<Unit> {
        if (currentSetupInfo.homePilotPlatformType == HomePilotApi.HpPlatformType.BRIDGE_PLATFORM) {
            return Single.just(Unit)
        }

        return Single.fromCallable {
            sceneDao.deleteScenes(accountId, homePilotUid)
            this.onClearCache()
            Unit
        }
    }

    /**
     * Same bridge short-cut as deleteScenes, but the caches are left untouched here.
     */
    override fun deleteSceneGroups(accountId: String, homePilotUid: String): Single<Unit> {
        if (currentSetupInfo.homePilotPlatformType == HomePilotApi.HpPlatformType.BRIDGE_PLATFORM) {
            return Single.just(Unit)
        }

        return Single.fromCallable {
            sceneGroupDao.deleteSceneGroups(accountId, homePilotUid)
            Unit
        }
    }

    override fun getScene(sceneId: Int): LiveData<Scene?> {
        return sceneDao.getDistinctScene(sceneId, currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
    }

    override fun getSceneDetails(sceneId: Int): LiveData<SceneDetails?> {
        val newLiveData = MutableLiveData<SceneDetails>()
        // putIfAbsent returns the stored LiveData if there is one, so every caller for a scene id
        // shares one instance; newLiveData is kept only when the slot was empty.
        val sceneDetailsLiveDate = cacheSceneDetailsLiveDataMap.putIfAbsent(sceneId, newLiveData) ?: newLiveData
        // Reset first, then deliver the cached details asynchronously
        sceneDetailsLiveDate.value = null
        // setValue must run on the main thread, so this method must be called there; with no
        // cached entry, null is posted and observers keep seeing null.
        sceneDetailsLiveDate.postValue(cacheDetailsMap[sceneId])
        return sceneDetailsLiveDate
    }

    override fun getSceneRaw(sceneId: Int): Scene? {
        return sceneDao.getSceneRaw(sceneId, currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
    }

    /**
     * Each database emission restarts the inner stream through switchMap; the emitted rows only
     * act as a trigger. Example: ids [3, 7] with only 3 cached runs refreshScene for both ids and
     * then reads the cache; with both cached, no network call is made.
     */
    override fun getScenesByIds(sceneIdList: List<Int>, apiWrapper: RetrofitApiWrapper): Flowable<List<SceneDetails>> {
        return sceneDao.getScenesByIds(sceneIdList, currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
            .switchMap {
                if (sceneIdList.all { id -> cacheDetailsMap.containsKey(id) }) {
                    constructSceneDetailsFromCacheAndDb(sceneIdList)
                } else {
                    refreshSceneDetailsCache(sceneIdList, apiWrapper)
                        .flatMap {
                            constructSceneDetailsFromCacheAndDb(sceneIdList)
                        }
                }
            }
    }

    /**
     * Subscribes to the DAO again and, on each emission, returns the cached details whose sceneId
     * is in the list, in the map's iteration order rather than list order. If any id is still
     * missing, the stream errors with IllegalStateException.
     */
    private fun constructSceneDetailsFromCacheAndDb(sceneIdList: List<Int>): Flowable<List<SceneDetails>> {
        return sceneDao.getScenesByIds(sceneIdList, currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
            .flatMap {
                if (sceneIdList.all { id -> cacheDetailsMap.containsKey(id) }) {
                    Flowable.just(cacheDetailsMap.values
                        .filter { sceneIdList.contains(it.sceneId) })
                } else {
                    Flowable.error(IllegalStateException("cacheDetailsMap doesn't contain all necessary data!"))
                }
            }
    }

    /**
     * merge runs refreshScene for every id at once; toList emits a single list only after all of
     * them complete, and any failure ends the whole refresh.
     */
    private fun refreshSceneDetailsCache(sceneIdList: List<Int>, apiWrapper: RetrofitApiWrapper): Flowable<List<Unit>> {
        return Flowable
            .merge(sceneIdList.map { refreshScene(it, currentSetupInfo.accountId, currentSetupInfo.homePilotUid, apiWrapper) })
            .toList().toFlowable()
    }

    override fun getScenesNonDistinct(): LiveData<List<Scene>> {
        return sceneDao.getScenes(currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
    }

    override fun getScenes(): LiveData<List<Scene>> {
        return sceneDao.getDistinctScenes(currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
    }

    override fun getScenesFlowable(): Flowable<List<Scene>> {
        return sceneDao.getDistinctScenesFlowable(currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
    }

    override fun getSceneGroups(): LiveData<List<SceneGroup>> {
        return sceneGroupDao.getDistinctSceneGroups(currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
    }

    /**
     * When the group row changes, switchMap replaces the scene query with one for the group's
     * current sceneIds and pairs the group with those scenes.
     */
    override fun getSceneGroupFlowable(groupId: Int): Flowable<SceneGroupWithScenes> {
        return sceneGroupDao.getSceneGroupFlowable(groupId, currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
            .switchMap { group ->
                sceneDao.getScenesByIds(group.sceneIds, currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
                    .map {
                        SceneGroupWithScenes(group, it)
                    }
            }
    }

    /**
     * Calls action on the service taken from apiWrapper. When instantRefresh is true,
     * fetchSceneDetails finishes before responseMap turns the action's result into T, so the
     * caller gets T only after the refresh. An error at any step fails the Single.
     */
    protected fun <T, Z> performAction(
        sceneId: Int,
        apiWrapper: RetrofitApiWrapper,
        service: Class<Z>,
        responseMap: (Any) -> Single<T>,
        instantRefresh: Boolean,
        action: (Z) -> Single<*>
    ): Single<T> {
        return action(apiWrapper.get(service))
            .flatMap { actionResponse ->
                if (instantRefresh) {
                    fetchSceneDetails(sceneId, apiWrapper)
                        .flatMap {
                            responseMap.invoke(actionResponse)
                        }
                } else {
                    responseMap.invoke(actionResponse)
                }
            }
    }

    /**
     * Each refresh is subscribed on the io scheduler so the scenes refresh in parallel, and a
     * single Unit is emitted after all finish. An empty list still emits one Unit.
     */
    protected fun refreshIndividualScenesInParallel(
        scenes: List<Scene>,
        accountId: String,
        homePilotUid: String,
        withBaseUrl: RetrofitApiWrapper,
        skipRefreshActuators: Boolean
    ): Flowable<Unit> {
        return Flowable.merge(scenes.map {
            refreshScene(it.sceneId, accountId, homePilotUid, withBaseUrl, skipRefreshActuators)
                .subscribeOn(Schedulers.io())
        }).toList().map { Unit }.toFlowable()
    }

    /**
     * Removes the scenes' dashboard entries first, then drops their cache entries.
     */
    protected fun cleanupAfterDeletedScenes(deletedScenes: List<Scene>) {
        dashboardRepository.deleteElements(deletedScenes.map { it.sceneId }, DashboardItemType.SCENE)
        deletedScenes.forEach { this.onSceneDeleted(it.sceneId) }
    }

    /**
     * A 404 is taken to mean the scene is gone: if it is stored, its dashboard and cache entries
     * are cleaned up and Unit is emitted. Any other error is rethrown inside the Flowable, so it
     * reaches downstream as an error.
     */
    protected fun handleMissingSceneIfNeeded(sceneId: Int, error: Throwable): Flowable<Unit> {
        return Flowable.fromCallable {
            if (error.isHttp404Error()) {
                val storedScene = getSceneRaw(sceneId)
                storedScene?.let {
                    cleanupAfterDeletedScenes(listOf(it))
                }
            } else {
                throw error
            }
        }
    }

    /**
     * Called from deleteScenes after the rows are removed.
     */
    private fun onClearCache() {
        cacheDetailsMap.clear()
        cacheSceneDetailsLiveDataMap.clear()
    }

    protected fun onSceneDeleted(sceneId: Int) {
        cacheDetailsMap.remove(sceneId)
        cacheSceneDetailsLiveDataMap.remove(sceneId)
    }

    /**
     * Only scenes already in the details cache are merged through updateWith; scenes not in the
     * cache are skipped rather than added.
     */
    protected fun updateCache(sceneList: List<Scene>) {
        sceneList
            .filter { cacheDetailsMap.containsKey(it.sceneId) }
            .forEach { cacheDetailsMap[it.sceneId] = cacheDetailsMap[it.sceneId]!!.updateWith(it) }

        // Drop LiveData entries nobody observes anymore
        val deadSceneDetailsLD = cacheSceneDetailsLiveDataMap.filterValues { !it.hasActiveObservers() }
        deadSceneDetailsLD.keys.forEach { cacheSceneDetailsLiveDataMap.remove(it) }
    }

    /**
     * Replaces the cached details and posts them to the scene's LiveData if getSceneDetails
     * created one; postValue allows calls off the main thread.
     */
    protected fun updateCache(sceneDetails: SceneDetails) {
        cacheDetailsMap[sceneDetails.sceneId] = sceneDetails
        cacheSceneDetailsLiveDataMap[sceneDetails.sceneId]?.postValue(sceneDetails)
    }

    /**
     * Subclasses call this before operations the bridge platform rejects: it throws
     * UnsupportedOperationException there and returns normally otherwise.
     */
    protected fun checkUnsupportedOperation() {
        if (currentSetupInfo.homePilotPlatformType == HomePilotApi.HpPlatformType.BRIDGE_PLATFORM) {
            throw UnsupportedOperationException("Not allowed when platform type is bridge!")
        }
    }
}

/*
 * Keeps the scenes and scene groups of the current account and HomePilot unit by reading them from
 * the DAOs, and holds fetched scene details in an in-memory cache beside one shared LiveData
 * holder per scene id. Detail reads use that cache. When any requested id is missing from it,
 * refreshScene runs for every id and the list is then rebuilt from the cache, which fails unless
 * the refresh has filled it through updateCache. Deleted or vanished scenes are removed from the
 * dashboard and from both cache maps together. On bridge platforms, deletes do nothing and
 * checkUnsupportedOperation throws.
 */
package de.telreren.hpfoundation.modules.scenes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.telreren.core.common.extensions.isHttp404Error
import de.telreren.core.model.gateway_management.isBridge
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorRepository
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.persistence.DatabaseDaoProvider
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupAwareRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.persistence.scenes.SceneDao
import de.telreren.hpfoundation.modules.persistence.scenes.SceneGroupDao
import de.telreren.hpfoundation.modules.scenes.domain.model.Scene
import de.telreren.hpfoundation.modules.scenes.domain.model.SceneDetails
import de.telreren.hpfoundation.modules.scenes.domain.model.SceneGroup
import de.telreren.hpfoundation.modules.scenes.domain.model.SceneGroupWithScenes
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepository
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap

abstract class BaseSceneRepository(currentSetupRepository: CurrentSetupRepository,
                                   databaseDaoProvider: DatabaseDaoProvider,
                                   protected val dashboardRepository: DashboardRepository,
                                   protected val actuatorRepository: ActuatorRepository)
    : CurrentSetupAwareRepository(currentSetupRepository), SceneRepository {

    /**
     * Lazy, so the provider is asked for the DAO only on first use, not when the repository is
     * built.
     */
    protected val sceneDao: SceneDao by lazy { databaseDaoProvider.sceneDao() }
    protected val sceneGroupDao: SceneGroupDao by lazy { databaseDaoProvider.sceneGroupDao() }
    /**
     * Scene details keyed by sceneId. A concurrent map is used because
     * refreshIndividualScenesInParallel runs refreshes on io threads at the same time.
     */
    private val cacheDetailsMap = ConcurrentHashMap<Int, SceneDetails>()
    /**
     * Holds one LiveData per scene id, shared by every caller of getSceneDetails for that id.
     * updateCache(SceneDetails) posts new details into it.
     */
    private val cacheSceneDetailsLiveDataMap = ConcurrentHashMap<Int, MutableLiveData<SceneDetails?>>()

    override fun deleteScenes(accountId: String, homePilotUid: String): Single<Unit> {
        // Bridge platforms skip the database delete and emit Unit at once.
        if (currentSetupInfo.homePilotPlatformType.isBridge()) {
            return Single.just(Unit)
        } else {
            return Single.fromCallable {
                sceneDao.deleteScenes(accountId, homePilotUid)
                // The cache is cleared after the rows are gone, so no cached details outlive their
                // scenes. Both cache maps are emptied, not only the entries of this account.
                onClearCache()
            }
        }
    }

    override fun deleteSceneGroups(accountId: String, homePilotUid: String): Single<Unit> {
        if (currentSetupInfo.homePilotPlatformType.isBridge()) {
            return Single.just(Unit)
        } else {
            return Single.fromCallable { sceneGroupDao.deleteSceneGroups(accountId, homePilotUid) }
        }
    }

    override fun getScene(sceneId: Int): LiveData<Scene> = sceneDao.getDistinctScene(sceneId,
            currentSetupInfo.accountId, currentSetupInfo.homePilotUid)

    override fun getSceneDetails(sceneId: Int): LiveData<SceneDetails?> {
        var liveData = MutableLiveData<SceneDetails?>()
        // putIfAbsent picks one holder atomically. If two callers ask for scene 7 at once, both
        // get the same LiveData and the spare one is discarded.
        val previousLiveData = cacheSceneDetailsLiveDataMap.putIfAbsent(sceneId, liveData)
        if (previousLiveData != null) {
            liveData = previousLiveData
        }
        // setValue must run on the main thread. Observers first get null, then the cached details
        // through postValue, or a second null if scene 7 has not been cached yet.
        liveData.value = null
        liveData.postValue(cacheDetailsMap[sceneId])
        return liveData
    }

    override fun getSceneRaw(sceneId: Int): Scene? = sceneDao.getSceneRaw(sceneId,
            currentSetupInfo.accountId, currentSetupInfo.homePilotUid)

    override fun getScenesByIds(sceneIdList: List<Int>, apiWrapper: RetrofitApiWrapper): Flowable<List<SceneDetails>> {
        // Each database emission for these ids restarts the inner stream through switchMap. For
        // ids [3,5] with only 3 cached, both scenes are refreshed before the list is built. With
        // both cached, no network call is made.
        return sceneDao.getScenesByIds(sceneIdList, currentSetupInfo.accountId, currentSetupInfo.homePilotUid).switchMap {
            if (sceneIdList.all { cacheDetailsMap.containsKey(it) }) {
                constructSceneDetailsFromCacheAndDb(sceneIdList)
            } else {
                refreshSceneDetailsCache(sceneIdList, apiWrapper).flatMap {
                    constructSceneDetailsFromCacheAndDb(sceneIdList)
                }
            }
        }
    }

    private fun constructSceneDetailsFromCacheAndDb(sceneIdList: List<Int>): Flowable<List<SceneDetails>> {
        // This subscribes to the DAO again, so the list is rebuilt on every further database
        // emission as well.
        return sceneDao.getScenesByIds(sceneIdList, currentSetupInfo.accountId, currentSetupInfo.homePilotUid).flatMap {
            if (sceneIdList.all { cacheDetailsMap.containsKey(it) }) {
                // The order of the result follows the map's iteration, not sceneIdList. A
                // duplicated id yields one entry.
                Flowable.just(cacheDetailsMap.values.filter { it.sceneId in sceneIdList })
            } else {
                Flowable.error(IllegalStateException("cacheDetailsMap doesn't contain all necessary data!"))
            }
        }
    }

    private fun refreshSceneDetailsCache(sceneIdList: List<Int>, apiWrapper: RetrofitApiWrapper): Flowable<List<Unit>> {
        // merge runs all refreshes at once, and toList emits only after all of them complete. One
        // failure fails the whole list. An empty id list emits an empty list at once.
        return Flowable.merge(sceneIdList.map { sceneId ->
            refreshScene(sceneId, currentSetupInfo.accountId, currentSetupInfo.homePilotUid, apiWrapper)
        }).toList().toFlowable()
    }

    override fun getScenesNonDistinct(): LiveData<List<Scene>> = sceneDao.getScenes(currentSetupInfo.accountId,
            currentSetupInfo.homePilotUid)

    override fun getScenes(): LiveData<List<Scene>> = sceneDao.getDistinctScenes(currentSetupInfo.accountId,
            currentSetupInfo.homePilotUid)

    override fun getScenesSingle(): Single<List<Scene>> = sceneDao.getScenesSingle(currentSetupInfo.accountId,
            currentSetupInfo.homePilotUid)

    override fun getScenesFlowable(): Flowable<List<Scene>> = sceneDao.getDistinctScenesFlowable(currentSetupInfo.accountId,
            currentSetupInfo.homePilotUid)

    override fun getSceneGroups(): LiveData<List<SceneGroup>> = sceneGroupDao.getDistinctSceneGroups(
            currentSetupInfo.accountId, currentSetupInfo.homePilotUid)

    override fun getSceneGroupFlowable(groupId: Int): Flowable<SceneGroupWithScenes> =
            sceneGroupDao.getSceneGroupFlowable(groupId, currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
                    .switchMap { group ->
                        sceneDao.getScenesByIds(group.sceneIds, currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
                                .map { sceneList -> SceneGroupWithScenes(group, sceneList) }
                    }

    /**
     * Performs [action] on the scene [sceneId] using the retrofit api service [service] from [apiWrapper] and maps
     * the response with [responseMap]. If [instantRefresh] is true, the scene details are fetched before mapping.
     */
    protected fun <T, Z : Any> performAction(sceneId: Int, apiWrapper: RetrofitApiWrapper, service: Class<Z>,
                                       responseMap: (Any) -> Single<T>, instantRefresh: Boolean,
                                       action: (Z) -> Single<*>): Single<T> {
        // apiWrapper[service] supplies the service instance for action. With instantRefresh, the
        // details fetch runs only after action succeeds, and its result is dropped. responseMap
        // always gets the raw action response.
        return action(apiWrapper[service]).flatMap { response ->
            if (instantRefresh) {
                fetchSceneDetails(sceneId, apiWrapper).flatMap { responseMap(response) }
            } else {
                responseMap(response)
            }
        }
    }

    protected fun refreshIndividualScenesInParallel(scenes: List<Scene>,
                                                    accountId: String,
                                                    homePilotUid: String,
                                                    withBaseUrl: RetrofitApiWrapper,
                                                    skipRefreshActuators: Boolean
    ): Flowable<Unit> {
        // Each refresh subscribes on the io scheduler, so the refreshes run in parallel. All
        // results collapse into one Unit once every refresh completes, and any error ends the
        // stream.
        return Flowable.merge(scenes.map { scene ->
            refreshScene(scene.sceneId, accountId, homePilotUid, withBaseUrl, skipRefreshActuators
            ).subscribeOn(Schedulers.io())
        }).toList().map { Unit }.toFlowable()
    }

    /**
     * Removes the deleted scenes from the [dashboardRepository] and calls [onSceneDeleted] for each of them
     */
    protected fun cleanupAfterDeletedScenes(deletedScenes: List<Scene>) {
        // Dashboard entries are removed in one call for all ids. After that, each id's cache
        // entries are dropped.
        dashboardRepository.deleteElements(deletedScenes.map { it.sceneId }, DashboardItemType.SCENE)
        deletedScenes.forEach { onSceneDeleted(it.sceneId) }
    }

    /**
     * Cleans up after the scene if the [error] is a 404 response error and the scene can be found in the database,
     * otherwise rethrows the [error]
     */
    protected fun handleMissingSceneIfNeeded(sceneId: Int, error: Throwable): Flowable<Unit?> = Flowable.fromCallable {
        // Throwing inside fromCallable turns any non-404 error into onError for the subscriber.
        if (!error.isHttp404Error()) {
            throw error
        }

        // remove the scene from the dashboard and the cache
        val sceneToDelete = getSceneRaw(sceneId)
        // A scene already missing from the database needs no cleanup, but the stream still emits
        // Unit, so the 404 counts as handled.
        sceneToDelete?.let {
            cleanupAfterDeletedScenes(listOf(sceneToDelete))
        }
        Unit
    }

    private fun onClearCache() {
        // LiveData holders still observed elsewhere are dropped too. Later updateCache calls no
        // longer reach them.
        cacheDetailsMap.clear()
        cacheSceneDetailsLiveDataMap.clear()
    }

    /**
     * Called when a scene no longer exists and the [BaseSceneRepository] implementation needs to clear data from its memory cache
     */
    protected fun onSceneDeleted(sceneId: Int) {
        cacheDetailsMap.remove(sceneId)
        cacheSceneDetailsLiveDataMap.remove(sceneId)
    }

    protected fun updateCache(sceneList: List<Scene>) {
        // Only scenes that already have cached details are merged. New scenes are not added. With
        // cache {1,2} and sceneList [2,4], scene 2 is updated, id 1 is removed and id 4 stays
        // uncached.
        val cachedScenes = sceneList.filter { cacheDetailsMap.containsKey(it.sceneId) }
        val removedScenes = cacheDetailsMap.keys.filter { !sceneList.any { scene -> scene.sceneId == it } }

        cachedScenes.forEach { scene ->
            cacheDetailsMap[scene.sceneId] = cacheDetailsMap[scene.sceneId]!!.updateWith(scene)
        }

        // delete scenes from cache that no longer exist
        removedScenes.forEach(cacheDetailsMap::remove)

        // remove liveData objects that have no active observers
        cacheSceneDetailsLiveDataMap.filterValues { !it.hasActiveObservers() }.keys.forEach {
            cacheSceneDetailsLiveDataMap.remove(it)
        }
    }

    protected fun updateCache(sceneDetails: SceneDetails) {
        // A post reaches a holder only if getSceneDetails has already created one for this id.
        // Otherwise the details wait in the cache.
        cacheDetailsMap[sceneDetails.sceneId] = sceneDetails
        cacheSceneDetailsLiveDataMap[sceneDetails.sceneId]?.postValue(sceneDetails)
    }

    protected fun checkUnsupportedOperation() {
        // Called before operations that bridge platforms do not support. It throws on the calling
        // thread.
        if (currentSetupInfo.homePilotPlatformType.isBridge()) {
            throw UnsupportedOperationException("Not allowed when platform type is bridge!")
        }
    }

}

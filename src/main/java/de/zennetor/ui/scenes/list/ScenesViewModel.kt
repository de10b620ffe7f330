/*
 * Supplies the scene list, the scene filter groups and a refresh status to the UI through
 * LiveData. Scenes come from combining the scene repository's stream with the dashboard elements,
 * and each scene is flagged when a SCENE dashboard item carries its id. Filters are scene groups
 * wrapped in SceneFilterInfo. Each source feeds a long-lived MediatorLiveData whose source is
 * replaced on reload, so observers keep the same object. A HomePilot status subscription reloads
 * the data and forces a poll whenever the status differs from the cached one, and the first
 * emission counts because the cache starts null.
 */
package de.zennetor.ui.scenes.list

import androidx.lifecycle.map
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import de.zennetor.commons.extensions.toSceneItem
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.plusAssign
import de.telreren.features.common.BaseViewModel
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.scenes.SceneRepository
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class ScenesViewModel @Inject constructor(private val hpFoundation: HpFoundation) : BaseViewModel() {

    /**
     * statusLiveData moves through these states: NEW at start, BUSY during a non-silent poll,
     * ACTIVE after success or when a busy poll ends, ABORTED when abort interrupts BUSY, and ERROR
     * on a failed poll.
     */
    sealed class ViewStatus {
        object NEW : ViewStatus()
        object ACTIVE : ViewStatus()
        object BUSY : ViewStatus()
        object ABORTED : ViewStatus()
        object ERROR : ViewStatus()
    }

    // Convenience accessors
    private val pollManager by lazy { hpFoundation.pollManager }
    private val homePilotRepository by lazy { hpFoundation.homePilotRepository }
    private val userPreferences by lazy { hpFoundation.userDataRepository }
    private val dashboardRepository by lazy { hpFoundation.dashboardRepository }

    // State handling
    val statusLiveData = MutableLiveData<ViewStatus>().apply { value = ViewStatus.NEW }
    fun getLastViewStatus() = statusLiveData.value

    // Provide mediator sources / livedata setups
    private lateinit var scenesSource: LiveData<List<SceneItem>>
    private lateinit var sceneFiltersSource: LiveData<SceneFilterInfo?>
    /**
     * set() disposes the previous scene subscription, so only one combined stream runs at a time,
     * and the whole chain ends with the view model's lifetime.
     */
    private val scenesSubscription = SerialDisposable().also { lifetimeDisposables += it }
    val scenesLiveData = MediatorLiveData<List<SceneItem>>()
    val sceneFiltersLiveData = MediatorLiveData<SceneFilterInfo>()

    // Current HomePilot changed helper
    private var cachedCurrentHomePilotChangedStatus: String? = null

    /**
     * Access to underlying data repository
     */
    private val sceneRepository: SceneRepository
        get() = hpFoundation.repositoriesFactory.getRepo<SceneRepository>(SceneRepository::class)

    fun storeUserFilterSelection(filterId: Int) {
        userPreferences.setSelectedSceneOverviewFilter(filterId)
    }

    fun getUserFilterSelection(): Int = userPreferences.getSelectedSceneOverviewFilter()

    /**
     * Forces a poll via PollManager and reflects its progress in statusLiveData
     */
    fun refreshScenesList(silentRefresh: Boolean = false) {
        // This goes into abortableDisposables so abort can cancel it. On error, ERROR is set
        // before doFinally runs, and doFinally then sees ERROR rather than BUSY and leaves it. A
        // silent refresh never sets BUSY, but success still sets ACTIVE.
        abortableDisposables += pollManager.forcePoll()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { if (!silentRefresh) statusLiveData.value = ViewStatus.BUSY }
                .doFinally { if (statusLiveData.value == ViewStatus.BUSY) statusLiveData.value = ViewStatus.ACTIVE }
                .subscribe({
                    statusLiveData.value = ViewStatus.ACTIVE
                }, { e ->
                    loge("Error while refreshing devices, sensor readings and cameras: $e")
                    statusLiveData.value = ViewStatus.ERROR
                })
    }

    fun reloadData() {
        this.abort()
        this.reloadScenesSource()
        this.reloadSceneFiltersSource()
    }

    /**
     * ABORTED is set before super.abort(), so a doFinally that runs during it sees ABORTED instead
     * of BUSY and does not overwrite it with ACTIVE.
     */
    override fun abort() {
        if(statusLiveData.value == ViewStatus.BUSY)
            statusLiveData.value = ViewStatus.ABORTED

        super.abort()
    }

    /**
     * Sets up the mediator and various sources.
     */
    init {
        // scenesSubscription is declared above this block, so it already exists when
        // createScenesSource calls set on it.
        applyNewScenesSource(scenesLiveData)
        applyNewSceneFiltersSource(sceneFiltersLiveData)

        subscribeForHomePilotChanges()
    }

    private fun applyNewScenesSource(mediator: MediatorLiveData<List<SceneItem>>) {
        this.scenesSource = createScenesSource()
        mediator.addSource(scenesSource) {
            // Null emissions are dropped, so the mediator keeps its last non-null list.
            if(it != null) mediator.value = it
        }
    }
    private fun applyNewSceneFiltersSource(mediator: MediatorLiveData<SceneFilterInfo>) {
        this.sceneFiltersSource = createSceneFiltersSource()
        mediator.addSource(sceneFiltersSource) {
            if(it != null) mediator.value = it
        }
    }

    private fun createScenesSource(): LiveData<List<SceneItem>> {
        val scenesFilteredLiveData = MutableLiveData<List<SceneItem>>()
        // combineLatest emits only after both streams have emitted once, then again on every
        // change of either.
        scenesSubscription.set(
                Flowable.combineLatest(
                            sceneRepository.getScenesFlowable(),
                            dashboardRepository.getElementListFlowable(),
                            BiFunction { scenes, favorites ->
                                scenes.map { scene ->
                                     scene.toSceneItem(scene.sceneId in favorites.filter { it.dashboardItemType == DashboardItemType.SCENE }.map { it.deviceId })
                                }
                            }
                        )
                        .ioMain()
                        .subscribe { scenes ->
                            scenesFilteredLiveData.value = scenes
                        })
        return scenesFilteredLiveData
    }

    private fun createSceneFiltersSource(): LiveData<SceneFilterInfo?> {
        val filter = sceneRepository.getSceneGroups().map {
            // A null group list becomes a null SceneFilterInfo, which the mediator observer skips.
            SceneFilterInfo(it ?: return@map null)
        }

        return filter
    }

    private fun reloadScenesSource() {
        // The old source is removed first so it can no longer push values into the mediator
        // alongside the new one.
        this.scenesLiveData.removeSource(this.scenesSource)
        applyNewScenesSource(this.scenesLiveData)
    }

    private fun reloadSceneFiltersSource() {
        this.sceneFiltersLiveData.removeSource(this.sceneFiltersSource)
        applyNewSceneFiltersSource(this.sceneFiltersLiveData)
    }

    /*
     * CurrentHomePilotStatus handling
     */

    private fun subscribeForHomePilotChanges() {
        lifetimeDisposables +=
                homePilotRepository.getCurrentHomePilotChangedStatus()
                        .ioMain()
                        .subscribe { newStatus ->
                            if(cachedCurrentHomePilotChangedStatus != newStatus)
                                onHomePilotChanged()
                            // The cache is updated after the reload, so a repeated identical
                            // status does not trigger another reload.
                            cachedCurrentHomePilotChangedStatus = newStatus
                        }
    }

    private fun onHomePilotChanged() {
        this.reloadData()
        // This is a non-silent refresh, so the status goes to BUSY while polling.
        refreshScenesList()
    }
}

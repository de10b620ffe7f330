/*
 * Backs an automations list screen: it exposes a list of automations, each paired with a favourite
 * flag, and a single status LiveData that the UI observes for busy, error, delete and create
 * outcomes. Each action sends a repository call through apiGenerator, moves the result to the main
 * thread and writes one ViewStatus. Status starts as NEW, and an init subscription refreshes the
 * list when the current HomePilot's status string changes. Refreshes are held in
 * abortableDisposables, while the other subscriptions are held in lifetimeDisposables.
 */
package de.zennetor.ui.automations.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.plusAssign
import de.telreren.features.common.BaseViewModel
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.automations.domain.model.AutomationWithFavourite
import de.telreren.hpfoundation.modules.automations.domain.repository.AutomationRepository
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class AutomationsViewModel @Inject constructor(
    private val hpFoundation: HpFoundation
) : BaseViewModel() {
    /**
     * SUCCESS_CREATE carries the id emitted by createAutomation, so the UI can act on the new
     * automation.
     */
    sealed class ViewStatus {
        object NEW : ViewStatus()
        object NORMAL : ViewStatus()
        object DELETE : ViewStatus()
        object BUSY : ViewStatus()
        object ERROR : ViewStatus()
        object ERROR_SET_ACTIVE : ViewStatus()
        data class SUCCESS_CREATE(val newAutomationId: Int) : ViewStatus()
    }

    private val apiGenerator by lazy { hpFoundation.apiGenerator }
    private val userPreferences by lazy { hpFoundation.userDataRepository }
    private val homePilotRepository by lazy { hpFoundation.homePilotRepository }
    private val dashboardRepository by lazy { hpFoundation.dashboardRepository }

    /**
     * NEW marks a screen that has not yet loaded, and abort() leaves NEW untouched.
     */
    val viewStatusLiveData = MutableLiveData<ViewStatus>().apply { value = ViewStatus.NEW }
    /**
     * This stays null until the first emission, so the first status seen is only stored and never
     * triggers a refresh.
     */
    private var cachedCurrentHomePilotChangedStatus: String? = null

    /**
     * The repository is looked up again on every access instead of being cached like the lazy
     * fields above.
     */
    private val automationRepository get() = hpFoundation.repositoriesFactory.getRepo<AutomationRepository>(AutomationRepository::class)

    /**
     * Each read builds a new LiveData with its own subscription in lifetimeDisposables, so callers
     * should read this once and keep the result.
     */
    val automationsLiveData: LiveData<List<AutomationWithFavourite>>
        get() = createAutomationsSource()

    var currentFilterId: Int
        get() = userPreferences.getSelectedAutomationOverviewFilterId()
        set(value) {
            userPreferences.setSelectedAutomationOverviewFilterId(value)
        }

    init {
        // Reload the list whenever the status of the current HomePilot changes after the first emission
        lifetimeDisposables += homePilotRepository.getCurrentHomePilotChangedStatus()
            .ioMain()
            .subscribe { newStatus ->
                cachedCurrentHomePilotChangedStatus?.let {
                    // For example, the sequence A, A, B gives no refresh for A, none for the
                    // repeated A, and one refresh for B.
                    if (it != newStatus)
                        refreshAutomations()
                }
                cachedCurrentHomePilotChangedStatus = newStatus
            }
    }

    /**
     * With silentRefresh set, the status is not switched to BUSY, but success still sets NORMAL
     * and failure still sets ERROR.
     */
    fun refreshAutomations(silentRefresh: Boolean = false) {
        abortableDisposables += apiGenerator
            .performFlowable { automationRepository.refreshAutomationList(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                if (!silentRefresh)
                    viewStatusLiveData.value = ViewStatus.BUSY
            }
            .subscribe({
                viewStatusLiveData.value = ViewStatus.NORMAL
            }, {
                viewStatusLiveData.value = ViewStatus.ERROR
                loge(this, "Error occurred while doing refreshAutomations", it)
            })
    }

    fun deleteAutomation(automationId: Int) {
        lifetimeDisposables += apiGenerator
            .performSingle { automationRepository.deleteAutomation(automationId, it) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewStatusLiveData.value = ViewStatus.BUSY
            }
            .subscribe({
                // On success the status ends at DELETE rather than NORMAL, and it stays there
                // until onExitDeleteMode or onStateChangeHandled is called.
                viewStatusLiveData.value = ViewStatus.DELETE
            }, {
                viewStatusLiveData.value = ViewStatus.ERROR
                loge(this, "Error occurred while doing deleteAutomation", it)
            })
    }

    fun createAutomation(name: String, description: String) {
        lifetimeDisposables += apiGenerator
            .performSingle { automationRepository.createAutomation(name, description, it) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewStatusLiveData.value = ViewStatus.BUSY }
            .subscribe({
                viewStatusLiveData.value = ViewStatus.SUCCESS_CREATE(it)
            }, {
                viewStatusLiveData.value = ViewStatus.ERROR
                // The log text names deleteAutomation although the failure comes from
                // createAutomation.
                loge(this, "Error occurred while doing deleteAutomation", it)
            })
    }

    /**
     * No BUSY state is shown here, and success leaves the status unchanged; failure sets
     * ERROR_SET_ACTIVE so the UI can tell it apart from the generic ERROR.
     */
    fun setAutomationActive(automationId: Int, isActive: Boolean) {
        lifetimeDisposables += hpFoundation.apiGenerator
            .performSingle { automationRepository.setAutomationActive(automationId, isActive, it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

            }, {
                loge(this, "Error during onSetAutomationActive", it)
                viewStatusLiveData.value = ViewStatus.ERROR_SET_ACTIVE
            })
    }

    /**
     * Only failures change the status; a successful start or stop writes nothing.
     */
    fun startAutomation(automationId: Int) {
        lifetimeDisposables += hpFoundation.apiGenerator
            .performSingle { automationRepository.startAutomation(automationId, it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

            }, {
                loge(this, "Error during startAutomation", it)
                viewStatusLiveData.value = ViewStatus.ERROR
            })
    }

    fun stopAutomation(automationId: Int) {
        lifetimeDisposables += hpFoundation.apiGenerator
            .performSingle { automationRepository.stopAutomation(automationId, it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

            }, {
                loge(this, "Error during stopAutomation", it)
                viewStatusLiveData.value = ViewStatus.ERROR
            })
    }

    private fun createAutomationsSource(): LiveData<List<AutomationWithFavourite>> {
        val data = MutableLiveData<List<AutomationWithFavourite>>()

        // combineLatest waits until both flowables have emitted once, then emits again whenever
        // either changes. An automation counts as a favourite if any dashboard element is of type
        // AUTOMATION and has a deviceId equal to that automation's id. For example, automation 7
        // is marked true when an AUTOMATION element with deviceId 7 exists.
        lifetimeDisposables += Flowable.combineLatest(
            automationRepository.getAutomationListFlowable(),
            dashboardRepository.getElementListFlowable(),
            BiFunction { automations, favourites ->
                automations.map { automation ->
                    AutomationWithFavourite(
                        automation, favourites.any {
                            it.dashboardItemType == DashboardItemType.AUTOMATION && it.deviceId == automation.id
                        }
                    )
                }
            }
        )
            .ioMain()
            .subscribe { data.value = it }

        return data
    }

    fun onEnterDeleteMode() {
        viewStatusLiveData.value = ViewStatus.DELETE
    }

    fun onExitDeleteMode() {
        viewStatusLiveData.value = ViewStatus.NORMAL
    }

    /**
     * LiveData replays its latest value to new observers, so one-off states such as SUCCESS_CREATE
     * or ERROR are reset here after the view handles them.
     */
    fun onStateChangeHandled() {
        viewStatusLiveData.value = ViewStatus.NORMAL
    }

    override fun abort() {
        super.abort()

        // The check keeps a screen that never loaded at NEW instead of moving it to NORMAL.
        if (viewStatusLiveData.value != ViewStatus.NEW)
            viewStatusLiveData.value = ViewStatus.NORMAL
    }
}

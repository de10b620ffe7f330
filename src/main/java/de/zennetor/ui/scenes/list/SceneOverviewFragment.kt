/*
 * Shows the scene list with a filter row, a scene and scene-group management menu, a delete mode
 * and a swipe-dismiss detail dialog. ScenesViewModel pushes scenes, filters and load status
 * through LiveData observers into ScenesListPresenter and the RecyclerView adapter. The fragment
 * only works on the list while its view exists and setMenuVisibility has reported it visible. At
 * those points it points the poll filter at scenes and re-attaches the observers; when hidden it
 * aborts loading. The parcelled State and the fragment-scoped StateViewModel together carry
 * detail-dialog, polling, quick-open and delete-mode flags across recreation.
 */
package de.zennetor.ui.scenes.list

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.MenuItemCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.appbar.AppBarLayout
import de.zennetor.R
import de.zennetor.commons.eventbus.EventBus
import de.zennetor.commons.eventbus.model.DL1ClosedEvent
import de.zennetor.databinding.FragmentSceneOverviewBinding
import de.zennetor.databinding.LiSceneBinding
import de.zennetor.databinding.LiSceneHeadlineBinding
import de.zennetor.ui.automations.list.SceneAutomationHelpActivity
import de.zennetor.ui.devices.control.detailview.scenes.SceneDetailsFragment
import de.zennetor.ui.groups.configuration.GroupConfigurationActivity
import de.zennetor.ui.groups.scene.SceneGroupManagementActivity
import de.zennetor.ui.groups.scene.SceneGroupRefreshEvent
import de.zennetor.ui.quickopen.FilteredScenesQuickOpenDTO
import de.zennetor.ui.scenes.details.SceneConfigurationActivity
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialog
import de.telreren.core.common.extensions.argOptional
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.logd
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.ui.StatusBarPresenter
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.features.common.BaseActivity
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.persistence.AppDataRepository
import de.telreren.hpfoundation.modules.persistence.UserDataRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.FeatureSupport
import de.telreren.hpfoundation.modules.poll.PollFilter
import de.telreren.hpfoundation.modules.poll.PollManager
import de.telreren.hpfoundation.modules.scenes.SceneRepository
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * Activation needs both isViewCreated and isViewVisible, and these two can become true in either
 * order, so both onViewCreated and setMenuVisibility check the other flag before calling
 * initOnFragmentActive.
 */
class SceneOverviewFragment : BaseFragment(R.layout.fragment_scene_overview) {

    // ARGUMENTS
    private val argPendingQuickOpenFilteredScenes: FilteredScenesQuickOpenDTO? by argOptional("EXTRA_QUICK_OPEN_FILTERED_SCENES")

    // VIEW-BINDING
    private val binding: FragmentSceneOverviewBinding by viewBinding(FragmentSceneOverviewBinding::bind)


    // COLLABORATORS
    private val pollManager: PollManager by lazy { hpFoundation.pollManager }
    /**
     * Used only by subscribeDeleteItem to remove a scene on the server.
     */
    private val sceneRepository by lazy { hpFoundation.repositoriesFactory.getRepo<SceneRepository>(SceneRepository::class) }
    private val scenesViewModel: ScenesViewModel by lazy { getActivityViewModel(ScenesViewModel::class.java) }
    private val appDataRepository: AppDataRepository by lazy { hpFoundation.appDataRepository }

    // VARS
    private var isViewCreated: Boolean = false
    /**
     * Mirrors the last setMenuVisibility argument, which may arrive before the view exists.
     */
    private var isViewVisible: Boolean = false
    /**
     * Last status handled by onViewStatus; it stays null until the first status, which is what
     * makes an initial ABORTED trigger a reload.
     */
    private var cachedViewStatus: ScenesViewModel.ViewStatus? = null
    private var optionsMenu: Menu? = null
    /**
     * Both lateinit fields are built in onViewCreated, so the observers that call listPresenter
     * must not run before then.
     */
    private lateinit var scenesAdapter: TypedViewHolderAdapter<Any>
    private lateinit var listPresenter: ScenesListPresenter

    // CALLBACKS
    private val sceneListObserver = Observer<List<SceneItem>> {
        if (it != null) {
            listPresenter.updateList(it, getPendingQuickOpenFilteredScenes())
        }
    }
    /**
     * The menu is refreshed on every filter emission because the group edit and delete items
     * depend on whether the filter list is empty.
     */
    private val sceneFiltersObserver = Observer<SceneFilterInfo> { filterInfo ->
        updateMenuVisibility(stateVM.flgDeleteMode)
        if (filterInfo != null) {
            listPresenter.updateFilters(filterInfo, getPendingQuickOpenFilteredScenes())
        }
    }
    private val viewStatusObserver = Observer<ScenesViewModel.ViewStatus> { status ->
        status?.let { onViewStatus(it) }
    }

    // REACTIVE
    private var updatedEventDsp: Disposable = Disposables.empty()
    private var deleteSceneDialogDsp: Disposable = Disposables.empty()
    private var deleteSceneDsp: Disposable = Disposables.empty()
    /**
     * Starts already disposed and is replaced in onCreate; it lives until onDestroy, unlike the
     * view-scoped disposables above.
     */
    private var closedDl1EventDsp: Disposable = Disposables.disposed()

    private val STATE_KEY = "STATE_KEY"

    private var state = State()
    /**
     * The quick-open filter applies once: with an argument present and the handled flag false,
     * this returns true, and after onDismissFilteredScenes sets the flag it returns false for the
     * rest of the fragment's saved life.
     */
    private fun isHandlingFilteredScenes() = argPendingQuickOpenFilteredScenes != null && !state.isPendingFilteredScenesHandled
    private fun getPendingQuickOpenFilteredScenes(): FilteredScenesQuickOpenDTO? =
            if (isHandlingFilteredScenes())
                argPendingQuickOpenFilteredScenes
            else
                null

    // CACHED VIEW MODELS
    internal val stateVM: StateViewModel by lazy { ViewModelProviders.of(this).get(StateViewModel::class.java) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Disposing first keeps a repeated onCreate from leaving two live subscriptions.
        closedDl1EventDsp.dispose()
        closedDl1EventDsp = EventBus.subscribe(DL1ClosedEvent::class) {
            // Only close events created for this fragment in onShowSceneDetails pass; events from
            // other detail dialogs are ignored.
            if (!it.isApplicableFor(this)) return@subscribe
            if(isViewVisible){
                // Closing the detail dialog undoes the flags set in onShowSceneDetails and
                // re-activates polling and observers, but only while the fragment is visible.
                state.keepRefreshingPollFilter = true
                state.isShowingDetailLvl1 = false
                initOnFragmentActive()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.uiFilterRecyclerView.contentDescriptionPrefix = "scenes_filter"
        isViewCreated = true

        // below v5 the scrolling behaviour of the toolbar is set up here
        if (!isHomePilotAtLeastV5()) {
            ((binding.uiScenesContainer.parent?.parent as FrameLayout).layoutParams as CoordinatorLayout.LayoutParams).let { params ->
                params.behavior = AppBarLayout.ScrollingViewBehavior()
            }
            toolbarPresenter.resetToDefault(true)
        }

        if (savedInstanceState != null) {
            // Saved state replaces the default; a missing entry keeps the current State.
            state = savedInstanceState.getParcelable(STATE_KEY) ?: state
        }

        enableToolbarScrolling(isHomePilotAtLeastV5(), R.id.uiToolbar)

        // List related…
        scenesAdapter = TypedViewHolderAdapter.Builder<Any>()
                .addFactory(object : TypedViewHolderFactory<SceneHeadlineItem, LiSceneHeadlineBinding>(SceneHeadlineItem::class.java) {
                    override fun build(parent: ViewGroup) = SceneHeadlineViewHolder(parent)
                })
                .addFactory(object : TypedViewHolderFactory<SceneItem, LiSceneBinding>(SceneItem::class.java) {
                    // Delete mode is passed as a lambda, so each bind reads the current flag; this
                    // is why the menu handlers call notifyDataSetChanged after toggling it.
                    override fun build(parent: ViewGroup) = SceneViewHolder(parent, ::onShowSceneDetails, { stateVM.flgDeleteMode }, ::onDeleteItem)
                })
                .build()
        binding.uiScenesRecyclerView.adapter = scenesAdapter

        listPresenter = ScenesListPresenter(binding.uiSwipeToRefreshScenes,
                binding.uiFilterRecyclerView,
                scenesAdapter,
                isHomePilotBridge(),
                ::onFilterIdSelected,
                ::onDismissFilteredScenes
        )
        binding.uiSwipeToRefreshScenes.setOnRefreshListener {
            scenesViewModel.refreshScenesList()
        }
        // Bridges get no pull-to-refresh; the presenter also receives the bridge flag.
        binding.uiSwipeToRefreshScenes.isEnabled = !isHomePilotBridge()
        // end list related

        // reset
        binding.uiFilterRecyclerView.filterItemId = scenesViewModel.getUserFilterSelection()
        // Coming back to a view whose last load failed retries at once instead of showing the
        // stale error.
        if (scenesViewModel.getLastViewStatus() == ScenesViewModel.ViewStatus.ERROR) {
            scenesViewModel.refreshScenesList()
        }

        updatedEventDsp.dispose()
        // A scene-group change re-points polling, re-attaches observers and reloads, whether or
        // not the fragment is currently visible.
        updatedEventDsp = EventBus.subscribe(SceneGroupRefreshEvent::class) {
            // re-init poll filter and observers, then refresh the scene list
            initPollFilter()
            initObservers()
            scenesViewModel.refreshScenesList()
        }

        // Covers the case where setMenuVisibility(true) arrived before the view existed and
        // returned early.
        if (isViewVisible) {
            initOnFragmentActive()
        }
    }


    override fun onDestroyView() {
        // These three depend on the view or its dialogs, so they end with it; an open delete
        // confirmation dialog gets dismissed here.
        updatedEventDsp.dispose()
        deleteSceneDialogDsp.dispose()
        deleteSceneDsp.dispose()
        super.onDestroyView()
    }

    override fun onDestroy() {
        closedDl1EventDsp.dispose()
        super.onDestroy()
    }

    override fun onStop() {
        // Any running load is aborted whenever the fragment stops.
        scenesViewModel.abort()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        updateMenuVisibility(stateVM.flgDeleteMode)
        // A non-silent reload happens on resume only when the fragment is visible and the last
        // load succeeded.
        if (isViewVisible && scenesViewModel.statusLiveData.value == ScenesViewModel.ViewStatus.ACTIVE) {
            scenesViewModel.refreshScenesList(silentRefresh = false)
        }
    }

    // MENU //

    override fun onPrepareOptionsMenu(menu: Menu) {
        clearToolBarMenuIfNeeded(menu, true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.scenes_management_menu, menu)
        // Kept so updateMenuVisibility can reach the items; before this runs optionsMenu is null
        // and those updates do nothing.
        optionsMenu = menu
        updateMenuVisibility(stateVM.flgDeleteMode)
        initMenuContentDescription(menu)
    }

    private fun initMenuContentDescription(menu: Menu) {
        menu.findItem(R.id.menu_scene_help)?.let {
            MenuItemCompat.setContentDescription(
                    it,
                    "scenes_faq")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_scene_group_add -> {
            startActivity(GroupConfigurationActivity.newSceneGroup(requireContext()))
            true
        }
        R.id.menu_scene_group_edit -> {
            startActivity(SceneGroupManagementActivity.edit(requireContext()))
            true
        }
        R.id.menu_scene_group_delete -> {
            startActivity(SceneGroupManagementActivity.delete(requireContext()))
            true
        }
        R.id.menu_add,
        R.id.menu_scene_new -> {
            startActivity(SceneConfigurationActivity.newScene(requireContext()))
            true
        }
        R.id.menu_scene_delete -> {
            // Entering and leaving delete mode both store the flag through updateMenuVisibility,
            // then rebind every row so the delete controls appear or disappear.
            updateMenuVisibility(true)
            scenesAdapter.notifyDataSetChanged()
            true
        }
        R.id.menu_scene_delete_done -> {
            updateMenuVisibility(false)
            scenesAdapter.notifyDataSetChanged()
            true
        }
        R.id.menu_scene_help -> {
            startActivity(Intent(context, SceneAutomationHelpActivity::class.java))
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    // LIFECYCLE //

    @Suppress("OverridingDeprecatedMember")
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

        isViewVisible = menuVisible
        // Before the view exists only the visibility flag is recorded.
        if (!isViewCreated) return


        // Activation is skipped while a detail dialog is showing, so the dialog is not competing
        // with the list's poll filter and observers.
        if (menuVisible && !state.isShowingDetailLvl1) {
            state.keepRefreshingPollFilter = true
            initOnFragmentActive()
        } else {
            state.keepRefreshingPollFilter = false
            scenesViewModel.abort()
        }
    }


    // LOGIC //
    private fun initOnFragmentActive() {
        initPollFilter()
        initObservers()
    }

    private fun initPollFilter() {
        pollManager.updateFilter(PollFilter.scenes())
    }

    private fun initObservers() {
        // Each call replaces any earlier registration of the same observer, so repeated activation
        // does not stack observers.
        reObserveLiveData(scenesViewModel.scenesLiveData, sceneListObserver)
        reObserveLiveData(scenesViewModel.sceneFiltersLiveData, sceneFiltersObserver)
        reObserveLiveData(scenesViewModel.statusLiveData, viewStatusObserver)
    }

    private fun onFilterIdSelected(position: Int, filterId: Int) {
        scenesViewModel.storeUserFilterSelection(filterId)
        binding.uiFilterRecyclerView.selectFilter(position)
        // Reload with the quick-open filter only if it is still pending.
        listPresenter.doRefreshData(getPendingQuickOpenFilteredScenes())
    }

    /**
     * Stores the delete flag and sets each menu item from bridge, expert mode, delete mode and
     * filter state. Example: v5 with expert mode, not a bridge, not in delete mode and no filters
     * gives help, group add and delete visible, group edit and group delete hidden, and done
     * hidden.
     */
    private fun updateMenuVisibility(deleteMode: Boolean) {
        stateVM.flgDeleteMode = deleteMode

        val foundationVersionV5Upwards = hpFoundation.currentSetupRepository.currentHomePilotApiVersion.isHomePilotAtLeastV5
        // Expert mode only counts on v5 or later; on older setups every item gated by it is
        // hidden.
        val isExpertMode = foundationVersionV5Upwards && appDataRepository.expertModeEnabled
        // A missing filter value counts as empty, hiding group edit and delete.
        val filtersEmpty = scenesViewModel.sceneFiltersLiveData.value?.filters?.isEmpty() ?: true

        val groupManagementVisible = listOf(R.id.menu_scene_group_edit, R.id.menu_scene_group_delete)
        val normalVisible = listOf(R.id.menu_scene_group_add, R.id.menu_scene_new, R.id.menu_scene_delete)
        val deleteVisible = listOf(R.id.menu_scene_delete_done)

        optionsMenu?.findItem(R.id.menu_scene_help)?.isVisible =
                !deleteMode && isExpertMode

        deleteVisible.forEach {
            optionsMenu?.findItem(it)?.isVisible =
                    !isHomePilotBridge() && deleteMode && isExpertMode
        }

        normalVisible.forEach {
            optionsMenu?.findItem(it)?.isVisible =
                    !isHomePilotBridge() && !deleteMode && isExpertMode
        }

        groupManagementVisible.forEach {
            optionsMenu?.findItem(it)?.isVisible =
                    !isHomePilotBridge() && !deleteMode && isExpertMode && !filtersEmpty
        }

        val notBridgeAndSupportedOpt = !isHomePilotBridge()
                && compatibilityInfoProvider.supports(FeatureSupport.CREATE_SCENES)


        // adding scenes is only offered when not a bridge and scene creation is supported
        optionsMenu?.findItem(R.id.menu_add)?.isVisible = notBridgeAndSupportedOpt
        // These two assignments run last, so for menu_scene_new they override the value set in the
        // normalVisible loop above.
        optionsMenu?.findItem(R.id.menu_scene_new)?.isVisible = notBridgeAndSupportedOpt
    }

    /**
     * Marks the quick-open filter handled before clearing it, then falls back to position 0 with
     * no filter selected; the handled flag makes the reload in onFilterIdSelected use no
     * quick-open data.
     */
    internal fun onDismissFilteredScenes() {
        if (!isHandlingFilteredScenes()) return
        state.isPendingFilteredScenesHandled = true
        listPresenter.dismissFilteredScenes()
        onFilterIdSelected(0, UserDataRepository.FILTER_ID_NOT_SELECTED)
    }

    /**
     * The dialog is wrapped in a disposable so onDestroyView or the next delete request dismisses
     * it; cancelling or pressing no does nothing.
     */
    internal fun onDeleteItem(scene: SceneItem) {
        deleteSceneDialogDsp.dispose()
        val dialog = AlertDialog.Builder(requireContext())
                .setTitle(R.string.scene_remove_confirm_title)
                .setMessage(R.string.scene_remove_confirm_message)
                .setNegativeButton(R.string.scene_remove_confirm_no) { _, _ ->
                    //Nothing to do
                }
                .setPositiveButton(R.string.scene_remove_confirm_yes) { _, _ ->
                    subscribeDeleteItem(scene)
                }.setCancelable(true)
                .create()
        dialog.show()
        deleteSceneDialogDsp = Disposables.fromAction { dialog.dismiss() }
    }

    /**
     * A new delete disposes any delete still running. On success it only logs, and on failure it
     * logs and shows an error toast; the list is not refreshed here.
     */
    private fun subscribeDeleteItem(scene: SceneItem) {
        deleteSceneDsp.dispose()

        deleteSceneDsp = hpFoundation
                .apiGenerator
                .performSingle { api: RetrofitApiWrapper ->
                    val currentSetupInfo = hpFoundation.currentSetupRepository.currentSetupInfo
                    // Account and HomePilot ids are read when the request runs, not when the
                    // dialog was shown.
                    sceneRepository.deleteScene(scene.sceneId, api, currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
                }
                .ioMain()
                .subscribe({
                    logd(this, "Scene removed successfully")
                }, { ex: Throwable ->
                    loge(this, "Error deleting scene! $scene", ex)
                    errorPresenter.showErrorToast(R.string.scene_remove_error)
                })
    }


    internal fun onShowSceneDetails(sceneItem: SceneItem) {
        // Polling responsibility is handed to the detail view until a matching DL1ClosedEvent
        // resets these flags.
        state.keepRefreshingPollFilter = false // in case we got detail, be sure to pause refresh responsibility
        state.isShowingDetailLvl1 = true
        val context = requireContext()
        val statusBarPresenter: StatusBarPresenter = requireActivity() as BaseActivity<*>

        val f = SceneDetailsFragment.create(sceneItem.sceneId, blockAutomationAffiliation = false, closeDetailsEvent = DL1ClosedEvent.createFrom(this))
        val rootView: ViewGroup = requireActivity().window.decorView.findViewById(android.R.id.content)
        // Uses the parent fragment's manager, so this fragment must be nested inside another
        // fragment or requireParentFragment throws.
        val fragmentManager = requireParentFragment().parentFragmentManager

        SwipeDismissDialog.show(context, statusBarPresenter, rootView, f, fragmentManager, f, this)
    }

    /**
     * Example: an ABORTED first status (cached null) starts a reload, while ABORTED after any
     * other status just stops the spinner; NEW reloads only when visible.
     */
    private fun onViewStatus(status: ScenesViewModel.ViewStatus) {
        if (status == ScenesViewModel.ViewStatus.NEW) {
            if (isViewVisible) {
                scenesViewModel.refreshScenesList()
            }
        } else if (status == ScenesViewModel.ViewStatus.ACTIVE) {
            listPresenter.showList()
            errorPresenter.hideSnackbar()
        } else if (status == ScenesViewModel.ViewStatus.BUSY) {
            binding.uiSwipeToRefreshScenes.isRefreshing = true
        } else if (status == ScenesViewModel.ViewStatus.ABORTED) {
            if (cachedViewStatus == null) {
                scenesViewModel.refreshScenesList()
            } else {
                binding.uiSwipeToRefreshScenes.isRefreshing = false
            }
        } else if (status == ScenesViewModel.ViewStatus.ERROR) {
            binding.uiSwipeToRefreshScenes.isRefreshing = false
            errorPresenter.showUndefinedErrorToast()
        }
        // Recorded after handling so the ABORTED branch compares against the previous status.
        cachedViewStatus = status
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(STATE_KEY, state)
        super.onSaveInstanceState(outState)
    }

    // STATE //
    data class State(
            var isShowingDetailLvl1: Boolean = false,
            var keepRefreshingPollFilter: Boolean = true,
            var isPendingFilteredScenesHandled: Boolean = false,
    ) : Parcelable {

        /**
         * The three flags are written as ints in a fixed order that createFromParcel must read
         * back in the same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isShowingDetailLvl1) 1 else 0)
            parcel.writeInt(if (keepRefreshingPollFilter) 1 else 0)
            parcel.writeInt(if (isPendingFilteredScenesHandled) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<State> {
                override fun createFromParcel(parcel: Parcel): State {
                    // A non-zero int maps back to true.
                    return State(
                            parcel.readInt() != 0,
                            parcel.readInt() != 0,
                            parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<State?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Delete mode lives here rather than in State, so it survives configuration changes through
     * the ViewModel but is not parcelled.
     */
    class StateViewModel : ViewModel() {
        var flgDeleteMode = false
    }

    companion object {
        /**
         * The key must match the one read by argPendingQuickOpenFilteredScenes; a null DTO means
         * no quick-open filter.
         */
        fun create(pendingQuickOpenFilteredScenes: FilteredScenesQuickOpenDTO?) =
                SceneOverviewFragment().with(
                        "EXTRA_QUICK_OPEN_FILTERED_SCENES" to pendingQuickOpenFilteredScenes
                )
    }
}

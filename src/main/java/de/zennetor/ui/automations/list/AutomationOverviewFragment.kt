/*
 * Shows a filterable, name-sorted list of automations, with a delete mode and a quick-open mode
 * that narrows the list to given automations. The activity-scoped AutomationsViewModel pushes the
 * automation list and a view status through LiveData; the list observer rebuilds the filter chips
 * and then the visible rows, and the status observer toggles loading, the menu, delete mode and
 * error handling. onFragmentActive attaches or detaches those observers and is driven by menu
 * visibility, onStart/onStop, opening a detail level 1 dialog and the DL1ClosedEvent that comes
 * back over the EventBus. Screen flags live in a Parcelable State so that delete mode, a pending
 * delete confirmation and the handled quick-open filter survive recreation.
 */
package de.zennetor.ui.automations.list

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import de.zennetor.R
import de.zennetor.databinding.FragmentAutomationOverviewBinding
import de.zennetor.databinding.LiAutomationBinding
import de.zennetor.ui.automations.AutomationFragmentsProvider
import de.zennetor.ui.automations.AutomationResProvider
import de.zennetor.ui.automations.details.AutomationConfigurationActivity
import de.zennetor.ui.quickopen.FilteredAutomationsQuickOpenDTO
import de.zennetor.ui.quickopen.IdFilteredAutomations
import de.zennetor.ui.quickopen.SceneFilteredAutomations
import de.zennetor.ui.resources.RdmStringsResourceProvider
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialog
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialogCallback
import de.telreren.core.common.extensions.argOptional
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.showDisposable
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.model.automations.AutomationFilter
import de.telreren.core.ui.extensions.goneIf
import de.telreren.core.ui.extensions.goneOrText
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.invisibleIf
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.extensions.visibleView
import de.telreren.core.ui.filters.FilterItem
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.testautomation.ContentDescriptions
import de.telreren.features.common.BaseActivity
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.automations.domain.model.AutomationWithFavourite
import de.telreren.hpfoundation.modules.automations.domain.model.hasUndefinedEventGroup
import de.telreren.hpfoundation.modules.poll.PollFilter
import de.telreren.hpfoundation.modules.poll.PollManager
import de.telreren.hpfoundation.modules.persistence.AppDataRepository
import de.zennetor.commons.eventbus.EventBus
import de.zennetor.commons.eventbus.model.DL1ClosedEvent
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * Tab fragment whose work only runs while its view exists, it is the visible tab and no detail
 * level 1 dialog covers it; isViewCreated, isViewVisible and state.isShowingDetailLvl1 together
 * gate every call to onFragmentActive(true).
 */
class AutomationOverviewFragment : BaseFragment(R.layout.fragment_automation_overview) {

    companion object {

        /**
         * Stores the optional quick-open DTO under the key that
         * pendingQuickOpenFilteredAutomations reads back with argOptional; passing null means the
         * list opens with the normal filters only.
         */
        fun create(pendingQuickOpenFilteredAutomations: FilteredAutomationsQuickOpenDTO?) : AutomationOverviewFragment =
            AutomationOverviewFragment().with("EXTRA_QUICK_OPEN_FILTERED_AUTOMATIONS" to pendingQuickOpenFilteredAutomations)
    }

    @Inject
    lateinit var eventGroupDisplayResProvider: AutomationResProvider

    @Inject
    lateinit var automationFragmentsProvider: AutomationFragmentsProvider

    @Inject
    lateinit var stringsResourceProvider: RdmStringsResourceProvider

    /**
     * The poll manager and app data repository are resolved lazily from hpFoundation, so they are
     * only touched once the fragment actually uses them.
     */
    private val pollManager: PollManager by lazy { hpFoundation.pollManager }

    /**
     * Fetched through getActivityViewModel, so the view model and its currentFilterId are shared
     * at activity level and outlive this fragment's view.
     */
    private val automationsViewModel: AutomationsViewModel by lazy {
        getActivityViewModel(AutomationsViewModel::class.java)
    }

    private val appDataRepository: AppDataRepository by lazy { hpFoundation.appDataRepository }

    // saved in onSaveInstanceState and restored in onViewCreated
    private var state = State()

    /**
     * Bundle key under which the whole State object is written in onSaveInstanceState and read
     * back in onViewCreated.
     */
    private val STATE_KEY = "STATE_KEY"

    // Optional argument passed in via create()
    private val pendingQuickOpenFilteredAutomations: FilteredAutomationsQuickOpenDTO? by argOptional("EXTRA_QUICK_OPEN_FILTERED_AUTOMATIONS")

    /**
     * Unfiltered list from the last automationsLiveData emission; updateFilters and updateList
     * both derive their output from it, so it must be assigned before either runs.
     */
    private var cachedListData: List<AutomationWithFavourite> = emptyList()

    // last received view status
    private var cachedViewStatus: AutomationsViewModel.ViewStatus? = null

    // Adapters
    private lateinit var automationsAdapter: TypedViewHolderAdapter<Any>

    /**
     * View binding for the fragment layout.
     */
    private val binding by viewBinding(FragmentAutomationOverviewBinding::bind)

    /**
     * Held after onCreateOptionsMenu so updateMenu can change item visibility later; while it is
     * null updateMenu does nothing.
     */
    private var optionsMenu: Menu? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // re-activate this screen once its detail level 1 dialog has been closed
        closedDl1EventDsp.dispose()
        closedDl1EventDsp = EventBus.subscribe(DL1ClosedEvent::class) { event: DL1ClosedEvent ->
            if (event.isApplicableFor(this) && isViewVisible) {
                state.keepRefreshingPollFilter = true
                state.isShowingDetailLvl1 = false
                onFragmentActive(true)
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restore state from previous instance state
        savedInstanceState?.getParcelable<State>(STATE_KEY)?.run {
            // Replaces the default State before isViewCreated is set, so the first
            // onFragmentActive call already sees restored delete mode and pending delete id.
            state = this
        }

        // From here on setMenuVisibility may call onFragmentActive, which needs the binding and
        // the adapter created by initList below.
        isViewCreated = true

        binding.uiSwipeToRefreshAutomations.setOnRefreshListener {
            automationsViewModel.refreshAutomations()
        }

        binding.uiFilterRecyclerView.run {
            contentDescriptionPrefix = "trigger_filter"
            // Restores the selected chip from the activity-scoped view model, so a recreated view
            // shows the filter that was chosen before.
            filterItemId = automationsViewModel.currentFilterId
        }

        initList()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        // State is @Parcelize, so it is written whole; isPendingFilteredAutomationsHandled in
        // particular stops a recreated screen from applying the quick-open filter a second time.
        outState.putParcelable(STATE_KEY, state)

        super.onSaveInstanceState(outState)
    }

    private fun initList() {
        // Single-type adapter: each AutomationDTO row is bound from the item and from
        // cachedViewStatus as it is at bind time, so mode changes only reach the rows when
        // updateList hands the data to the adapter again.
        automationsAdapter = TypedViewHolderAdapter.Builder<Any>()
            .addFactory(
                object : TypedViewHolderFactory<AutomationDTO, LiAutomationBinding>(AutomationDTO::class.java) {
                    override fun build(parent: ViewGroup): TypedViewHolder<AutomationDTO, LiAutomationBinding> {
                        val itemBinding = LiAutomationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        return object : TypedViewHolder<AutomationDTO, LiAutomationBinding>(itemBinding) {

                            override fun bind(dataItem: AutomationDTO, position: Int, dragListener: OnDragListener?) = with(dataItem) {
                                val item = this

                                binding.root.contentDescription = ContentDescriptions.automationItem(item.id)

                                binding.uiAutomationIcon.groupIcon = eventGroupDisplayResProvider.getIconRes(item.eventGroup)
                                binding.uiAutomationIcon.isHavingConditions = item.hasConditions
                                binding.uiAutomationIcon.isHavingNotifications = item.hasNotifications
                                binding.uiAutomationIcon.isHavingPendingAutoConfig = item.hasPendingAutoConfig
                                binding.uiAutomationIcon.weekDays = item.daysOfWeek

                                binding.uiAutomationName.text = item.name
                                binding.uiAutomationDescription.text = item.description
                                val caption = when {
                                    // elementsCount takes precedence over sceneCount; an item with
                                    // elementsCount 3 and sceneCount 5 gets the elements_count
                                    // plural formatted with 3, and with both null the caption view
                                    // is hidden.
                                    item.elementsCount != null -> String.format(context.resources.getQuantityString(R.plurals.elements_count, item.elementsCount!!), item.elementsCount)
                                    item.sceneCount != null -> String.format(context.resources.getQuantityString(R.plurals.android_automation_list_item_scene_count, item.sceneCount!!), item.sceneCount)
                                    else -> null
                                }
                                binding.uiAutomationCaption.goneOrText(caption)

                                // The disabled marker is kept in layout but invisible unless the
                                // item is disabled and the list is not in delete mode.
                                val isStatusGone = (cachedViewStatus == AutomationsViewModel.ViewStatus.DELETE) || !item.isDisabled
                                binding.uiAutomationStatus.invisibleIf(isStatusGone)

                                binding.uiAutomationStepIndicator.run {
                                    // currentStepNumber, totalStepsCount and supportsSteps come
                                    // from the item through the with receiver; missing step
                                    // numbers show as 0.
                                    currentStep = currentStepNumber ?: 0
                                    totalSteps = totalStepsCount ?: 0
                                    goneIf(!supportsSteps || cachedViewStatus == AutomationsViewModel.ViewStatus.DELETE || item.isDisabled)
                                }

                                // isFavourite is nullable, so null counts as not a favourite; the
                                // star is also hidden in delete mode.
                                binding.uiAutomationFavoriteStatus.goneIf(cachedViewStatus == AutomationsViewModel.ViewStatus.DELETE || item.isFavourite != true)

                                binding.uiAutomationBtnDelete.run {
                                    goneIf(cachedViewStatus != AutomationsViewModel.ViewStatus.DELETE)
                                    // The delete button only shows in delete mode, yet its
                                    // listener is set on every bind because rows are recycled.
                                    setOnClickListener { onDeleteAutomation(item.id) }
                                }

                                // The row click goes through onShowAutomationDetails, which asks
                                // for deletion instead when the list is in delete mode.
                                binding.setOnClickListener { onShowAutomationDetails(item) }
                            }
                        }
                    }
                }
            )
            .build()

        binding.uiAutomationsRecyclerView.run {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = automationsAdapter
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The inflated menu is kept in optionsMenu, and updateMenu then hides or shows its entries
        // for the current mode.
        inflater.inflate(R.menu.automations_menu, menu)

        optionsMenu = menu

        updateMenu()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Delegates to the base class to clear the toolbar menu where that applies.
        clearToolBarMenuIfNeeded(menu, true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Both entries create an automation with localized default texts; when the view model
            // later reports SUCCESS_CREATE, onViewStatus opens its configuration screen.
            R.id.menu_add, R.id.menu_automation_new -> automationsViewModel.createAutomation(
                name = getString(R.string.automation_config_default_automation_name),
                description = getString(R.string.automations_create_new_default_description)
            )
            R.id.menu_automation_help -> startActivity(Intent(context, SceneAutomationHelpActivity::class.java))
            R.id.menu_automation_delete -> {
                // The flag is stored before asking the view model, so delete mode can be entered
                // again by onFragmentActive, or after a NORMAL or ERROR status replaces DELETE.
                state.isInDeleteMode = true
                automationsViewModel.onEnterDeleteMode()
            }
            R.id.menu_automation_delete_done -> {
                state.isInDeleteMode = false
                automationsViewModel.onExitDeleteMode()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /** Indicates whether tab in front is visible or not */
    private var isViewVisible = false

    /** Indicates whether Fragment's view is already created */
    private var isViewCreated = false

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

        // Menu visibility is used as the signal for whether this tab is in front; before the view
        // exists only the flag is stored and onViewCreated's state is awaited.
        isViewVisible = menuVisible
        if (!isViewCreated) return

        // An open detail level 1 dialog keeps the list inactive even when its tab becomes visible
        // again.
        onFragmentActive(menuVisible && !state.isShowingDetailLvl1)
    }

    override fun onStart() {
        super.onStart()

        // Mirrors onStop, which always deactivates; restarting reactivates only under the same
        // conditions as setMenuVisibility.
        if (isViewCreated && isViewVisible && !state.isShowingDetailLvl1) {
            onFragmentActive(true)
        }
    }

    override fun onResume() {
        super.onResume()

        // refresh automations when the visible list is in normal mode
        if (isViewVisible && automationsViewModel.viewStatusLiveData.value == AutomationsViewModel.ViewStatus.NORMAL && !state.isShowingDetailLvl1) {
            // Only a visible list in NORMAL status is refreshed, with silentRefresh = false, so
            // delete mode, pending statuses and an open detail dialog are left undisturbed.
            automationsViewModel.refreshAutomations(silentRefresh = false)
        }
    }

    override fun onStop() {
        // Deactivates before the superclass call, so observers are removed and the dialog disposed
        // while the fragment is still started.
        onFragmentActive(false)

        super.onStop()
    }

    /**
     * Subscription to DL1ClosedEvent made in onCreate and disposed in onDestroy, so the bus stops
     * calling back into a destroyed fragment.
     */
    private var closedDl1EventDsp: Disposable = Disposables.disposed()

    override fun onDestroy() {
        closedDl1EventDsp.dispose()

        super.onDestroy()
    }

    private fun onFragmentActive(isActive: Boolean) {
        if(isActive) {
            state.keepRefreshingPollFilter = true
            // Points polling at automations for as long as this screen is active.
            pollManager.updateFilter(PollFilter.automations())

            automationsViewModel.run {
                // observe LiveData updates
                reObserveLiveData(viewStatusLiveData, viewStatusObserver)
                reObserveLiveData(automationsLiveData, automationsObserver)

                // enter pending delete mode
                if (state.isInDeleteMode) {
                    // Restores delete mode in the view model, for example after the screen returns
                    // from the background while state.isInDeleteMode was set.
                    onEnterDeleteMode()
                }

                // restore pending delete confirmation
                state.isDeletingAutomationId?.let { automationId ->
                    onDeleteAutomation(automationId)
                }
            }
        } else {
            automationsViewModel.run {
                // stop LiveData updates
                viewStatusLiveData.removeObserver(viewStatusObserver)
                automationsLiveData.removeObserver(automationsObserver)

                state.keepRefreshingPollFilter = false
                // Called after the observers are removed, so no status produced by abort reaches
                // this fragment.
                abort()

                // dispose dialog
                showDialogDisposable.dispose()
            }
        }
    }

    private fun updateMenu() {
        // Help, new and delete are offered only outside delete mode and Done only inside it, all
        // of them only when expert mode is on and the base class's version check passes.
        listOf(
            R.id.menu_automation_help,
            R.id.menu_automation_new,
            R.id.menu_automation_delete
        ).forEach { menuId ->
            optionsMenu?.findItem(menuId)?.run {
                isVisible = appDataRepository.expertModeEnabled && isHomePilotAtLeastV5() && cachedViewStatus != AutomationsViewModel.ViewStatus.DELETE
            }
        }
        optionsMenu?.findItem(R.id.menu_automation_delete_done)?.run {
            isVisible = appDataRepository.expertModeEnabled && isHomePilotAtLeastV5() && cachedViewStatus == AutomationsViewModel.ViewStatus.DELETE
        }
    }

    /**
     * Applies the view model's currentFilterId to cachedListData, maps the matches to
     * AutomationDTO and sorts them by name ignoring case.
     */
    private fun updateList() {
        val itemsToDisplay = cachedListData.asSequence()
            .filter {
                when {
                    // filter by specific automations
                    automationsViewModel.currentFilterId == FilterItem.CLOSABLE_ITEM_ID -> {
                        // With no quick-open DTO the quick-open filter matches nothing, giving an
                        // empty list.
                        when(val item = pendingQuickOpenFilteredAutomations) {
                            is SceneFilteredAutomations -> {
                                it.automation.containsScene(item.sceneId)
                            }
                            is IdFilteredAutomations -> {
                                item.automationIdList.contains(it.automation.id)
                            }
                            else -> false
                        }
                    }
                    // filter all
                    automationsViewModel.currentFilterId == AutomationFilter.ALL.ordinal -> {
                        true
                    }
                    // filter automations with notifications
                    automationsViewModel.currentFilterId == AutomationFilter.NOTIFICATION.ordinal -> {
                        // The notification filter keeps automations that have notifications and
                        // also those whose event group maps to the NOTIFICATION filter.
                        it.automation.hasNotifications || it.automation.eventGroup.let(AutomationFilter.Companion::fromEventGroup).ordinal == automationsViewModel.currentFilterId
                    }
                    // filter by event group
                    else -> it.automation.eventGroup.let(AutomationFilter.Companion::fromEventGroup).ordinal == automationsViewModel.currentFilterId
                }
            }
            .map { AutomationDTO.from(it) }
            .toList()

        // Case-insensitive ordering, so "alarm", "Blinds", "curtain" stay in that order instead of
        // putting capitals first.
        val sortedItems = itemsToDisplay.sortedWith(Comparator { i1, i2 -> String.CASE_INSENSITIVE_ORDER.compare(i1.name, i2.name) })

        automationsAdapter.setData(sortedItems)

        // The empty message depends on cachedListData, the unfiltered list.
        if (cachedListData.isEmpty()) {
            binding.uiEmptyListMessageAutomations.uiEmptyAutomationList.visibleView()
            binding.uiAutomationsRecyclerView.goneView()
        } else {
            binding.uiEmptyListMessageAutomations.uiEmptyAutomationList.goneView()
            binding.uiAutomationsRecyclerView.visibleView()
        }
    }

    /**
     * Null statuses are dropped, so onViewStatus always receives a concrete status.
     */
    private val viewStatusObserver = Observer<AutomationsViewModel.ViewStatus?> { newStatus ->
        newStatus?.let(::onViewStatus)
    }

    private val automationsObserver = Observer<List<AutomationWithFavourite>> { list ->
        if (list != null) {
            cachedListData = list
            // Filters are rebuilt first because updateFilters may reset currentFilterId to ALL or
            // to the quick-open item, and updateList reads that id.
            updateFilters()
            updateList()
        }
    }

    /**
     * True from creation with a quick-open DTO until the user dismisses that filter or picks
     * another one; the handled flag is part of State, so this persists across recreation.
     */
    private val isHandlingFilteredAutomations get() = pendingQuickOpenFilteredAutomations != null && !state.isPendingFilteredAutomationsHandled

    private fun updateFilters() {
        // Builds one filter per distinct event group, adds ALL and, if any automation has
        // notifications, NOTIFICATION; distinct and sortedBy id then give a fixed order. Example:
        // groups [A, A, null] plus notifications give the filters for A and null, ALL and
        // NOTIFICATION, with duplicates mapping to one filter removed.
        val allFilters = cachedListData.asSequence()
            .map { it.automation.event?.group }
            .distinct()
            .map { AutomationFilter.fromEventGroup(it) }
            .toMutableList()
            .apply {
                add(AutomationFilter.ALL)
                if (cachedListData.any { it.automation.hasNotifications }) add(AutomationFilter.NOTIFICATION)
            }
            .distinct()
            .map { it.create(stringsResourceProvider) { newId, selectedTrigger ->

                binding.uiFilterRecyclerView.selectFilter(newId)

                // Runs before currentFilterId is set, because dismissing resets it to ALL; the
                // order lets the user's choice win.
                onDismissFilteredAutomations()

                automationsViewModel.currentFilterId = selectedTrigger

                updateList()
            } }.sortedBy { it.id }

        val filters = when {
            // change filters for quick access to selected automations
            isHandlingFilteredAutomations -> {
                allFilters
                    // restrict to "All" filter, if others *would* not make sense
                    .let { if (it.size <= 2) listOf(it.first()) else it }
                    .let { listOf(FilterItem.ClosableItem(pendingQuickOpenFilteredAutomations!!.name) { onDismissFilteredAutomations() }, FilterItem.SeparatorItem) + it }
                    .apply { automationsViewModel.currentFilterId = first().id }
            }
            else -> allFilters
        }

        val currentItem = filters.firstOrNull { it.id == automationsViewModel.currentFilterId }
        // Falls back to ALL when the stored id has no chip, for example when a refresh removed the
        // last automation of the selected event group.
        if (currentItem == null) {
            automationsViewModel.currentFilterId = AutomationFilter.ALL.ordinal
        }

        binding.uiFilterRecyclerView.run {
            // When the filter view reports false for the new list, its selection is set back to
            // ALL.
            if (!updateFilters(filters)) {
                filterItemId = AutomationFilter.ALL.ordinal
            }

            // Counts include the quick-open chip and separator, so in quick-open mode [chip,
            // separator, All] gives 3 and the bar stays visible.
            val canDisplay = when {
                // more than one filter besides [All]
                filters.size > 2 -> true
                // [All] and one other filter: only shown if some automations have no defined event group
                filters.size == 2 -> cachedListData.any { it.automation.hasUndefinedEventGroup }
                // nothing to choose from
                else -> false
            }
            goneIf(!canDisplay)

            if (isHandlingFilteredAutomations) {
                // activate "X" filter
                selectFilter(0)
                // Scrolls back to the first entry, where the quick-open chip was placed.
                scrollToPosition(0)
            }
        }
    }

    private fun onDismissFilteredAutomations() {
        // no-op if filter isn't active
        if (!isHandlingFilteredAutomations) return

        // Marks the quick-open filter as handled before rebuilding, so updateFilters then builds
        // the normal filters without the closable chip.
        automationsViewModel.currentFilterId = AutomationFilter.ALL.ordinal
        state.isPendingFilteredAutomationsHandled = true

        updateFilters()
        updateList()
    }

    /**
     * Handle of the delete confirmation dialog; starts empty so the first dispose is harmless.
     */
    private var showDialogDisposable: Disposable = Disposables.empty()

    private fun onDeleteAutomation(automationId: Int) {
        // Stored before the dialog opens so onFragmentActive can show it again after the screen
        // was inactive or recreated.
        state.isDeletingAutomationId = automationId

        showDialogDisposable.dispose()
        // The dialog is not cancelable, so only its two buttons close it and both clear the
        // pending id; any older dialog is disposed first so at most one is shown.
        showDialogDisposable = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(R.string.automations_delete_confirmation_title)
            .setMessage(R.string.automations_delete_confirmation_message)
            .setPositiveButton(R.string.automations_delete_confirmation_button_yes) { di, _ ->
                automationsViewModel.deleteAutomation(automationId)
                di.dismiss()

                state.isDeletingAutomationId = null
            }
            .setNegativeButton(R.string.automations_delete_confirmation_button_no) { di, _ ->
                di.dismiss()

                state.isDeletingAutomationId = null
            }
            .showDisposable()
    }

    private fun onShowAutomationDetails(dataItem: AutomationDTO) {
        when (cachedViewStatus) {
            // In delete mode a row tap asks to delete that automation instead of opening its
            // details.
            AutomationsViewModel.ViewStatus.DELETE -> onDeleteAutomation(dataItem.id)
            else -> {
                state.keepRefreshingPollFilter = false
                // Set before showing the dialog so setMenuVisibility and onStart keep the list
                // inactive until a matching DL1ClosedEvent clears it in onCreate's subscription.
                state.isShowingDetailLvl1 = true

                // The DL1ClosedEvent built from this fragment travels with the detail fragment, so
                // its close event passes isApplicableFor for this screen.
                val detailFragment = automationFragmentsProvider.getDl1Fragment(dataItem.id, DL1ClosedEvent.createFrom(this))

                // The detail fragment must implement SwipeDismissDialogCallback or the cast fails,
                // and requireParentFragment throws unless this fragment is nested in another
                // fragment.
                SwipeDismissDialog.show(
                    requireContext(),
                    requireActivity() as BaseActivity<*>,
                    requireActivity().window.decorView.findViewById(android.R.id.content),
                    detailFragment,
                    requireParentFragment().parentFragmentManager,
                    detailFragment as SwipeDismissDialogCallback,
                    this
                )

                // Deactivates after the dialog is shown, dropping the observers and polling filter
                // while the detail view covers the list.
                onFragmentActive(false)
            }
        }
    }

    private fun onShowAutomationConfiguration(automationId: Int) {
        // Opens configuration for an automation that was just created.
        startActivity(AutomationConfigurationActivity.editAutomation(automationId, requireContext()))
    }

    private fun setLoadingVisible(isVisible: Boolean) {
        with(binding.uiSwipeToRefreshAutomations) {
            // Drives the swipe-to-refresh spinner, which acts as this screen's loading indicator.
            isRefreshing = isVisible
        }
    }

    private fun onViewStatus(viewStatus: AutomationsViewModel.ViewStatus) {
        // The previous status is kept so a change from DELETE to NORMAL can be detected and the
        // menu and rows redrawn for normal mode.
        val previousStatus = cachedViewStatus
        cachedViewStatus = viewStatus

        when (viewStatus) {
            AutomationsViewModel.ViewStatus.BUSY -> {
                setLoadingVisible(true)
            }
            AutomationsViewModel.ViewStatus.NEW -> {
                // refresh the list while it is visible
                if (isViewVisible) {
                    // A NEW status only triggers a refresh while the tab is visible.
                    automationsViewModel.refreshAutomations()
                }
            }
            AutomationsViewModel.ViewStatus.NORMAL -> {
                if (previousStatus == AutomationsViewModel.ViewStatus.DELETE) {
                    updateMenu()
                    updateList()
                }

                setLoadingVisible(false)

                // re-enter pending delete mode
                if (state.isInDeleteMode) {
                    // When the stored flag says delete mode, NORMAL is immediately turned back
                    // into DELETE.
                    automationsViewModel.onEnterDeleteMode()
                }
            }
            AutomationsViewModel.ViewStatus.DELETE -> {
                updateMenu()
                // Rows read cachedViewStatus while binding, so updateList runs after it was set to
                // DELETE to show delete buttons and hide status markers.
                updateList()
                setLoadingVisible(false)
            }
            AutomationsViewModel.ViewStatus.ERROR, AutomationsViewModel.ViewStatus.ERROR_SET_ACTIVE -> {
                setLoadingVisible(false)
                errorPresenter.showUndefinedErrorToast()
                // Acknowledges the error to the view model after the toast, then restores delete
                // mode if the user was in it.
                automationsViewModel.onStateChangeHandled()

                // re-enter pending delete mode after an error
                if (state.isInDeleteMode) {
                    automationsViewModel.onEnterDeleteMode()
                }
            }
            is AutomationsViewModel.ViewStatus.SUCCESS_CREATE -> {
                // The new automation's id comes with the SUCCESS_CREATE status; the status is
                // acknowledged after the configuration screen is started.
                onShowAutomationConfiguration(viewStatus.newAutomationId)
                automationsViewModel.onStateChangeHandled()
            }
            else -> Unit
        }
    }

    /** Screen state, saved in onSaveInstanceState and restored in onViewCreated. */
    @Parcelize
    private data class State(
        var isShowingReviewDialog: Boolean = false,

        /** Check if DL1 is on screen */
        var isShowingDetailLvl1: Boolean = false,

        /** Check if the user is on DeleteDialog flow and restore dialog if set */
        var isDeletingAutomationId: Int? = null,

        var keepRefreshingPollFilter: Boolean = true,

        /** Check if the user is in delete mode and restore it if true */
        var isInDeleteMode: Boolean = false,

        var isPendingFilteredAutomationsHandled: Boolean = false

    ) : Parcelable

}

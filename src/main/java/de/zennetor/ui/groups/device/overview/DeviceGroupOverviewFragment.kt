/*
 * Shows the user's device groups in a list sorted by name, with pull-to-refresh, a delete mode and
 * a detail dialog for each group. Group data and load status come from
 * DeviceGroupOverviewViewModel through two LiveData streams. The fragment observes them only once
 * it is both created and visible; setMenuVisibility is the signal for visibility. Two kinds of
 * state are shared across callbacks. State is saved into the instance bundle and controls whether
 * list updates are applied. StateViewModel holds the delete-mode and empty-list flags, which the
 * options menu and each row view holder read. onViewCreated must build the adapter before any
 * observer can push data into it.
 */
package de.zennetor.ui.groups.device.overview

import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import de.zennetor.R
import de.zennetor.commons.eventbus.EventBus
import de.zennetor.databinding.FragmentGroupOverviewBinding
import de.zennetor.databinding.LiGroupBinding
import de.zennetor.ui.appreview.AppReviewDialogPresenter
import de.zennetor.ui.devices.DetailsDialogStateReceiver
import de.zennetor.ui.groups.configuration.GroupConfigurationActivity
import de.zennetor.ui.groups.device.detailsview.GroupDetailsFragment
import de.zennetor.ui.groups.device.overview.DeviceGroupOverviewViewModel.ViewStatus
import de.zennetor.ui.resources.RdmStringsResourceProvider
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialog
import de.telreren.core.common.dagger.qualifier.ApplicationName
import de.telreren.core.common.dagger.qualifier.ApplicationVersion
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.logd
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.visibleView
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.features.common.BaseActivity
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.common.Version
import de.telreren.hpfoundation.modules.appreview.AppReviewDialogPreferences
import de.telreren.hpfoundation.modules.devicegroups.presentation.model.DeviceGroupItem
import de.telreren.hpfoundation.modules.persistence.AppDataRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.FeatureSupport
import de.telreren.hpfoundation.modules.poll.PollFilter
import de.telreren.hpfoundation.modules.poll.PollManager

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import javax.inject.Inject

class DeviceGroupOverviewFragment : BaseFragment(R.layout.fragment_group_overview) {

    private val pollManager: PollManager by lazy { hpFoundation.pollManager }

    @Inject
    lateinit var stringsResourceProvider: RdmStringsResourceProvider
    private val deviceGroupOverviewViewModel: DeviceGroupOverviewViewModel by lazy {
        getActivityViewModel(DeviceGroupOverviewViewModel::class.java)
    }
    private val appReviewDialogPreferences: AppReviewDialogPreferences by lazy { hpFoundation.appReviewDialogPreferences }

    private val appDataRepository: AppDataRepository by lazy { hpFoundation.appDataRepository }
    @Inject
    @ApplicationVersion
    lateinit var appVersion: Version

    @Inject
    @ApplicationName
    lateinit var appName: String
    private lateinit var appReviewDialogPresenter: AppReviewDialogPresenter
    /**
     * Scoped to this fragment, so the delete-mode and empty flags survive configuration changes;
     * rows read flgDeleteMode through a lambda and so always see its current value on rebind.
     */
    internal val stateVM by lazy { ViewModelProviders.of(this).get(StateViewModel::class.java) }
    private lateinit var groupsAdapter: TypedViewHolderAdapter<Any>
    /**
     * Assigned in initObservers and again in onReloadData; onReloadData runs only from a status
     * observer that initObservers registers after this assignment, so it is set by then.
     */
    private lateinit var cachedGroupItemsLiveData: LiveData<List<DeviceGroupItem>>
    private var optionsMenu: Menu? = null
    /**
     * Guards setMenuVisibility, which can arrive before the view exists, when groupsAdapter and
     * binding are not yet usable.
     */
    private var isViewCreated = false
    private var isViewVisible = false

    /**
     * Previous status seen by onViewStatus; it is null only before the first status, which lets a
     * leading ABORTED trigger a fresh load.
     */
    private var cachedViewStatus: ViewStatus? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.group_management_menu, menu)
        // Kept so updateMenuVisibility can toggle items later; until this runs, every item update
        // is skipped by the safe calls.
        optionsMenu = menu

        updateMenuVisibility(stateVM)
    }

    override fun onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu()
        // Resets delete mode so the next inflated menu starts in normal mode.
        stateVM.flgDeleteMode = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_add, R.id.menu_group_add -> {
                startActivity(GroupConfigurationActivity.newDeviceGroup(requireContext()))
                return true
            }

            R.id.menu_group_remove -> {
                toolbarPresenter.showTitle(R.string.device_list_appbar_title_delete_mode)
                stateVM.flgDeleteMode = true
                updateMenuVisibility(stateVM)
                // Rebinds every row so each view holder picks up the new delete-mode flag.
                groupsAdapter.notifyDataSetChanged()
                return true
            }

            R.id.menu_group_remove_done -> {
                toolbarPresenter.showTitle(R.string.device_list_appbar_title)
                stateVM.flgDeleteMode = false
                updateMenuVisibility(stateVM)
                groupsAdapter.notifyDataSetChanged()
                return true
            }

            else -> return false

        }
    }

    /**
     * Example: groups supported, not in delete mode, list empty: both add items visible, remove
     * and done hidden. If groups are unsupported or expert mode is off, all four items are hidden.
     */
    private fun updateMenuVisibility(state: StateViewModel) {
        val supported = compatibilityInfoProvider.supports(FeatureSupport.CREATE_DEVICE_GROUPS) && appDataRepository.expertModeEnabled
        optionsMenu?.findItem(R.id.menu_add)?.isVisible = supported && !(state.flgDeleteMode)
        optionsMenu?.findItem(R.id.menu_group_add)?.isVisible = supported && !(state.flgDeleteMode)
        optionsMenu?.findItem(R.id.menu_group_remove)?.isVisible = supported && !(state.flgDeleteMode) && !state.flgViewEmpty
        optionsMenu?.findItem(R.id.menu_group_remove_done)?.isVisible = supported && state.flgDeleteMode
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

        this.isViewVisible = menuVisible

        if (!isViewCreated)
            return

        // Becoming visible while no detail dialog is open resumes polling and observing. Otherwise
        // rows are rebound, list updates are suppressed and the ViewModel load is aborted.
        if (menuVisible && !state.isShowingDetailLvl1) {
            state.keepRefreshingPollFilter = true
            initOnFragmentActive()
        } else {
            groupsAdapter.notifyDataSetChanged()
            state.keepRefreshingPollFilter = false
            deviceGroupOverviewViewModel.abort()
        }
    }

    /**
     * Survives recreation through the instance bundle; keepRefreshingPollFilter starts true so a
     * fresh fragment accepts list updates.
     */
    data class State(
        var isShowingReviewDialog: Boolean = false,
        var isShowingDetailLvl1: Boolean = false,
        var keepRefreshingPollFilter: Boolean = true
    ): Parcelable {
        /**
         * Each flag is written as an int in a fixed order; createFromParcel must read them in that
         * same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isShowingReviewDialog) 1 else 0)
            parcel.writeInt(if (isShowingDetailLvl1) 1 else 0)
            parcel.writeInt(if (keepRefreshingPollFilter) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<State> {
            /**
             * Kotlin evaluates constructor arguments left to right, so the three reads line up
             * with the three writes.
             */
            override fun createFromParcel(parcel: Parcel) = State(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<State>(size)
        }
    }
    private var state: State = State()
    private val STATE_KEY = "STATE_KEY"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a saved bundle, the default State constructed above is kept.
        savedInstanceState?.getParcelable<State>(STATE_KEY)?.also { state = it }

        appReviewDialogPresenter = AppReviewDialogPresenter(appReviewDialogPreferences, appVersion, appName)

        // Set before initGroupList so later setMenuVisibility calls take the full path.
        isViewCreated = true

        ViewCompat.setElevation(uiAppBarLayout, 0f)

        // The adapter must exist before initOnFragmentActive, because the observers it registers
        // write into groupsAdapter.
        initGroupList()

        if (isViewVisible) {
            initOnFragmentActive()
        }

        if (state.isShowingReviewDialog)
            // Reopens the review dialog if it was on screen when state was saved.
            appReviewDialogPresenter.showDialogIfNeeded(requireContext(), ::onReviewDialogDismissed)

        binding.uiSwipeToRefreshGroups.setOnRefreshListener { deviceGroupOverviewViewModel.refreshDeviceGroups() }

        // A previous failed load is retried as soon as the view is rebuilt.
        if (deviceGroupOverviewViewModel.lastViewStatus == ViewStatus.ERROR)
            deviceGroupOverviewViewModel.refreshDeviceGroups()

        // Disposing first keeps repeated onViewCreated calls from stacking bus handlers;
        // onDestroyView disposes it again.
        updatedEventDsp.dispose()
        updatedEventDsp = EventBus.subscribe(DeviceGroupRefreshEvent::class) {
            initOnFragmentActive()
            deviceGroupOverviewViewModel.refreshDeviceGroups()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so detail-dialog close broadcasts are
        // handled only while started.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(detailLevelOneStateReceiver, IntentFilter("BROADCAST_ACTION_DL1_STATE"))
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on return only when this page is visible and the last load completed.
        if (isViewVisible && deviceGroupOverviewViewModel.statusLiveData.value == ViewStatus.ACTIVE) {
            deviceGroupOverviewViewModel.refreshDeviceGroups(true)
        }
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(detailLevelOneStateReceiver)

        // The dialog disposable dismisses an open confirmation dialog, and the other cancels a
        // pending delete request.
        deleteDialogDsp.dispose()
        deleteGroupDsp.dispose()
        super.onStop()
    }

    override fun onDestroyView() {
        updatedEventDsp.dispose()
        super.onDestroyView()
    }

    private var deleteDialogDsp: Disposable = Disposables.empty()
    private var deleteGroupDsp: Disposable = Disposables.empty()
    private var updatedEventDsp: Disposable = Disposables.empty()

    internal fun onReviewDialogDismissed() {
        state.isShowingReviewDialog = false
    }

    private fun initOnFragmentActive() {
        // The poll filter is switched to device groups before the observers attach.
        initPollFilter()
        initObservers()
    }

    private val binding by viewBinding(FragmentGroupOverviewBinding::bind)

    private fun initPollFilter() {
        pollManager.updateFilter(PollFilter.deviceGroups())
    }

    private fun initGroupList() {
        groupsAdapter = TypedViewHolderAdapter.Builder<Any>().apply {
            addFactory(object : TypedViewHolderFactory<DeviceGroupItem, LiGroupBinding>(DeviceGroupItem::class.java) {
                override fun build(parent: ViewGroup): TypedViewHolder<DeviceGroupItem, LiGroupBinding> = DeviceGroupOverviewViewHolder(parent, stringsResourceProvider, { stateVM.flgDeleteMode }, ::onDeleteGroup, ::onShowGroupDetails)
            })
        }.build()

        binding.uiGroupsRecyclerView.adapter = groupsAdapter
    }

    private fun initObservers() {
        cachedGroupItemsLiveData = deviceGroupOverviewViewModel.getGroupsLiveData()
        reObserveLiveData(deviceGroupOverviewViewModel.statusLiveData, viewStatusObserver)
        reObserveLiveData(cachedGroupItemsLiveData, groupListObserver)
    }

    /**
     * Null statuses are ignored.
     */
    private val viewStatusObserver = Observer<ViewStatus> { status ->
        status?.let {
            onViewStatus(it)
        }
    }

    private val detailLevelOneStateReceiver = object : DetailsDialogStateReceiver() {
        // Restores both flags so list updates flow again. The review dialog is considered only
        // after an actuator dialog, and its return value records whether it is showing.
        override fun onResumeAfterClosingDl1(isActuatorDialog: Boolean) {
            state.keepRefreshingPollFilter = true
            state.isShowingDetailLvl1 = false
            if (isViewVisible) {
                initOnFragmentActive()
                if (isActuatorDialog)
                    state.isShowingReviewDialog = appReviewDialogPresenter.showDialogIfNeeded(requireContext(), ::onReviewDialogDismissed)
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        clearToolBarMenuIfNeeded(menu, true)
    }

    private fun showListIfNotEmpty() {
        // Emptiness is read from the adapter after setData, so the remove menu item hides once no
        // groups remain; the refresh spinner is stopped in both cases.
        stateVM.flgViewEmpty = groupsAdapter.isDataEmpty
        updateMenuVisibility(stateVM)
        binding.uiSwipeToRefreshGroups.isRefreshing = false
        if (stateVM.flgViewEmpty) {
            hideGroupList()
        } else {
            showGroupList()
        }
    }



    /**
     * Updates arriving while the page is hidden or a detail dialog is open are dropped. A null
     * list counts as empty. Example: "beta", "Alpha", "gamma" is shown as Alpha, beta, gamma.
     */
    private val groupListObserver = Observer<List<DeviceGroupItem>> { groups ->
        // There should not be any refreshing of the devices group if state.keepRefreshingPollFilter is false (different view is shown)
        if (isViewVisible && state.keepRefreshingPollFilter) {
            groupsAdapter.setData((groups ?: emptyList())
                .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER, { it.name })))

            showListIfNotEmpty()
        }
    }

    private fun onReloadData() {
        // The observer is removed before the field is replaced. Otherwise it would stay attached
        // to the old LiveData and keep feeding the adapter.
        cachedGroupItemsLiveData.removeObserver(groupListObserver)
        groupsAdapter.reset()

        deviceGroupOverviewViewModel.reloadDataSources()

        // The LiveData is fetched again after the reload, so the fragment observes whatever source
        // the ViewModel now returns.
        cachedGroupItemsLiveData = deviceGroupOverviewViewModel.getGroupsLiveData()
        reObserveLiveData(cachedGroupItemsLiveData, groupListObserver)

        deviceGroupOverviewViewModel.refreshDeviceGroups()
    }

    private fun onViewStatus(status: ViewStatus) {
        when (status) {
            ViewStatus.NEW -> {
                if (isViewVisible)
                    deviceGroupOverviewViewModel.refreshDeviceGroups()
            }

            // Hides any earlier error snackbar and shows either the list or the empty placeholder.
            ViewStatus.ACTIVE -> {
                errorPresenter.hideSnackbar()
                showListIfNotEmpty()
            }

            ViewStatus.BUSY -> {
                binding.uiSwipeToRefreshGroups.isRefreshing = true
            }

            ViewStatus.ABORTED -> {
                // ABORTED as the very first status starts a load; any later abort just stops the
                // spinner.
                if (cachedViewStatus == null) {
                    deviceGroupOverviewViewModel.refreshDeviceGroups()
                } else {
                    binding.uiSwipeToRefreshGroups.isRefreshing = false
                }
            }

            ViewStatus.RELOAD_DATA -> {
                onReloadData()
            }

            ViewStatus.ERROR -> {
                binding.uiSwipeToRefreshGroups.isRefreshing = false
                errorPresenter.showUndefinedErrorToast()
            }
        }

        // Updated after the switch, so the ABORTED branch compares against the previous status.
        cachedViewStatus = status
    }

    private fun hideGroupList() {
        binding.uiEmptyPlaceholder.uiEmptyGroupList.visibleView()
        binding.uiGroupsRecyclerView.goneView()
    }

    private fun showGroupList() {
        binding.uiEmptyPlaceholder.uiEmptyGroupList.goneView()
        binding.uiGroupsRecyclerView.visibleView()
    }

    internal fun onDeleteGroup(deviceGroupItem: DeviceGroupItem) {
        // Disposing dismisses any confirmation dialog still open, so at most one is shown.
        deleteDialogDsp.dispose()

        val dlg = AlertDialog.Builder(requireActivity())
            .setTitle(R.string.devicegroup_remove_confirm_title)
            .setCancelable(true)
            .setMessage(R.string.devicegroup_remove_confirm_message)
            .setPositiveButton(R.string.devicegroup_remove_confirm_yes) { _, _ ->
                subscribeDeleteGroup(deviceGroupItem)
            }
            .setNegativeButton(R.string.devicegroup_remove_confirm_no) { di, _ ->
                di.dismiss()
            }
            .create()

        dlg.show()
        // Wraps the dialog so onStop or the next delete request can dismiss it.
        deleteDialogDsp = Disposables.fromAction { dlg.dismiss() }
    }

    private fun subscribeDeleteGroup(deviceGroupItem: DeviceGroupItem) {
        // Only the latest delete request stays subscribed. On success the result is only logged; a
        // failure is logged and shown as an error toast.
        deleteGroupDsp.dispose()
        deleteGroupDsp = deviceGroupOverviewViewModel.deleteDeviceGroup(deviceGroupItem.deviceGroupId).ioMain().subscribe({
            logd("Device group removed: ${deviceGroupItem.name} (id=${deviceGroupItem.deviceGroupId})")
        }, { e ->
            loge("Error deleting device group (id=${deviceGroupItem.deviceGroupId}, name=${deviceGroupItem.name})", e)
            errorPresenter.showErrorToast(R.string.devicegroup_remove_error)
        })
    }

    internal fun onShowGroupDetails(deviceGroupItem: DeviceGroupItem) {
        // Set before the dialog opens, so groupListObserver ignores updates until
        // detailLevelOneStateReceiver reports the dialog closed.
        state.keepRefreshingPollFilter = false
        state.isShowingDetailLvl1 = true

        // The group id is passed to the detail fragment under "ARG_ITEM_ID".
        val detailsFragment = GroupDetailsFragment().with("ARG_ITEM_ID" to deviceGroupItem.deviceGroupId)

        SwipeDismissDialog.show(requireContext(), requireActivity() as BaseActivity<*>, requireActivity().window.decorView.findViewById(android.R.id.content), detailsFragment, this.requireParentFragment().parentFragmentManager, detailsFragment, this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(STATE_KEY, state)

        super.onSaveInstanceState(outState)
    }

    /**
     * flgViewEmpty starts true, so the remove menu item stays hidden until the first non-empty
     * list arrives.
     */
    class StateViewModel : ViewModel() {
        var flgDeleteMode = false

        var flgViewEmpty = true
    }
}

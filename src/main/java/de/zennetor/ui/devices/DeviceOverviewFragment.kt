/*
 * Shows the user's devices as a list with a row of type filters above it, driven by a device
 * stream and a status stream from the view model. Each device emission is sorted by name and
 * stored in deviceItemList. doRefreshData then rebuilds the filter row, and updateDeviceList hands
 * the matching items to the adapter. The status LiveData drives the swipe-to-refresh spinner,
 * error toasts and full reloads. Updates are applied only while the page is visible and the State
 * flags allow them. Opening a detail dialog pauses them, and a local broadcast receiver resumes
 * them once the dialog closes.
 */
package de.zennetor.ui.devices

import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.zennetor.R
import de.zennetor.commons.utils.getDetailFragment
import de.zennetor.databinding.FragmentDeviceOverviewBinding
import de.zennetor.databinding.LiDeviceActuatorBinding
import de.zennetor.databinding.LiDeviceEnvironmentalSensorBinding
import de.zennetor.databinding.LiDeviceHueLampBinding
import de.zennetor.databinding.LiDeviceSensorBinding
import de.zennetor.databinding.LiDeviceTransmitterBinding
import de.zennetor.ui.RdmResourcesProvider
import de.zennetor.ui.appreview.AppReviewDialogPresenter
import de.zennetor.ui.devices.filters.DeviceFilterHelper
import de.zennetor.ui.devices.filters.getDisplayName
import de.zennetor.ui.devices.management.DeviceManagementActivity
import de.zennetor.ui.devices.management.LinkedFragment
import de.zennetor.ui.homepilot.HomePilotViewModel
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialog
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialogCallback
import de.telreren.core.common.dagger.qualifier.ApplicationName
import de.telreren.core.common.dagger.qualifier.ApplicationVersion
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.model.devices.actuators.ActuatorItem
import de.telreren.core.model.devices.domain.DeviceFilter
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.core.model.gateway_management.apiVersion
import de.telreren.core.model.hue.presentation.HueLampDataProvider
import de.telreren.core.ui.StatusBarPresenter
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.visibleView
import de.telreren.core.ui.filters.FilterItem
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.features.common.BaseActivity
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.common.Version
import de.telreren.hpfoundation.modules.appreview.AppReviewDialogPreferences
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.HueLampItem
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.NotAvailableItem
import de.telreren.hpfoundation.modules.devices.core.presentation.model.EnvironmentSensorItem
import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.CameraItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.SensorItem
import de.telreren.hpfoundation.modules.devices.transmitters.presentation.model.TransmitterItem
import de.telreren.hpfoundation.modules.persistence.AppDataRepository
import de.telreren.hpfoundation.modules.poll.PollFilter
import de.telreren.hpfoundation.modules.poll.PollManager

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

/**
 * A fragment representing a list of devices.
 */
class DeviceOverviewFragment : BaseFragment(R.layout.fragment_device_overview) {

	/******************************************************
	 *                Member Variables
	 ******************************************************/
	// Injected
	@Inject
	lateinit var hueLampDataProvider: HueLampDataProvider

	/**
	 * appName and appVersion are only used to build the AppReviewDialogPresenter in onViewCreated.
	 */
	@Inject
	@ApplicationName
	lateinit var appName: String

	@Inject
	@ApplicationVersion
	lateinit var appVersion: Version

	/**
	 * Supplies the initially selected filter and persists every filter the user taps.
	 */
	@Inject
	lateinit var deviceFilterHelper: DeviceFilterHelper

	@Inject
	lateinit var resourcesProvider: RdmResourcesProvider

	// HomePilot
	private val pollManager: PollManager by lazy { hpFoundation.pollManager }
	private val appDataRepository: AppDataRepository by lazy { hpFoundation.appDataRepository }
	/**
	 * Resolved lazily on first access, so no view model is looked up before the fragment first
	 * needs one.
	 */
	private val deviceOverviewViewModel: DeviceOverviewViewModel by lazy { getActivityViewModel(DeviceOverviewViewModel::class.java) }
	/**
	 * Provides the current HomePilot, whose API version decides whether the device management menu
	 * is offered.
	 */
	private val homePilotViewModel: HomePilotViewModel by lazy { getFragmentViewModel(HomePilotViewModel::class.java) }
	private val appReviewDialogPreferences: AppReviewDialogPreferences by lazy { hpFoundation.appReviewDialogPreferences }

	// Managers
	private lateinit var appReviewDialogPresenter: AppReviewDialogPresenter

	// Views
	private lateinit var devicesAdapter: TypedViewHolderAdapter<Any>
	/**
	 * Bound to the fragment's view, so it may only be read between onViewCreated and the view's
	 * destruction.
	 */
	private val binding: FragmentDeviceOverviewBinding by viewBinding(FragmentDeviceOverviewBinding::bind)

	// Helpers
	private var cachedViewStatus: DeviceOverviewViewModel.ViewStatus? = null
	/**
	 * Written only by currentHomePilotObserver, which is first registered in onStart, so it is
	 * still false when onCreate reads it.
	 */
	private var isHomePilotVersion5 = false
	/**
	 * Lets setMenuVisibility skip its work when it is called before the view and adapter exist.
	 */
	private var isViewCreated = false
	/**
	 * Full, name-sorted device list from the last accepted emission; filtering always produces a
	 * new list from it.
	 */
	private var deviceItemList: List<DeviceItem> = emptyList()
	/**
	 * Mirrors the last setMenuVisibility value and serves as the "page is on screen" signal
	 * throughout the class.
	 */
	private var isViewVisible = false
	private var refreshDataDisposable: Disposable = Disposables.empty()
	/**
	 * Holds the one live device subscription; it is disposed before every resubscribe, in onStop
	 * and when a detail dialog opens, so subscriptions never stack.
	 */
	private var loadDevicesDsp: Disposable = Disposables.empty()
	private val STATE_KEY = "STATE_KEY"
	/**
	 * Saved in onSaveInstanceState and restored in onViewCreated, so dialog and refresh flags
	 * survive recreation.
	 */
	private var state = State()

	/******************************************************
	 *                 Life Cycle Methods
	 ******************************************************/
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Restored first, because the review dialog check below reads these flags.
		savedInstanceState?.getParcelable<State>(STATE_KEY)?.also { state = it }
		appReviewDialogPresenter = AppReviewDialogPresenter(appReviewDialogPreferences, appVersion, appName)
		binding.uiFilterRecyclerView.apply {
			// Preselects the filter the user last chose; doRefreshData later falls back to ALL if
			// it no longer exists.
			filterItemId = deviceFilterHelper.getUserFilterSelection().getId()
			contentDescriptionPrefix = "devices"
		}

		// Set before the visibility checks so later setMenuVisibility calls start and stop polling
		// instead of returning early.
		isViewCreated = true

		ViewCompat.setElevation(uiAppBarLayout, 0f)
		enableToolbarScrolling(true, R.id.uiToolbar)
		// The adapter is lateinit and must exist before onStart subscribes to devices, whose
		// callback writes to it.
		initDeviceList()

		// If the page became visible before the view existed, setMenuVisibility returned early, so
		// the devices poll filter is set here instead.
		if (isViewVisible) {
			initPollFilter()
		}

		// Re-shows the review dialog if it was open when the fragment was recreated.
		if (state.isShowingReviewDialog) {
			appReviewDialogPresenter.showDialogIfNeeded(requireContext(), ::onReviewDialogDismissed)
		}

		binding.uiSwipeToRefreshDevices.setOnRefreshListener { deviceOverviewViewModel.refreshDeviceList() }

		// Retries automatically when the last known status was an error, e.g. after returning to
		// the screen.
		if (deviceOverviewViewModel.lastViewStatus == DeviceOverviewViewModel.ViewStatus.ERROR) {
			deviceOverviewViewModel.refreshDeviceList()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setHasOptionsMenu(isHomePilotVersion5 && appDataRepository.expertModeEnabled)
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		// Same condition as in onCreate, checked again each time the menu is built.
		if (isHomePilotVersion5 && appDataRepository.expertModeEnabled) {
			inflater.inflate(R.menu.device_management_menu, menu)
		}
	}

	override fun onPrepareOptionsMenu(menu: Menu) {
		clearToolBarMenuIfNeeded(menu, true)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			// Pair and add lead to the same pairing screen.
			R.id.menu_device_management_pair, R.id.menu_add -> DeviceManagementActivity.start(requireActivity(), LinkedFragment.PAIR_DEVICE_FRAGMENT)
			R.id.menu_device_management_replace -> DeviceManagementActivity.start(requireActivity(), LinkedFragment.REPLACE_DEVICE_FRAGMENT)
			R.id.menu_device_management_unpair -> DeviceManagementActivity.start(requireActivity(), LinkedFragment.UNPAIR_DEVICE_FRAGMENT)
			else -> return false
		}
		// Only the three management items are consumed; any other id falls through to false.
		return true
	}

	override fun onStart() {
		super.onStart()

		// initObservers also runs from setMenuVisibility and the dialog receiver;
		// subscribeDeviceUpdates disposes the previous subscription first, so repeated calls keep
		// one device subscription.
		initObservers()
		// Registered here and unregistered in onStop, so dialog-closed broadcasts are handled only
		// while the fragment is started.
		LocalBroadcastManager.getInstance(requireContext()).registerReceiver(detailLevelOneStateReceiver, IntentFilter("BROADCAST_ACTION_DL1_STATE"))
	}

	override fun onResume() {
		super.onResume()
		// Refreshes on return only when visible and the list is already ACTIVE; other statuses are
		// handled by onViewStatus.
		if (isViewVisible && deviceOverviewViewModel.statusLiveData.value == DeviceOverviewViewModel.ViewStatus.ACTIVE) {
			deviceOverviewViewModel.refreshDeviceList(true)
		}
	}

	override fun onStop() {
		// Stops device updates while stopped; onStart subscribes again through initObservers.
		loadDevicesDsp.dispose()
		refreshDataDisposable.dispose()
		LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(detailLevelOneStateReceiver)
		super.onStop()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putParcelable(STATE_KEY, state)
	}

	override fun setMenuVisibility(menuVisible: Boolean) {
		super.setMenuVisibility(menuVisible)

		// Recorded before the early return so onViewCreated can still act on visibility that
		// arrived first.
		isViewVisible = menuVisible
		if (isViewCreated.not()) {
			return
		}

		// Resumes polling and updates only if no detail dialog is open; otherwise polling stops
		// and the view model's current work is aborted.
		if (menuVisible && state.isShowingDetailLvl1.not()) {
			state.keepRefreshingPollFilter = true
			initPollFilter()
			initObservers()
		} else {
			state.keepRefreshingPollFilter = false
			deviceOverviewViewModel.abort()
		}
	}

	/******************************************************
	 *                  Private Methods
	 ******************************************************/
	/**
	 * Rebuilds the filters from the current device list and shows the devices of the selected filter.
	 */
	private fun doRefreshData() {
		// Example: types [A, B, A] give [A, B]; if both map to filter F the second distinct leaves
		// [F]; sorting by order and prepending ALL gives [ALL, F], and the last distinct drops a
		// second ALL if a type mapped to it.
		val filterList = deviceItemList.map { it.deviceType }
			.distinct()
			.map { DeviceFilter.filterForDeviceType(it) }
			.distinct()
			.sortedBy { it.order }
			.toMutableList()
			.apply {
				add(0, DeviceFilter.ALL)
			}
			.distinct()

		updateFilters(filterList)
		// With no selection the list falls back to ALL.
		val deviceFilterId = binding.uiFilterRecyclerView.filterItemId ?: DeviceFilter.ALL.getId()
		updateDeviceList(DeviceFilter.filterForId(deviceFilterId))
	}

	/**
	 * Initialises poll filters.
	 */
	private fun initPollFilter() {
		pollManager.updateFilter(PollFilter.devices())
	}

	/**
	 * Updates filters of the list.
	 * @param deviceFilters The filters to be shown above the list.
	 */
	private fun updateFilters(deviceFilters: List<DeviceFilter>) {
		// Each chip's callback filters the list by the new id and persists it; the ids are
		// force-unwrapped, so a null id throws.
		val filterItems = deviceFilters.map { deviceFilter ->
			FilterItem.Item(deviceFilter.getId(), deviceFilter.getDisplayName(requireContext())) { unchangedFilterItemId, newFilterItemId ->
				binding.uiFilterRecyclerView.selectFilter(unchangedFilterItemId!!)
				val newFilter = DeviceFilter.filterForId(newFilterItemId!!)
				updateDeviceList(newFilter)
				deviceFilterHelper.storeUserFilterSelection(newFilter)
			}
		}

		// if the current filter is no more part of the new filters - reset it to ALL
		if (binding.uiFilterRecyclerView.updateFilters(filterItems) == false) {
			// Keeps the stored id consistent with what doRefreshData then uses to filter the list.
			binding.uiFilterRecyclerView.filterItemId = DeviceFilter.ALL.getId()
		}
	}

	/**
	 * Updates the device list for the given filter.
	 * @param deviceType all device items matching this given type are part of the list.
	 */
	private fun updateDeviceList(deviceType: DeviceFilter) {
		// ALL reuses deviceItemList as is; any other filter keeps items whose type belongs to it.
		val filtered = if (deviceType == DeviceFilter.ALL) deviceItemList
		else deviceItemList.filter { deviceType.belongsToFilter(it.deviceType) }

		// NotAvailableItem is removed after type filtering, so a filter chip can still exist while
		// its list turns out empty, which determineListVisibility then handles.
		devicesAdapter.setData(filtered.filter { it !is NotAvailableItem })
		determineListVisibility()
	}

	/**
	 * Shows details of the selected device.
	 * @param deviceItem The [DeviceItem] that was clicked by the user.
	 */
	private fun onShowDeviceDetails(deviceItem: DeviceItem) {
		// Stops list updates while the dialog is open; detailLevelOneStateReceiver sets both flags
		// back when it closes.
		// Every shown item must be a FavoriteItem, otherwise the cast throws ClassCastException.
		val fragment = (deviceItem as FavoriteItem).getDetailFragment() ?: return
		state.keepRefreshingPollFilter = false
		state.isShowingDetailLvl1 = true
		loadDevicesDsp.dispose()
		// The dialog is attached to the activity's content root using the parent fragment's
		// manager; the fragment must also implement SwipeDismissDialogCallback or the cast throws.
		val themedContext = requireContext()
		val statusBarPresenter: StatusBarPresenter = requireActivity() as BaseActivity<*>
		val container = requireActivity().window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
		val fragmentManager = requireParentFragment().requireFragmentManager()
		SwipeDismissDialog.show(themedContext, statusBarPresenter, container, fragment, fragmentManager, fragment as SwipeDismissDialogCallback, this)
	}

	/**
	 * Resets the list and reloads the data sources.
	 */
	private fun onReloadData() {
		// Order matters: the old list and filters are cleared, the sources reloaded, the stream
		// resubscribed to the new sources and only then a refresh requested.
		deviceItemList = emptyList()
		devicesAdapter.reset()
		binding.uiFilterRecyclerView.reset()
		deviceOverviewViewModel.reloadDataSources()
		subscribeDeviceUpdates()
		deviceOverviewViewModel.refreshDeviceList()
	}

	/**
	 * Initialises view components showing the list of devices.
	 */
	private fun initDeviceList() {
		// The adapter chooses a view holder by the item's class; every holder routes clicks to
		// onShowDeviceDetails.
		devicesAdapter = TypedViewHolderAdapter.Builder<Any>().apply {
			addFactory(object : TypedViewHolderFactory<ActuatorItem, LiDeviceActuatorBinding>(ActuatorItem::class.java) {
				override fun build(parent: ViewGroup) = DeviceOverviewViewHolder.ActuatorViewHolder(parent, resourcesProvider) { onShowDeviceDetails(it) }
			})
			addFactory(object : TypedViewHolderFactory<CameraItem, LiDeviceSensorBinding>(CameraItem::class.java) {
				override fun build(parent: ViewGroup) = DeviceOverviewViewHolder.CameraViewHolder(parent) { onShowDeviceDetails(it) }
			})
			addFactory(object : TypedViewHolderFactory<SensorItem, LiDeviceSensorBinding>(SensorItem::class.java) {
				override fun build(parent: ViewGroup) = DeviceOverviewViewHolder.SensorViewHolder(parent, resourcesProvider) { onShowDeviceDetails(it) }
			})
			addFactory(object : TypedViewHolderFactory<EnvironmentSensorItem, LiDeviceEnvironmentalSensorBinding>(EnvironmentSensorItem::class.java) {
				override fun build(parent: ViewGroup) = DeviceOverviewViewHolder.EnvironmentSensorViewHolder(parent, resourcesProvider) { onShowDeviceDetails(it) }
			})
			addFactory(object : TypedViewHolderFactory<TransmitterItem, LiDeviceTransmitterBinding>(TransmitterItem::class.java) {
				override fun build(parent: ViewGroup) = DeviceOverviewViewHolder.TransmitterViewHolder(parent, resourcesProvider) { onShowDeviceDetails(it) }
			})
			addFactory(object : TypedViewHolderFactory<HueLampItem, LiDeviceHueLampBinding>(HueLampItem::class.java) {
				override fun build(parent: ViewGroup) = DeviceOverviewViewHolder.HueLampViewHolder(parent, hueLampDataProvider, resourcesProvider) { onShowDeviceDetails(it) }
			})
		}.build()

		binding.uiDevicesRecyclerView
			.apply {
				// Vertical, non-reversed list.
				layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
				adapter = devicesAdapter
			}
	}

	/**
	 * Observe view model data.
	 */
	private fun initObservers() {
		reObserveLiveData(deviceOverviewViewModel.statusLiveData, viewStatusObserver)
		reObserveLiveData(homePilotViewModel.currentHomePilotLiveData, currentHomePilotObserver)

		subscribeDeviceUpdates()
	}

	/**
	 * Subscribes to device updates.
	 */
	private fun subscribeDeviceUpdates() {
		// Disposes any earlier subscription so only one stream feeds deviceItemList.
		loadDevicesDsp.dispose()
		loadDevicesDsp = deviceOverviewViewModel.getDevices(this)
			.ioMain()
			.subscribe { mapDeviceItemList ->
				if (isViewVisible && state.keepRefreshingPollFilter) {
					// A null map yields an empty list; names are compared ignoring case, so
					// "apple", "Bravo", "charlie" keep that order.
					deviceItemList = if (mapDeviceItemList == null) emptyList() else mapDeviceItemList.values.toList().sortedWith(object : Comparator<DeviceItem> {
						override fun compare(leftDevItem: DeviceItem, rightDevItem: DeviceItem): Int {
							return String.CASE_INSENSITIVE_ORDER.compare(leftDevItem.name, rightDevItem.name)
						}
					})

					doRefreshData()
				}
			}
	}

	/**
	 * Determines list visibilities.
	 */
	private fun determineListVisibility() {
		// An empty result hides both lists and shows the placeholder if the layout has one; the
		// placeholder lookup is nullable, so its absence is tolerated.
		if (devicesAdapter.isDataEmpty) {
			binding.root.findViewById<View>(R.id.uiEmptyDeviceList)?.visibleView()
			binding.uiFilterRecyclerView.goneView()
			binding.uiDevicesRecyclerView.goneView()
		} else {
			binding.root.findViewById<View>(R.id.uiEmptyDeviceList)?.goneView()
			binding.uiDevicesRecyclerView.visibleView()
		}
	}

	/**
	 * Calls methods depending on the [DeviceOverviewViewModel.ViewStatus].
	 */
	private fun onViewStatus(status: DeviceOverviewViewModel.ViewStatus) {
		// Status changes drive refreshing; NEW triggers the first load only when the page is
		// visible.
		when (status) {
			DeviceOverviewViewModel.ViewStatus.NEW -> {
				if (isViewVisible) {
					deviceOverviewViewModel.refreshDeviceList()
				}
			}
			DeviceOverviewViewModel.ViewStatus.ACTIVE -> {
				errorPresenter.hideSnackbar()
				binding.uiSwipeToRefreshDevices.isRefreshing = false
			}
			DeviceOverviewViewModel.ViewStatus.BUSY -> binding.uiSwipeToRefreshDevices.isRefreshing = true
			// cachedViewStatus is null only before the first handled status, so an abort arriving
			// first triggers a refresh, while later aborts just stop the spinner.
			DeviceOverviewViewModel.ViewStatus.ABORTED -> {
				// refresh again if no status was received before
				if (cachedViewStatus == null) {
					deviceOverviewViewModel.refreshDeviceList()
				} else {
					binding.uiSwipeToRefreshDevices.isRefreshing = false
				}
			}
			DeviceOverviewViewModel.ViewStatus.RELOAD_DATA -> {
				onReloadData()
			}
			DeviceOverviewViewModel.ViewStatus.ERROR -> {
				binding.uiSwipeToRefreshDevices.isRefreshing = false
				errorPresenter.showUndefinedErrorToast()
			}
		}
		// Recorded after handling, so the ABORTED branch compares against the previous status, not
		// the current one.
		cachedViewStatus = status
	}

	/******************************************************
	 *                     Observers
	 ******************************************************/
	private val viewStatusObserver = Observer<DeviceOverviewViewModel.ViewStatus?> { status ->
		status?.let { onViewStatus(status) }
	}

	/**
	 * Enables the menu only for HomePilot API v5 or newer while the page is visible; a null
	 * HomePilot disables it.
	 */
	private val currentHomePilotObserver = Observer<HomePilot?> { homePilot ->
		isHomePilotVersion5 = homePilot != null && homePilot.apiVersion.isHomePilotAtLeastV5
		if (isHomePilotVersion5 && isViewVisible) {
			setHasOptionsMenu(true)
		} else {
			setHasOptionsMenu(false)
		}
	}

	/******************************************************
	 *                 Reviews & Parcelables
	 ******************************************************/
	private fun onReviewDialogDismissed() {
		// Cleared so a later recreation does not re-show the dismissed dialog.
		state.isShowingReviewDialog = false
	}

	/**
	 * Handles the state of detail level 1 dialogs after they were closed.
	 */
	private val detailLevelOneStateReceiver = object : DetailsDialogStateReceiver() {
		// Reverses what onShowDeviceDetails did: flags are restored and the device stream,
		// disposed when the dialog opened, is subscribed again.
		override fun onResumeAfterClosingDl1(isActuatorDialog: Boolean) {
			state.keepRefreshingPollFilter = true
			state.isShowingDetailLvl1 = false

			subscribeDeviceUpdates()

			// Reentry to the screen
			if (isViewVisible) {
				initPollFilter()

				// Offer the app review dialog after closing an actuator dialog
				if (isActuatorDialog) {
					// showDialogIfNeeded's result is kept so an open review dialog is re-shown
					// after recreation.
					state.isShowingReviewDialog = appReviewDialogPresenter.showDialogIfNeeded(requireContext(), ::onReviewDialogDismissed)
				}

				initObservers()
			}
		}
	}

	/**
	 * Parcelable so it fits in the saved-state bundle; new instances start with refreshing enabled
	 * and no dialogs open.
	 */
	@Parcelize
	data class State(
			var isShowingReviewDialog: Boolean = false,
			var isShowingDetailLvl1: Boolean = false,
			var keepRefreshingPollFilter: Boolean = true
	) : Parcelable
}

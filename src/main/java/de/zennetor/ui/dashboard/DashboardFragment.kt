/*
 * Shows the favourites as a grid of tiles and routes every tap on a tile to a command, a detail
 * dialog or the edit mode. DashboardViewModel supplies the items, the refresh status and whether
 * devices exist through LiveData. The observers pass each item map to DashboardListPresenter,
 * which fills a TypedViewHolderAdapter. Tile callbacks arrive through
 * DashboardViewHolder.Listeners and reach DashboardCommandViewModel. onStart sets the poll filter
 * and registers the detail-dialog receiver, and onStop undoes both. State holds the edit-mode and
 * review-dialog flags across recreation. In edit mode an ItemTouchHelper reorders tiles, and each
 * drop and each exit writes the positions back to the view model.
 */
package de.zennetor.ui.dashboard

import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import de.zennetor.R
import de.zennetor.commons.utils.getDetailFragment
import de.zennetor.ui.RdmResourcesProvider
import de.zennetor.ui.appreview.AppReviewDialogPresenter
import de.zennetor.ui.automations.AutomationItem
import de.zennetor.ui.devices.DetailsDialogStateReceiver
import de.zennetor.ui.quickopen.DetailLevel1QuickOpenInfo
import de.zennetor.ui.quickopen.EXTRA_QUICK_OPEN_DETAIL_LVL1_INFO
import de.zennetor.ui.quickopen.detailFragment
import de.zennetor.ui.scenes.list.SceneItem
import de.zennetor.ui.settings.SettingsActivity
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialog
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialogCallback
import de.telreren.core.common.dagger.qualifier.ApplicationName
import de.telreren.core.common.dagger.qualifier.ApplicationVersion
import de.telreren.core.common.extensions.argOptional
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.model.devices.actuators.ActuatorItem
import de.telreren.core.model.sensors.EnvironmentalSensorReading
import de.telreren.core.ui.ToolbarDashboardAlphaScrollBehavior
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.features.common.BaseActivity
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.common.Version
import de.telreren.hpfoundation.modules.devicegroups.presentation.model.DeviceGroupItem
import de.telreren.hpfoundation.modules.devices.core.presentation.model.EnvironmentSensorItem
import de.telreren.hpfoundation.modules.network.Command
import de.telreren.hpfoundation.modules.poll.PollFilter
import de.telreren.hpfoundation.modules.poll.PollSubFilter
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.TileType
import javax.inject.Inject

/**
 * The first tab: the favourites as big and small tiles, with direct commands, their detail
 * dialogs, and an edit mode to reorder, resize and remove them.
 */
class DashboardFragment : BaseFragment(R.layout.fragment_dashboard) {

    @Inject
    lateinit var resourcesProvider: RdmResourcesProvider

    /**
     * Injected before onViewCreated runs, where it is passed to AppReviewDialogPresenter; reading
     * it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    @ApplicationName
    lateinit var appName: String

    /**
     * Like appName, this is read only when the review presenter is built in onViewCreated.
     */
    @Inject
    @ApplicationVersion
    lateinit var appVersion: Version

    /**
     * The binding comes from the fragment's view, so it is only valid between onViewCreated and
     * the view's destruction.
     */
    private val binding by viewBinding(FragmentDashboardBinder)
    /**
     * Both view models are looked up lazily on first access, so neither is requested before the
     * fragment is attached. Items come from the one returned by getActivityViewModel; commands go
     * through the one returned by getFragmentViewModel.
     */
    private val dashboardViewModel by lazy { getActivityViewModel(DashboardViewModel::class.java) }
    private val dashboardCommandViewModel by lazy { getFragmentViewModel(DashboardCommandViewModel::class.java) }

    /**
     * These three are set in onViewCreated. The observers and tile callbacks use them, which is
     * why the LiveData is observed only after initDashboardList has run.
     */
    private lateinit var dashboardAdapter: TypedViewHolderAdapter<Any>
    private lateinit var listPresenter: DashboardListPresenter
    private lateinit var appReviewDialogPresenter: AppReviewDialogPresenter
    /**
     * Non-null only while edit mode is on; onStopEditMode detaches it and clears it.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * The default state is replaced by the saved copy in onViewCreated when one exists.
     */
    private var state = State()

    /** A detail dialog to open at once, as a widget's tile asks (MainActivity.quickOpenDetailLevel1Intent). */
    private val quickOpenInfo by argOptional<DetailLevel1QuickOpenInfo>(EXTRA_QUICK_OPEN_DETAIL_LVL1_INFO)

    /**
     * While a detail dialog is open the list keeps its items; closing it resumes the updates.
     */
    private val detailLevelOneStateReceiver = object : DetailsDialogStateReceiver() {
        // After a detail dialog closes, the poll filter is applied again and a refresh is forced
        // with true, so the list picks up changes made in the dialog.
        override fun onResumeAfterClosingDl1(isActuatorDialog: Boolean) {
            initPollFilter()
            dashboardViewModel.refreshItems(true)
        }
    }

    /**
     * The order matters here. The state is restored first, because the edit-mode and review-dialog
     * checks below read it. The list is built before the LiveData is observed, because the
     * observers call listPresenter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.getParcelable<State>(STATE_KEY)?.also { state = it }
        // Built before the state checks, because showDialogIfNeeded is called on it below.
        appReviewDialogPresenter = AppReviewDialogPresenter(hpFoundation.appReviewDialogPreferences, appVersion, appName)
        toolbarPresenter.applyDashboardDisplayStyle()
        // The app bar fades in as the list scrolls; the edit mode turns this off and back on.
        ToolbarDashboardAlphaScrollBehavior(
            R.id.uiAppBarLayout, resources.getDimension(R.dimen.action_bar_elevation),
            R.id.uiDashboardGreetings, R.id.uiDashboardRecyclerView
        ).also {
            // The behavior is set on the parent's layout params. The fragment's view must
            // therefore sit directly in a CoordinatorLayout, or the casts throw.
            toolbarPresenter.toolbarDashboardAlphaScrollBehavior = it
            ((view.parent as View).layoutParams as CoordinatorLayout.LayoutParams).behavior = it
        }
        initDashboardList()
        // A pull to refresh calls refreshItems with no argument, unlike the forced refreshes in
        // onResume and after a detail dialog.
        binding.uiDashboardRefresh.setOnRefreshListener { dashboardViewModel.refreshItems() }
        reObserveLiveData(dashboardViewModel.dashboardItemsLiveData, dashboardItemsObserver)
        reObserveLiveData(dashboardViewModel.hasRegisteredDevicesLiveData, hasRegisteredDevicesObserver)
        reObserveLiveData(dashboardViewModel.statusLiveData, viewStatusObserver)
        // Re-enters edit mode after recreation, which attaches a new ItemTouchHelper to the new
        // RecyclerView.
        if (state.isEditModeOn) {
            onStartEditMode()
        }
        // Shows the review dialog again after recreation and keeps onReviewDialogDismissed as its
        // dismiss callback.
        if (state.isShowingReviewDialog) {
            appReviewDialogPresenter.showDialogIfNeeded(requireContext(), ::onReviewDialogDismissed)
        }
        // The quick-open argument stays in the fragment's arguments. Opening it only on a fresh
        // creation keeps a rotation from opening the same detail dialog a second time. On
        // recreation, the same context, activity, content root and fragment manager that
        // showDetails uses are handed to showFromRotateIfNeeded instead.
        if (savedInstanceState == null) {
            quickOpenInfo?.let { showDetails(it.detailFragment) }
        } else {
            SwipeDismissDialog.showFromRotateIfNeeded(
                requireContext(),
                requireActivity() as BaseActivity<*>,
                requireActivity().window.decorView.findViewById<View>(android.R.id.content) as ViewGroup,
                requireFragmentManager(),
                this
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Sets the poll filter for every visible start, because other screens may have replaced it
        // while this one was stopped.
        initPollFilter()
        // Paired with the unregistration in onStop, so the receiver is registered only between
        // start and stop.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            detailLevelOneStateReceiver, IntentFilter(DetailsDialogStateReceiver.BROADCAST_ACTION_DL1_STATE)
        )
    }

    override fun onResume() {
        super.onResume()
        // Skips the forced refresh while a refresh is already BUSY, so resuming does not start a
        // second one.
        if (dashboardViewModel.lastViewStatus != DashboardViewModel.ViewStatus.BUSY) {
            dashboardViewModel.refreshItems(true)
        }
        // The review dialog is offered only outside edit mode and when it is not already open. The
        // Boolean returned by showDialogIfNeeded records whether it opened, and
        // onReviewDialogDismissed clears that flag.
        if (!state.isEditModeOn && !state.isShowingReviewDialog) {
            state.isShowingReviewDialog =
                appReviewDialogPresenter.showDialogIfNeeded(requireContext(), ::onReviewDialogDismissed)
        }
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(detailLevelOneStateReceiver)
        // Stops the view model's pending work while the fragment is not visible; onResume
        // refreshes again.
        dashboardViewModel.abort()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The state is written under STATE_KEY and read back in onViewCreated.
        outState.putParcelable(STATE_KEY, state)
        super.onSaveInstanceState(outState)
    }

    private fun initPollFilter() {
        // Actuators, sensors, cameras and device groups are polled with details. Scenes and
        // automations are polled as lists without details.
        hpFoundation.pollManager.updateFilter(
            PollFilter.Builder()
                .addSubFilter(PollSubFilter.listWithDetails(PollFilter.Type.ACTUATOR))
                .addSubFilter(PollSubFilter.listWithDetails(PollFilter.Type.SENSOR))
                .addSubFilter(PollSubFilter.listWithDetails(PollFilter.Type.CAMERA))
                .addSubFilter(PollSubFilter.listWithDetails(PollFilter.Type.DEVICE_GROUP))
                .addSubFilter(PollSubFilter.listWithoutDetails(PollFilter.Type.SCENE))
                .addSubFilter(PollSubFilter.listWithoutDetails(PollFilter.Type.AUTOMATION))
                .build()
        )
    }

    private fun initDashboardList() {
        // Each field is bound to the matching public method of this fragment, so every tile
        // callback runs on the fragment.
        val listeners = DashboardViewHolder.Listeners(
            onDeleteItem = ::onDeleteItem,
            onResizeItem = ::onResizeItem,
            onShowDetails = ::onShowDetails,
            onStartEditMode = ::onStartEditMode,
            onStopEditMode = ::onStopEditMode,
            onCommandActuatorUp = ::onCommandActuatorUp,
            onCommandActuatorDown = ::onCommandActuatorDown,
            onCommandActuatorOn = ::onCommandActuatorOn,
            onCommandActuatorOff = ::onCommandActuatorOff,
            onCommandActuatorSetPosition = ::onCommandActuatorSetPosition,
            onCommandActuatorGroupUp = ::onCommandActuatorGroupUp,
            onCommandActuatorGroupDown = ::onCommandActuatorGroupDown,
            onCommandActuatorGroupSetPosition = ::onCommandActuatorGroupSetPosition,
            onCommandThermostatGroupSetDifference = ::onCommandThermostatGroupSetDifference,
            onCommandSceneExecute = ::onCommandSceneExecute,
            onCommandAutomationExecute = ::onCommandAutomationExecute,
            onAutomationIsActiveChanged = ::onAutomationIsActiveChanged,
            onSceneIsActiveChanged = ::onSceneIsActiveChanged,
            onEnvironmentSensorDataIsActiveChanged = ::onEnvironmentSensorDataIsActiveChanged,
            onGreetingIsActiveChanged = ::onGreetingIsActiveChanged,
            onShowHpUpdateSettings = ::onShowHpUpdateSettings,
        )
        // There is one factory per item class, in big and small pairs for the device kinds. The
        // adapter picks the factory by the item's class, so a new item type needs its own factory
        // here.
        dashboardAdapter = TypedViewHolderAdapter.Builder<Any>()
            .addFactory(GreetingsDashboardFactory(GreetingsDashboardItem::class.java))
            .addFactory(GreetingSettingDashboardFactory(GreetingSettingItem::class.java, listeners))
            .addFactory(EnvironmentSensorDataSettingDashboardFactory(EnvironmentSensorDataSettingItem::class.java, listeners))
            .addFactory(UpdateReminderDashboardFactory(UpdateReminderDashboardItem::class.java, listeners))
            .addFactory(EditButtonDashboardFactory(EditButtonDashboardItem::class.java, listeners))
            .addFactory(ActuatorBigTileFactory(ActuatorDashboardBigItem::class.java, this, listeners))
            .addFactory(ActuatorSmallTileFactory(ActuatorDashboardSmallItem::class.java, this, listeners))
            .addFactory(HueLampBigTileFactory(HueLampDashboardBigItem::class.java, this, listeners))
            .addFactory(HueLampSmallTileFactory(HueLampDashboardSmallItem::class.java, this, listeners))
            .addFactory(ThermostatBigTileFactory(ThermostatDashboardBigItem::class.java, this, listeners))
            .addFactory(ThermostatSmallTileFactory(ThermostatDashboardSmallItem::class.java, this, listeners))
            .addFactory(SensorBigDashboardFactory(SensorDashboardBigItem::class.java, this, listeners))
            .addFactory(SensorSmallDashboardFactory(SensorDashboardSmallItem::class.java, this, listeners))
            .addFactory(ThermostatSensorBigDashboardFactory(ThermostatSensorDashboardBigItem::class.java, this, listeners))
            .addFactory(ThermostatSensorSmallTileFactory(ThermostatSensorDashboardSmallItem::class.java, this, listeners))
            .addFactory(TyxalAlarmBigDashboardFactory(TyxalAlarmDashboardItemBig::class.java, this, listeners))
            .addFactory(TyxalAlarmSmallDashboardFactory(TyxalAlarmDashboardSmallItem::class.java, this, listeners))
            .addFactory(MultiSensorBigDashboardFactory(MultiSensorDashboardBigItem::class.java, listeners))
            .addFactory(MultiSensorSmallDashboardFactory(MultiSensorDashboardSmallItem::class.java, listeners))
            .addFactory(EnvironmentSensorBigTileFactory(EnvironmentSensorDashboardBigItem::class.java, listeners))
            .addFactory(EnvironmentSensorSmallTileFactory(EnvironmentSensorDashboardSmallItem::class.java, listeners))
            .addFactory(CameraBigDashboardFactory(CameraDashboardBigItem::class.java, listeners))
            .addFactory(CameraSmallTileFactory(CameraDashboardSmallItem::class.java, listeners))
            .addFactory(DeviceGroupBigDashboardFactory(DeviceGroupBigItem::class.java, this, listeners))
            .addFactory(DeviceGroupSmallDashboardFactory(DeviceGroupSmallItem::class.java, this, listeners))
            .addFactory(SceneBigDashboardFactory(SceneBigItem::class.java, listeners))
            .addFactory(SceneSmallDashboardFactory(SceneSmallItem::class.java, listeners))
            .addFactory(AutomationBigDashboardFactory(AutomationDashboardBigItem::class.java, listeners))
            .addFactory(AutomationSmallDashboardFactory(AutomationDashboardSmallItem::class.java, listeners))
            .build()

        // Big tiles take the whole row, small tiles one column of it.
        val columns = resources.getInteger(R.integer.layout_columns_count)
        // Span size example with columns = 2: a small tile takes 1 of the 2 spans, and a big tile
        // takes both. A position outside the data, or an item that is not a DashboardItem, also
        // takes the full row.
        binding.uiDashboardRecyclerView.layoutManager = GridLayoutManager(requireContext(), columns).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    if ((dashboardAdapter.data.getOrNull(position) as? DashboardItem)?.isSmallTile() == true) 1 else columns
            }
        }
        binding.uiDashboardRecyclerView.adapter = dashboardAdapter
        // The presenter is given the adapter just built, and it is what the observers and the
        // edit-mode methods update.
        listPresenter = DashboardListPresenter(
            hpFoundation.shouldShowUpdateReminderUseCase,
            binding,
            dashboardAdapter,
            hpFoundation.onboardingDataHelper,
            hpFoundation.userDataRepository
        )
    }

    /**
     * The greeting, edit, setting and update-reminder rows never count as small. A GREETING item
     * with a non-BIG tileType still gets false and spans the whole row.
     */
    private fun DashboardItem.isSmallTile() = itemType !in NOT_POSITIONABLE_TYPES && tileType != TileType.BIG

    // region observers

    private val dashboardItemsObserver = Observer<HashMap<String, DashboardItem>?> { items ->
        listPresenter.onUpdateList(items)
        // Only the first TOOLBAR_READING item feeds the toolbar. A null map passes null, and
        // showToolbarReadings then leaves the toolbar as it is.
        showToolbarReadings(items?.values?.firstOrNull { it.itemType == DashboardItemType.TOOLBAR_READING })
    }

    /**
     * A HomePilot without devices shows its own onboarding instead of the empty dashboard.
     */
    private val hasRegisteredDevicesObserver = Observer<Boolean> { hasDevices ->
        hasDevices?.let {
            // A null value is ignored. Otherwise the flag is stored first, and then the list is
            // redrawn from the last item map so the presenter can use the new flag.
            hpFoundation.onboardingDataHelper.setOnboardingEmptyHpWasShown(it)
            listPresenter.onUpdateList(dashboardViewModel.dashboardItemsLiveData.value)
        }
    }

    /**
     * BUSY turns the refresh spinner on, and any other status, null included, turns it off. ERROR
     * additionally shows the generic error toast.
     */
    private val viewStatusObserver = Observer<DashboardViewModel.ViewStatus?> { status ->
        binding.uiDashboardRefresh.isRefreshing = status == DashboardViewModel.ViewStatus.BUSY
        if (status == DashboardViewModel.ViewStatus.ERROR) {
            errorPresenter.showUndefinedErrorToast()
        }
    }

    /**
     * The toolbar changes only when the item's favourite is an EnvironmentSensorItem with an
     * EnvironmentalSensorReading and the user setting is on. Otherwise nothing is reset here;
     * onEnvironmentSensorDataIsActiveChanged handles the reset.
     */
    private fun showToolbarReadings(item: DashboardItem?) {
        val reading = (item?.favoriteItem as? EnvironmentSensorItem)?.sensorReading as? EnvironmentalSensorReading
        if (reading != null && hpFoundation.userDataRepository.getShowEnvironmentSensorDataOnDashboard()) {
            toolbarPresenter.showReadings(reading)
        }
    }

    // endregion

    // region edit mode

    fun onStartEditMode() {
        // The flag is set first so a later save keeps the edit mode. The toolbar's exit action
        // calls onStopEditMode. A new ItemTouchHelper is created for each start, including the one
        // in onViewCreated after recreation.
        state.isEditModeOn = true
        listPresenter.showEditMode()
        toolbarPresenter.showEditMode { onStopEditMode() }
        itemTouchHelper = ItemTouchHelper(DragCallback()).also { it.attachToRecyclerView(binding.uiDashboardRecyclerView) }
    }

    fun onStopEditMode() {
        state.isEditModeOn = false
        // Detaching with null removes the helper from the RecyclerView before the reference is
        // dropped.
        itemTouchHelper?.attachToRecyclerView(null)
        itemTouchHelper = null
        // The final order is saved before the edit controls are hidden, so positions are written
        // even if no drop happened since the last one.
        dashboardViewModel.updateItemPositionsWith(listPresenter.getDashboardItemList())
        toolbarPresenter.hideEditMode()
        listPresenter.hideEditMode()
    }

    /**
     * In edit mode the tiles are moved by a long press; the settings rows and the edit button stay.
     */
    private inner class DragCallback : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END, 0
    ) {
        /**
         * A movement flag of 0 makes the greeting, edit, setting and update-reminder rows
         * undraggable. Swipe directions are 0 in the constructor, so only drags remain.
         */
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
            if (isPositionable(viewHolder.adapterPosition)) super.getMovementFlags(recyclerView, viewHolder) else 0

        /**
         * A tile may not be moved onto a non-positionable row. Otherwise the adapter's onItemMove
         * decides whether the swap happened.
         */
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean =
            isPositionable(target.adapterPosition) &&
                dashboardAdapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)

        /**
         * Never called, because no swipe direction is enabled.
         */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

        /**
         * Runs when a drag ends. The presenter is told of the drop first, and then the new order
         * is sent to the view model, so every drop is saved.
         */
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            listPresenter.onDrop()
            dashboardViewModel.updateItemPositionsWith(listPresenter.getDashboardItemList())
        }

        /**
         * Positions outside the data, such as RecyclerView.NO_POSITION (-1), give null from
         * getOrNull and so count as not positionable.
         */
        private fun isPositionable(position: Int) =
            (dashboardAdapter.data.getOrNull(position) as? DashboardItem)?.itemType?.let { it !in NOT_POSITIONABLE_TYPES } == true
    }

    fun onDeleteItem(item: DashboardItem) {
        // The tile leaves the list at once. Removing the favourite follows, and a failure only
        // shows the generic error toast.
        listPresenter.deleteItem(item)
        dashboardViewModel.removeFavourite(item.favoriteItem.favoriteId, item.itemType) { errorPresenter.showUndefinedErrorToast() }
    }

    fun onResizeItem(item: DashboardItem) {
        // resizeItem returns the resized item, and that item, not the original, is sent to the
        // view model.
        dashboardViewModel.updateItem(listPresenter.resizeItem(item))
    }

    fun onEnvironmentSensorDataIsActiveChanged(isActive: Boolean) {
        // The setting is stored first. Turning it off resets the toolbar and reapplies the
        // dashboard style. Turning it on changes the toolbar only with the next items update,
        // through showToolbarReadings.
        hpFoundation.userDataRepository.setShowEnvironmentSensorDataOnDashboard(isActive)
        if (!isActive) {
            toolbarPresenter.resetToDefault(false)
            toolbarPresenter.applyDashboardDisplayStyle()
        }
    }

    fun onGreetingIsActiveChanged(isActive: Boolean) {
        // Only the user setting is stored here; no redraw is started from this method.
        hpFoundation.userDataRepository.setShowGreetingDashboard(isActive)
    }

    // endregion

    // region commands

    fun onCommandActuatorUp(item: ActuatorItem) = sendActuatorCommand(item, Command.UP)

    /**
     * All five actuator commands go through sendActuatorCommand with their Command value.
     */
    fun onCommandActuatorDown(item: ActuatorItem) = sendActuatorCommand(item, Command.DOWN)

    fun onCommandActuatorOn(item: ActuatorItem) = sendActuatorCommand(item, Command.ON)

    fun onCommandActuatorOff(item: ActuatorItem) = sendActuatorCommand(item, Command.OFF)

    fun onCommandActuatorSetPosition(item: ActuatorItem) = sendActuatorCommand(item, Command.GO_TO_POSITION)

    private fun sendActuatorCommand(item: ActuatorItem, command: Command) {
        // Every command marks the device as controlled before sending. Only single-actuator
        // commands get an error toast; the group calls pass no error callback.
        onDeviceControlled()
        dashboardCommandViewModel.setActuatorValue(item, command) { errorPresenter.showUndefinedErrorToast() }
    }

    fun onCommandActuatorGroupUp(item: DeviceGroupItem) {
        onDeviceControlled()
        dashboardCommandViewModel.setActuatorGroupValues(item, Command.UP)
    }

    fun onCommandActuatorGroupDown(item: DeviceGroupItem) {
        onDeviceControlled()
        dashboardCommandViewModel.setActuatorGroupValues(item, Command.DOWN)
    }

    fun onCommandActuatorGroupSetPosition(item: DeviceGroupItem, position: Int) {
        onDeviceControlled()
        // The position is passed as the value of the GO_TO_POSITION command for the whole group.
        dashboardCommandViewModel.setActuatorGroupValues(item, Command.GO_TO_POSITION, position)
    }

    /**
     * Each thermostat of the group is moved by the difference from its own position.
     */
    fun onCommandThermostatGroupSetDifference(item: DeviceGroupItem, difference: Int) {
        onDeviceControlled()
        // The difference is sent as the value of a GO_TO_POSITION command, through the same call
        // as a group position.
        dashboardCommandViewModel.setActuatorGroupValues(item, Command.GO_TO_POSITION, difference)
    }

    fun onCommandSceneExecute(item: SceneItem) {
        onDeviceControlled()
        dashboardCommandViewModel.executeScene(item) { errorPresenter.showUndefinedErrorToast() }
    }

    fun onCommandAutomationExecute(item: AutomationItem) {
        onDeviceControlled()
        dashboardCommandViewModel.executeAutomation(item)
    }

    fun onAutomationIsActiveChanged(automationId: Int, isActive: Boolean) {
        // The success callback is empty; only a failure shows feedback, the generic error toast.
        dashboardCommandViewModel.setAutomationActive(automationId, isActive, {}) { errorPresenter.showUndefinedErrorToast() }
    }

    fun onSceneIsActiveChanged(sceneId: Int, isActive: Boolean) {
        dashboardCommandViewModel.setSceneActive(sceneId, isActive, {}) { errorPresenter.showUndefinedErrorToast() }
    }

    /**
     * Controlling a device counts for the app review prompt.
     */
    private fun onDeviceControlled() {
        // Sets the device-controlled flag in the review-dialog preferences that
        // AppReviewDialogPresenter was built with.
        appReviewDialogPresenter.appReviewDialogPrefs.setIsDeviceControlled(true)
    }

    // endregion

    fun onShowDetails(item: DashboardItem) {
        // Taps are ignored in edit mode. A favourite without a detail fragment returns without
        // showing anything.
        if (state.isEditModeOn) return
        showDetails(item.favoriteItem.getDetailFragment() ?: return)
    }

    private fun showDetails(fragment: BaseFragment) {
        // The activity must be a BaseActivity and the fragment must implement
        // SwipeDismissDialogCallback, or the casts throw ClassCastException. The dialog is
        // attached to the activity's content view.
        SwipeDismissDialog.show(
            requireContext(),
            requireActivity() as BaseActivity<*>,
            requireActivity().window.decorView.findViewById<View>(android.R.id.content) as ViewGroup,
            fragment,
            requireFragmentManager(),
            fragment as SwipeDismissDialogCallback,
            this
        )
    }

    /**
     * The update reminder opens the HomePilot's maintenance settings, with the change log first
     * when asked for what is new.
     */
    fun onShowHpUpdateSettings(showChangelog: Boolean) {
        // The Boolean only picks which settings fragment SettingsActivity starts with.
        SettingsActivity.start(
            requireContext(),
            if (showChangelog) SettingsActivity.HOME_PILOT_MAINTENANCE_SETTINGS_CHANGELOG_FRAGMENT
            else SettingsActivity.HOME_PILOT_MAINTENANCE_SETTINGS_FRAGMENT
        )
    }

    fun onReviewDialogDismissed() {
        // Clearing the flag lets onResume offer the dialog again and keeps a later save from
        // reopening it.
        state.isShowingReviewDialog = false
    }

    /**
     * Kept across rotation: whether the edit mode is on and whether the review dialog is open.
     */
    data class State(
        var isEditModeOn: Boolean = false,
        var isShowingReviewDialog: Boolean = false
    ) : Parcelable {
        /**
         * Returns 0 because the state holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Writing is delegated to PaperParcelDashboardFragment_State, which must read fields in
         * the same order that CREATOR uses.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) =
            PaperParcelDashboardFragment_State.writeToParcel(this, dest, flags)

        companion object {
            // @JvmField exposes CREATOR as a static field, which is where Android looks for a
            // Parcelable's creator.
            @JvmField
            val CREATOR: Parcelable.Creator<State> = PaperParcelDashboardFragment_State.CREATOR
        }
    }

    companion object {
        /**
         * These four row types can't be dragged and always span the full row, through
         * isPositionable and isSmallTile.
         */
        private val NOT_POSITIONABLE_TYPES = arrayOf(
            DashboardItemType.GREETING, DashboardItemType.EDIT, DashboardItemType.SETTING, DashboardItemType.UPDATE_REMINDER
        )
    }
}

/**
 * Bundle key under which onSaveInstanceState stores State and onViewCreated reads it back.
 */
private const val STATE_KEY = "STATE_KEY"

package de.zennetor.ui.devices.management

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.zennetor.R
import de.zennetor.databinding.FragmentDeviceManagementReplaceBinding
import de.zennetor.databinding.IncDeviceManagementInfoboxBinding
import de.zennetor.databinding.LiReplacingDeviceBinding
import de.zennetor.ui.devices.management.BaseDeviceManagementViewModel.ViewStatus
import de.zennetor.ui.resources.RdmDrawableResourceProvider
import de.telreren.core.common.extensions.includedViewBinding
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.visibleIf
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import io.reactivex.disposables.Disposables
import javax.inject.Inject

/**
 * Fragment for the device management feature "replacing a single device".
 */
class ReplaceDeviceFragment : BaseDeviceManagementFragment(R.layout.fragment_device_management_replace) {

    //region members and fields
    /**
     * The state class for restoring the view states / selected replacement options.
     * Saved as bundle extra and restored with [onViewCreated].
     */
    data class State(
            var selectedDeviceId1: Int = -1,
            var selectedDeviceId2: Int = -1,
            var isShowingConfirmDialog: Boolean = false,
            var isShowingFailureDialog: Boolean = false,
            var isShowingSuccessDialog: Boolean = false
    ) : Parcelable {

        /**
         * Fields are read in exactly the order writeToParcel writes them; reordering either side
         * silently swaps values. Booleans travel as ints, so any non-zero value reads back as
         * true.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(selectedDeviceId1)
            parcel.writeInt(selectedDeviceId2)
            parcel.writeInt(if (isShowingConfirmDialog) 1 else 0)
            parcel.writeInt(if (isShowingFailureDialog) 1 else 0)
            parcel.writeInt(if (isShowingSuccessDialog) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion must be named CREATOR so the Android framework can find it when it
         * unparcels State from the saved Bundle.
         */
        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                return State(parcel)
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Inject
    lateinit var drawableResourceProvider: RdmDrawableResourceProvider

    private val binding: FragmentDeviceManagementReplaceBinding by viewBinding(FragmentDeviceManagementReplaceBinding::bind)
    private val infoboxBinding: IncDeviceManagementInfoboxBinding by includedViewBinding({ binding }, IncDeviceManagementInfoboxBinding::bind)
    private val unpairReplaceDeviceViewModel: UnpairReplaceDeviceViewModel by lazy {
        getFragmentViewModel(UnpairReplaceDeviceViewModel::class.java)
    }
    private val REPLACE_DEVICE_STATE_KEY = "REPLACE_DEVICE_STATE_KEY"

    private lateinit var deviceList1Adapter: TypedViewHolderAdapter<Any>
    private lateinit var deviceList2Adapter: TypedViewHolderAdapter<Any>

    /**
     * The cached list of devices from the view model.
     * Sorted by [ReplacingDevice.name].
     * @see currentDevicesObserver
     */
    private var cachedDeviceList: List<ReplacingDevice> = emptyList()
    /**
     * Cached list of possible replacing devices: all other devices
     * with the same device number as the device selected in list 1.
     */
    private var cachedReplacingCandidates: List<ReplacingDevice> = emptyList()

    /**
     * The state object holding the view states / selected replacement options,
     * which is stored with [onSaveInstanceState].
     */
    private var state: State = State()

    /**
     * Disposable dismissing the currently shown dialog.
     * Will be disposed in [onStop] to prevent leaking windows.
     */
    private var showDialogDisposable = Disposables.empty()
    //endregion

    //region initial setup
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // State is restored before the observers are registered because initLists reads the saved
        // selection ids as soon as devices arrive.
        savedInstanceState?.getParcelable<State>(REPLACE_DEVICE_STATE_KEY)?.let { state = it }

        toolbarPresenter.showDefaultToolbar(R.string.device_management_menu_button_replace, true) { requireActivity().onBackPressed() }

        unpairReplaceDeviceViewModel.fetchReplacingDevices()

        initObservers()
        initUi(view)
    }
    //endregion

    //region lifecycle
    // Restore the dialog that was showing before
    override fun onResume() {
        super.onResume()

        // Only one dialog is reopened. Confirm wins over failure, and failure wins over success,
        // if several flags are still set.
        if (state.isShowingConfirmDialog) {
            showConfirmReplaceDialog()
        } else if (state.isShowingFailureDialog) {
            showFailureDialog()
        } else if (state.isShowingSuccessDialog) {
            showSuccessDialog()
        }
    }

    override fun onStop() {
        // Disposing dismisses the open dialog before the window goes away. Its isShowing flag
        // stays true, so onResume shows it again.
        showDialogDisposable.dispose()

        super.onStop()
    }
    //endregion

    //region helper methods
    /**
     * Initializes UI components for view model interactions.
     */
    private fun initUi(view: View) {
        // ui refresh
        binding.uiSwipeToRefreshDevices.isEnabled = false

        // infobox
        initInfoBox(
                infoboxBinding,
                R.string.device_management_replace_infobox_title,
                R.string.device_management_replace_infobox_text,
                R.drawable.ic_replacing)

        /* List adapter 1 (selectable devices to be replaced) */
        val deviceList1AdapterBuilder = TypedViewHolderAdapter.Builder<Any>()
        deviceList1AdapterBuilder.addFactory(
                object : TypedViewHolderFactory<ReplacingDevice, LiReplacingDeviceBinding>(ReplacingDevice::class.java) {
                    override fun build(parent: ViewGroup): TypedViewHolder<ReplacingDevice, LiReplacingDeviceBinding> {
                        return DeviceManagementViewHolder.ReplacingDeviceViewHolder(parent, drawableResourceProvider) { replacingDevice -> onSelectDevice1(replacingDevice) }
                    }
                }
        )
        deviceList1Adapter = deviceList1AdapterBuilder.build()

        /* List adapter 2 (replacing candidates of the device selected in list 1) */
        val deviceList2AdapterBuilder = TypedViewHolderAdapter.Builder<Any>()
        deviceList2AdapterBuilder.addFactory(
                object : TypedViewHolderFactory<ReplacingDevice, LiReplacingDeviceBinding>(ReplacingDevice::class.java) {
                    override fun build(parent: ViewGroup): TypedViewHolder<ReplacingDevice, LiReplacingDeviceBinding> {
                        return DeviceManagementViewHolder.ReplacingDeviceViewHolder(parent, drawableResourceProvider) { replacingDevice -> onSelectDevice2(replacingDevice) }
                    }
                }
        )
        deviceList2Adapter = deviceList2AdapterBuilder.build()

        binding.uiDeviceManagementList1.run {
            ViewCompat.setNestedScrollingEnabled(this, false)
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = deviceList1Adapter
        }

        // hide list2 initially
        binding.uiDeviceManagementList2.run {
            // List 2 stays gone until an entry in list 1 is selected.
            goneView()

            ViewCompat.setNestedScrollingEnabled(this, false)
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = deviceList2Adapter
        }
    }

    /**
     * Initializes the [ViewStatus] and current devices observers.
     *
     * @see onViewStatus
     * @see currentDevicesObserver
     */
    private fun initObservers() {
        reObserveLiveData(unpairReplaceDeviceViewModel.statusLiveData, viewStatusObserver)
        reObserveLiveData(unpairReplaceDeviceViewModel.currentDevicesLiveData, currentDevicesObserver)
    }

    /**
     * Initializes both lists with the given devices and restores the saved selection.
     * List 2 is hidden by default and shown after selecting one entry in List 1.
     */
    private fun initLists(deviceList: List<ReplacingDevice>) {
        // Setup list with unselected device entries
        deviceList1Adapter.setData(deviceList)
        binding.uiDeviceManagementTitle1.text = binding.uiDeviceManagementTitle1.context.getString(R.string.device_management_replace_devicelist1_title)
        deviceList2Adapter.setData(emptyList())

        // Reset selection view state
        binding.uiDeviceManagementTitle2.run {
            text = context.getString(R.string.device_management_replace_devicelist2_title)
            goneView()
        }
        binding.uiDeviceManagementList2.goneView()
        binding.uiDeviceManagementReplacingEmpty.goneView()

        // Update lists depending on saved instance
        if (state.selectedDeviceId1 != -1) {
            // A saved id that is missing from the freshly delivered list is skipped.
            val selected = cachedDeviceList.firstOrNull { device -> device.id == state.selectedDeviceId1 }

            selected?.let {
                updateDeviceList1(it)
                updateDeviceList2(it)
            }
        }
        // Restoring the second selection goes through onSelectDevice2, so it also reopens the
        // confirm dialog.
        if (state.selectedDeviceId2 != -1 && state.isShowingConfirmDialog) {
            val selected = cachedDeviceList.firstOrNull { device -> device.id == state.selectedDeviceId2 }
            selected?.let { onSelectDevice2(it) }
        }
    }

    /**
     * Resets selection of list 1 & 2 entry and updates list view-state in [initLists].
     */
    private fun resetLists() {
        state.selectedDeviceId1 = -1
        state.selectedDeviceId2 = -1

        // isSelected lives on the shared device instances; list 1 entries and list 2 candidates
        // are the same objects. Clearing it here drops the highlights set by updateDeviceList1 and
        // onSelectDevice2.
        cachedDeviceList.forEach { device -> device.isSelected = false }
        initLists(cachedDeviceList)
    }
    //endregion

    //region list selection dialogs
    /**
     * Handles selection of a list 1 entry.
     * Selecting the already selected entry again resets the selection of both lists.
     *
     * @param selectedDevice1 The [ReplacingDevice] that was selected in the first list
     */
    internal fun onSelectDevice1(selectedDevice1: ReplacingDevice) {
        // Tapping the selected entry a second time clears both selections. The confirm dialog's
        // negative button relies on this.
        if (state.selectedDeviceId1 == selectedDevice1.id) {
            // Allow deselection if same entry is selected twice
            resetLists()
            return
        }

        // Reduce list 1 to the selected entry and filter list 2
        state.selectedDeviceId1 = selectedDevice1.id
        updateDeviceList1(selectedDevice1)
        updateDeviceList2(selectedDevice1)
    }

    /**
     * Handles selection of a list 2 entry and shows the confirm dialog.
     *
     * @param selectedDevice2 The [ReplacingDevice] that was selected in the second list
     */
    internal fun onSelectDevice2(selectedDevice2: ReplacingDevice) {
        state.selectedDeviceId2 = selectedDevice2.id

        // Narrows list 2 to the chosen candidate and marks it selected. The instance is shared
        // with cachedDeviceList, so resetLists clears the flag again.
        cachedReplacingCandidates.filter { device -> device.id == selectedDevice2.id }.also {
            it.forEach { device -> device.isSelected = true }

            deviceList2Adapter.setData(it)
        }

        showConfirmReplaceDialog()
    }

    /**
     * Updates view state of first device management list as part of [onSelectDevice1].
     *
     * Refer to [updateDeviceList2] for all views from second device management list.
     *
     * @param selectedDevice1 The [ReplacingDevice] which was selected as entry 1
     *
     * @see onSelectDevice1
     * @see updateDeviceList2
     */
    private fun updateDeviceList1(selectedDevice1: ReplacingDevice) {
        // Narrows list 1 to the selected entry, marking it selected on the shared instance.
        cachedDeviceList.filter { it.id == selectedDevice1.id }
                .also {
                    it.forEach { device -> device.isSelected = true }

                    // Show only the selected device in list 1
                    deviceList1Adapter.setData(it)
                }

        binding.uiDeviceManagementTitle1.text = requireContext().getString(R.string.device_management_replace_devicelist1_title)
    }

    /**
     * Determines the replacing candidates shown in the second device management list:
     * all other devices with the same device number as [selectedDevice1].
     * Shows the empty hint if there are no candidates.
     *
     * Refer to [updateDeviceList1] for all views from first device management list.
     *
     * @param selectedDevice1 The [ReplacingDevice] which was selected as entry 1 and is to be used as filter
     *
     * @see onSelectDevice1
     * @see updateDeviceList1
     */
    private fun updateDeviceList2(selectedDevice1: ReplacingDevice) {
        // Both callers set selectedDeviceId1 before getting here, so on those paths this is true
        // and title 2 is shown.
        val isListOneInitialized = (state.selectedDeviceId1 != -1)

        // Candidates share the device number but not the id. For example, A(id 1, number 5), B(id
        // 2, number 5) and C(id 3, number 7) with A selected give [B].
        cachedReplacingCandidates = cachedDeviceList
            .filter { it.deviceNumber == selectedDevice1.deviceNumber }
            .filterNot { it.id == selectedDevice1.id }

        deviceList2Adapter.setData(cachedReplacingCandidates)
        binding.apply {
            // List 2 can be visible while empty, together with the empty hint below.
            uiDeviceManagementList2.visibleIf((isListOneInitialized || cachedReplacingCandidates.isNotEmpty()))
            uiDeviceManagementTitle2.visibleIf(isListOneInitialized)
            uiDeviceManagementReplacingEmpty.visibleIf(cachedReplacingCandidates.isEmpty())
        }
    }
    //endregion

    //region savedInstanceState
    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the selected ids and dialog flags; onViewCreated reads them back under the same
        // key.
        outState.putParcelable(REPLACE_DEVICE_STATE_KEY, state)
        super.onSaveInstanceState(outState)
    }
    //endregion

    //region AlertDialogs
    /**
     * Creates and shows the confirmation dialog appearing after selection of device list 2 entry in [onSelectDevice2].
     *
     * Shows a message with the names of both selected devices (list 1 = to be replaced, list 2 = replacing).
     */
    private fun showConfirmReplaceDialog() {
        // The flag is set first so that stopping the fragment while the dialog is up makes
        // onResume reopen it. Only the button handlers clear it.
        state.isShowingConfirmDialog = true
        // Disposing the previous dismiss action closes any dialog already open. Calls from
        // onResume and from restoring the selection therefore replace the dialog instead of
        // stacking it.
        showDialogDisposable.dispose()

        val deviceToBeDeleted = cachedDeviceList.firstOrNull { it.id == state.selectedDeviceId1 }
        val deviceToBeAdded = cachedDeviceList.firstOrNull { it.id == state.selectedDeviceId2 }
        if (deviceToBeDeleted == null || deviceToBeAdded == null) return

        val replaceConfirmationDialog = AlertDialog.Builder(this.requireContext())
                .setTitle(R.string.device_management_replace_dialog_confirmation_title)
                .setMessage(getString(R.string.device_management_replace_dialog_confirmation_text, deviceToBeDeleted!!.name, deviceToBeAdded!!.name))
                .setCancelable(false)
                .setPositiveButton(R.string.device_management_replace_dialog_confirmation_button_positive) { _, _ ->
                    unpairReplaceDeviceViewModel.replaceDevice(state.selectedDeviceId1, state.selectedDeviceId2)
                    // The outcome of the request comes back through statusLiveData, which opens
                    // the success or failure dialog.
                    state.isShowingConfirmDialog = false
                }
                .setNegativeButton(R.string.device_management_replace_dialog_confirmation_button_negative) { dialog, _ ->
                    onSelectDevice1(deviceToBeDeleted)
                    dialog.dismiss()

                    state.isShowingConfirmDialog = false
                }
                .show()

        // Kept so onStop, or the next dialog, can dismiss this one. The action runs at most once.
        showDialogDisposable = Disposables.fromAction { replaceConfirmationDialog.dismiss() }
    }

    /**
     * Creates and shows the success dialog after replacement operation is completed successfully.
     *
     * Finishes the activity on confirmation.
     */
    private fun showSuccessDialog() {
        state.isShowingSuccessDialog = true
        showDialogDisposable.dispose()

        val replaceConfirmationDialog = AlertDialog.Builder(this.requireContext())
                .setTitle(R.string.device_management_replace_dialog_success_title)
                .setMessage(R.string.device_management_replace_dialog_success_text)
                .setCancelable(false)
                .setPositiveButton(R.string.device_management_replace_dialog_confirmation_button_positive) { _, _ ->
                    requireActivity().finish()

                    // Cleared so the dialog is not reopened if the fragment resumes again before
                    // the activity is gone.
                    state.isShowingSuccessDialog = false
                }
                .show()

        showDialogDisposable = Disposables.fromAction { replaceConfirmationDialog.dismiss() }
    }

    /**
     * Creates and shows an error dialog after failing the replacement operation.
     *
     * The user can retry [UnpairReplaceDeviceViewModel.replaceDevice] operation or finish the activity.
     */
    private fun showFailureDialog() {
        state.isShowingFailureDialog = true
        showDialogDisposable.dispose()

        val replaceConfirmationDialog = AlertDialog.Builder(this.requireContext())
                .setTitle(R.string.device_management_replace_dialog_failure_title)
                .setMessage(R.string.device_management_replace_dialog_failure_text)
                .setCancelable(false)
                .setPositiveButton(R.string.device_management_replace_dialog_failure_button_retry) { _, _ ->
                    unpairReplaceDeviceViewModel.replaceDevice(state.selectedDeviceId1, state.selectedDeviceId2)
                    state.isShowingFailureDialog = false
                }
                .setNegativeButton(R.string.device_management_replace_dialog_confirmation_button_negative) { dialog, _ ->
                    dialog.dismiss()

                    state.isShowingFailureDialog = false
                    // The flag is cleared before finishing so a later resume does not reopen the
                    // dialog.
                    requireActivity().finish()
                }
                .show()

        showDialogDisposable = Disposables.fromAction { replaceConfirmationDialog.dismiss() }
    }
    //endregion

    //region object variables
    /**
     * Observer of [UnpairReplaceDeviceViewModel.statusLiveData].
     *
     * @see initObservers
     */
    private val viewStatusObserver = Observer<ViewStatus> { status -> status?.let { onViewStatus(status) } }

    /**
     * Observer of [UnpairReplaceDeviceViewModel.currentDevicesLiveData]
     *
     * Updates device management list and refreshes [initLists].
     *
     * @see cachedDeviceList
     * @see initLists
     */
    private val currentDevicesObserver = Observer<List<ReplacingDevice>> { devices ->
        devices?.let {
            // Each emission re-sorts by name and rebuilds both lists, then reapplies the saved
            // selection from state.
            cachedDeviceList = it.sortedBy { device -> device.name }

            initLists(cachedDeviceList)
        }
    }
    //endregion

    //region view status handling
    /**
     * Handles the [ViewStatus] updates of [UnpairReplaceDeviceViewModel.statusLiveData].
     *
     * @see viewStatusObserver
     * @see initObservers
     */
    private fun onViewStatus(status: ViewStatus) {
        // Statuses not listed here leave the UI unchanged.
        when (status) {
            ViewStatus.BUSY -> {
                // Show busy indicator
                binding.uiSwipeToRefreshDevices.isRefreshing = true
            }
            ViewStatus.REPLACE_ACTIVE -> {
                // Replacement active -> Swipe busy refresh no longer needed
                binding.uiSwipeToRefreshDevices.isRefreshing = false
            }
            ViewStatus.SUCCESS -> {
                binding.uiSwipeToRefreshDevices.isRefreshing = false

                showSuccessDialog()
            }
            ViewStatus.ERROR -> {
                // The toast comes on top of the failure dialog, which offers a retry.
                errorPresenter.showUndefinedErrorToast()
                binding.uiSwipeToRefreshDevices.isRefreshing = false

                showFailureDialog()
            }
            else -> {
            }
        }
    }
    //endregion
}

/*
 * Lets the user switch a device-management view model into and out of unpair mode, shows the
 * devices it currently reports, and asks for confirmation before force-unpairing one of them. Two
 * LiveData observers drive the screen. Status changes switch the step-one command box, its
 * animation and device polling, while device lists are sorted and shown with a count. A parcelable
 * State keeps the unpair flag and any pending confirmation dialog across recreation. onResume
 * reopens that dialog, and onStop dismisses it, stops unpairing and resets the flag.
 */
package de.zennetor.ui.devices.management

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import de.zennetor.R
import de.zennetor.databinding.FragmentDeviceManagementBinding
import de.zennetor.databinding.IncDeviceManagementInfoboxBinding
import de.zennetor.databinding.LiUnpairingDeviceBinding
import de.zennetor.ui.resources.RdmDrawableResourceProvider
import de.telreren.core.common.extensions.includedViewBinding
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.hpfoundation.modules.poll.PollFilter
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import kotlinx.parcelize.Parcelize
import java.util.Locale
import javax.inject.Inject

class UnpairDeviceFragment : BaseDeviceManagementFragment(R.layout.fragment_device_management) {

    private val binding by viewBinding(FragmentDeviceManagementBinding::bind)
    private val infoboxBinding: IncDeviceManagementInfoboxBinding by includedViewBinding({ binding }, IncDeviceManagementInfoboxBinding::bind)
    /**
     * Created lazily through getFragmentViewModel on first access, which is initObservers during
     * onViewCreated.
     */
    private val unpairReplaceDeviceViewModel: UnpairReplaceDeviceViewModel by lazy { getFragmentViewModel(UnpairReplaceDeviceViewModel::class.java) }

    private val currentDevicesObserver = Observer<List<ReplacingDevice>> { devices ->
        devices ?: return@Observer
        // Sorting on a Locale.ROOT lowercase copy makes the order case-insensitive and independent
        // of the device locale, e.g. "bad", "Kitchen", "attic" becomes attic, bad, Kitchen.
        val sortedDevices = devices.sortedBy { it.name.lowercase(Locale.ROOT) }
        updateDeviceList(sortedDevices)
    }

    private val viewStatusObserver = Observer<BaseDeviceManagementViewModel.ViewStatus> { status ->
        status ?: return@Observer
        onViewStatus(status)
    }

    private val UNPAIR_DEVICE_STATE_KEY = "UNPAIR_DEVICE_STATE_KEY"

    /**
     * Mutable and shared by every handler below; it is replaced wholesale when a saved copy exists
     * and written back in onSaveInstanceState.
     */
    private var state = State()

    // Disposing dismisses the currently shown confirmation dialog
    private var showDialogDisposable: Disposable = Disposables.empty()
    /**
     * Built in initUi; updateDeviceList uses it.
     */
    private lateinit var deviceListAdapter: TypedViewHolderAdapter<Any>

    @Inject
    lateinit var drawableResourceProvider: RdmDrawableResourceProvider

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restoring before initObservers and initUi lets later steps see the saved dialog and
        // selection values.
        savedInstanceState?.getParcelable<State>(UNPAIR_DEVICE_STATE_KEY)?.let { state = it }

        toolbarPresenter.showDefaultToolbar(
                title = R.string.device_management_menu_button_unpairing,
                hasArrow = true,
                onBackArrowClick = { requireActivity().onBackPressed() }
        )

        initObservers()
        initUi(view)
    }

    override fun onResume() {
        super.onResume()
        // The dialog flag stays true after onStop, because dismiss() does not fire the cancel
        // listener, so a dialog open when the screen stopped is rebuilt here. The `!!` relies on
        // onForceUnpairDevice setting the name together with the flag.
        if (state.isShowingConfirmDialog) {
            showConfirmationDialog(state.selectedDeviceId, state.selectedDeviceName!!)
        }
    }

    override fun onStop() {
        showDialogDisposable.dispose()
        unpairReplaceDeviceViewModel.stopUnpairingDevice()
        // Reset locally so the next tap on step one starts unpairing again, whatever status the
        // view model reports later.
        state.isUnpairingDevice = false
        super.onStop()
    }

    private fun initUi(view: View) {
        initInfoBox(
                infoboxBinding = infoboxBinding,
                titleResId = R.string.device_management_unpairing_infobox_title,
                textResId = R.string.device_management_unpairing_infobox_text,
                iconResId = R.drawable.ic_unpairing
        )

        binding.uiDeviceManagementRadioCodeContainer?.goneView()
        // Sets the initial not-unpairing look, which also overwrites any restored
        // isUnpairingDevice with false.
        toggleAllUi(false)

        binding.uiDeviceManagementLayout1?.apply {
            mainText = getString(R.string.device_management_unpairing_commandbox_step1_title)
            setOnClickListener {
                // The tap only asks the view model and records the intended mode. The box's text,
                // button and animation change later, when the status observer receives
                // UNPAIRING_ACTIVE or STOPPED.
                val isUnpairingDevice = !state.isUnpairingDevice
                if (isUnpairingDevice) {
                    unpairReplaceDeviceViewModel.startUnpairingDevice()
                } else {
                    unpairReplaceDeviceViewModel.stopUnpairingDevice()
                }
                state.isUnpairingDevice = isUnpairingDevice
            }
        }

        binding.uiDeviceManagementLayout2?.apply {
            mainText = getString(R.string.device_management_unpairing_commandbox_step2_title)
            subText = getString(R.string.device_management_unpairing_commandbox_step2_text)
        }

        // One factory handles ReplacingDevice rows, and each row's action routes back to
        // onForceUnpairDevice.
        deviceListAdapter = TypedViewHolderAdapter.Builder<Any>().apply {
            addFactory(object : TypedViewHolderFactory<ReplacingDevice, LiUnpairingDeviceBinding>(ReplacingDevice::class.java) {
                override fun build(parent: ViewGroup): TypedViewHolder<ReplacingDevice, LiUnpairingDeviceBinding> =
                        DeviceManagementViewHolder.UnpairingDeviceViewHolder(parent, drawableResourceProvider) { onForceUnpairDevice(it) }
            })
        }.build()

        binding.uiDeviceManagementList?.apply {
            ViewCompat.setNestedScrollingEnabled(this, false)

            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = deviceListAdapter
        }
    }

    /**
     * The selection is stored before the dialog opens so onResume can rebuild it with the same id
     * and name after recreation.
     */
    internal fun onForceUnpairDevice(deviceItem: ReplacingDevice) {
        state.selectedDeviceId = deviceItem.id
        state.selectedDeviceName = deviceItem.name
        showConfirmationDialog(deviceItem.id, deviceItem.name)
    }

    private fun showConfirmationDialog(deviceId: Int, deviceName: String) {
        state.isShowingConfirmDialog = true

        // Dismisses any previous dialog so reopening from onResume or a second row tap never
        // stacks two dialogs.
        showDialogDisposable.dispose()
        val alertDialog = AlertDialog.Builder(requireContext())
                .setTitle(R.string.device_management_unpairing_dialog_confirmation_title)
                .setMessage(getString(R.string.device_management_unpairing_dialog_confirmation_text, deviceName))
                .setPositiveButton(
                        R.string.device_management_unpairing_dialog_confirmation_button_positive,
                        { _, _ ->
                            unpairReplaceDeviceViewModel.forceUnpair(deviceId)
                            // Each way out of the dialog (confirm, decline, cancel) clears the
                            // flag, so onResume only reopens a dialog left open by the lifecycle.
                            state.isShowingConfirmDialog = false
                        })
                .setNegativeButton(
                        R.string.device_management_unpairing_dialog_confirmation_button_negative,
                        { dialogInterface: DialogInterface, _ ->
                            dialogInterface.dismiss()
                            state.isShowingConfirmDialog = false
                        })
                .setOnCancelListener { state.isShowingConfirmDialog = false }
                .show()
        // Wrapping dismiss() lets onStop and the next showConfirmationDialog close this dialog
        // without holding a reference to it.
        showDialogDisposable = Disposables.fromAction { alertDialog.dismiss() }
    }

    private fun updateDeviceList(deviceList: List<ReplacingDevice>) {
        deviceListAdapter.setData(deviceList)
        binding.uiDeviceManagementCount?.apply {
            val template = context.resources
                    .getQuantityString(R.plurals.android_device_management_unpairing_devicelist_title, deviceList.size)
            text = String.format(template, deviceList.size)
        }
    }

    private fun initObservers() {
        reObserveLiveData(unpairReplaceDeviceViewModel.statusLiveData, viewStatusObserver)
        reObserveLiveData(unpairReplaceDeviceViewModel.currentDevicesLiveData, currentDevicesObserver)
    }

    private fun toggleAllUi(isUnpairing: Boolean) {
        // The flag must be set before toggleUnpairingStatusText runs, because that method reads it
        // to pick the sub text.
        state.isUnpairingDevice = isUnpairing
        togglePairingAnimation(binding.uiDeviceManagementLayout1, isUnpairing)
        binding.uiDeviceManagementLayout1?.apply {
            subText = toggleUnpairingStatusText()
            toggleButton(isUnpairing)
        }
    }

    private fun toggleUnpairingStatusText(): String {
        return if (state.isUnpairingDevice) {
            requireContext().getString(R.string.device_management_unpairing_commandbox_step1_text_in_unpairmode)
        } else {
            requireContext().getString(R.string.device_management_unpairing_commandbox_step1_text_not_in_unpairmode)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(UNPAIR_DEVICE_STATE_KEY, state)
        super.onSaveInstanceState(outState)
    }

    private fun startPollingCurrentDevices() {
        // Setting the devices filter, then stopping and starting again, replaces any poll already
        // running rather than adding a second one.
        pollManager.updateFilter(PollFilter.devices())
        pollManager.stopPoll()
        pollManager.startPoll(5)
    }

    private fun stopPollingCurrentDevices() {
        pollManager.stopPoll()
    }

    private fun onViewStatus(status: BaseDeviceManagementViewModel.ViewStatus) {
        // STOPPED and UNPAIRING_ACTIVE switch the whole box and polling together. BUSY only starts
        // the animation and leaves the flag unchanged. ERROR shows a toast and resets the box but
        // leaves polling as it was. Any other status is ignored.
        if (status == BaseDeviceManagementViewModel.ViewStatus.STOPPED) {
            toggleAllUi(isUnpairing = false)
            stopPollingCurrentDevices()
        } else if (status == BaseDeviceManagementViewModel.ViewStatus.UNPAIRING_ACTIVE) {
            toggleAllUi(isUnpairing = true)
            startPollingCurrentDevices()
        } else if (status == BaseDeviceManagementViewModel.ViewStatus.BUSY) {
            togglePairingAnimation(binding.uiDeviceManagementLayout1, true)
        } else if (status == BaseDeviceManagementViewModel.ViewStatus.ERROR) {
            errorPresenter.showUndefinedErrorToast()
            toggleAllUi(isUnpairing = false)
        }
    }

    /**
     * Id -1 and a null name mean no device has been chosen yet; all fields are vars mutated in
     * place by the fragment.
     */
    @Parcelize
    data class State(
            var isShowingConfirmDialog: Boolean = false,
            var selectedDeviceId: Int = -1,
            var selectedDeviceName: String? = null,
            var isUnpairingDevice: Boolean = false
    ) : Parcelable

}

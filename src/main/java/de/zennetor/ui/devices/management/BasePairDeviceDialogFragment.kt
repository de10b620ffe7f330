/*
 * Non-cancelable dialog that follows the pairing state of one device, identified by the id in the
 * arguments, and leaves it to subclasses to show success, failure or pending. Each non-null
 * PairingDevice emitted for that id goes through updateUi into exactly one of the three abstract
 * hooks, or only a warning is logged; null emissions are ignored.
 */
package de.zennetor.ui.devices.management

import android.os.Bundle
import android.view.View

import androidx.annotation.CallSuper
import androidx.lifecycle.Observer

import de.zennetor.R
import de.zennetor.databinding.FragmentDialogPairDeviceBinding
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.logw
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.model.devices.PairingDevice
import de.telreren.features.common.BaseDialogFragment
import de.telreren.hpfoundation.modules.devices.management.DeviceManagementApi

abstract class BasePairDeviceDialogFragment : BaseDialogFragment(R.layout.fragment_dialog_pair_device) {

    companion object {

        /**
         * Same string as the authentication dialog's key, so one arguments bundle carries the id
         * for either dialog.
         */
        const val ARG_PAIRED_DEVICE_ID = "ARG_PAIRED_DEVICE_ID"
    }
    protected val binding: FragmentDialogPairDeviceBinding by viewBinding(FragmentDialogPairDeviceBinding::bind)

    private val pairedDeviceId: Int by arg(ARG_PAIRED_DEVICE_ID)

    private val pairDeviceViewModel by lazy { getFragmentViewModel(PairDeviceViewModel::class.java) }

    // region: Life cycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isCancelable = false

        // The status LiveData is requested per device id, so only updates for pairedDeviceId reach
        // this dialog.
        reObserveLiveData(pairDeviceViewModel.getPairingStatusForDevice(pairedDeviceId), newDevicesObserver)
    }

    // endregion

    // region: Live data

    private val newDevicesObserver = Observer<PairingDevice?> { pairingDevice ->
        pairingDevice?.let {
            updateUi(it)
        }
    }

    private fun updateUi(pairingDevice: PairingDevice) {
        // Checked first, so a device that needs no confirmation counts as paired whatever its
        // status. For example, status ERROR with requiresConfirmation false still goes to the
        // success hook.
        if (!pairingDevice.requiresConfirmation) {
            updateUiOnPairingSuccessful()

        } else if (pairingDevice.pairingStatus in listOf(
                        DeviceManagementApi.PairingStatus.ERROR,
                        DeviceManagementApi.PairingStatus.UNSUPPORTED)) {
            updateUiOnPairingFailure(pairingDevice.pairingStatus)

        } else if (pairingDevice.pairingStatus in listOf(
                        DeviceManagementApi.PairingStatus.IDLE,
                        DeviceManagementApi.PairingStatus.PENDING)) {
            updateUiOnPairingPending()

        } else {
            // Reached for any other status value when confirmation is required; the UI is left
            // unchanged.
            logw("Unsupported pairing state! Ignoring...")
        }
    }

    @CallSuper
    protected abstract fun updateUiOnPairingSuccessful()

    @CallSuper
    protected abstract fun updateUiOnPairingFailure(pairingStatus: Int?)

    @CallSuper
    protected abstract fun updateUiOnPairingPending()

    // endregion
}

/*
 * Non-cancelable dialog that collects a username and password to confirm pairing of the device
 * whose id comes in the arguments. Tapping login sends the id and both credentials to
 * authenticateConfirmPairing on the pairing view model, and the dialog then follows the status it
 * emits. BUSY locks both buttons and shows a loading layout. ERROR unlocks them and shows a
 * generic error toast. SUCCESS unlocks them and hands control to the subclass through
 * onAuthenticationSuccess.
 */
package de.zennetor.ui.devices.management

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import de.zennetor.R
import de.zennetor.databinding.FragmentDialogPairAuthenticationBinding
import de.zennetor.ui.devices.management.BaseDeviceManagementViewModel.ViewStatus
import de.zennetor.ui.devices.management.BaseDeviceManagementViewModel.ViewStatus.BUSY
import de.zennetor.ui.devices.management.BaseDeviceManagementViewModel.ViewStatus.ERROR
import de.zennetor.ui.devices.management.BaseDeviceManagementViewModel.ViewStatus.SUCCESS
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.ui.extensions.goneIf
import de.telreren.features.common.BaseDialogFragment

abstract class BasePairAuthenticationDialogFragment :
        BaseDialogFragment(R.layout.fragment_dialog_pair_authentication) {

    protected val binding: FragmentDialogPairAuthenticationBinding by viewBinding(FragmentDialogPairAuthenticationBinding::bind)

    protected val pairedDeviceId: Int by arg(ARG_PAIRED_DEVICE_ID)

    private val pairDeviceViewModel by lazy { getFragmentViewModel(PairDeviceViewModel::class.java) }

    companion object {

        const val ARG_PAIRED_DEVICE_ID = "ARG_PAIRED_DEVICE_ID"
    }

    // region: Life cycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The only way out is the cancel button, and it is disabled while loading, so the dialog
        // cannot be left during a request.
        isCancelable = false
        binding.uiLoginCancelButton.setOnClickListener { dismiss() }

        binding.uiLoginButton.setOnClickListener {
            pairDeviceViewModel.authenticateConfirmPairing(
                    pairedDeviceId,
                    binding.uiPairDeviceAuthUsername.text.toString(),
                    binding.uiPairDeviceAuthPassword.text.toString())
        }

        // viewStatusObserver is a property initialised when the fragment is constructed, so it
        // already exists here even though it is declared further down.
        reObserveLiveData(pairDeviceViewModel.statusLiveData, viewStatusObserver)
    }

    // endregion

    // region: Live data

    private val viewStatusObserver = Observer<ViewStatus> {
        it?.let { onViewStatus(it) }
    }

    // endregion

    // region: View Stuff

    private fun onViewStatus(status: ViewStatus) = when (status) {
        SUCCESS -> {
            toggleUiIsLoading(false)
            onAuthenticationSuccess()
        }
        BUSY -> toggleUiIsLoading(true)
        ERROR -> {
            toggleUiIsLoading(false)
            errorPresenter.showUndefinedErrorToast()
        }
        else -> Unit
    }

    // endregion

    private fun toggleUiIsLoading(isLoading: Boolean) {
        // Both buttons are disabled during loading so a second login cannot be started while one
        // is running.
        binding.uiLoginButton.isEnabled = !isLoading
        binding.uiLoginCancelButton.isEnabled = !isLoading
        binding.uiLoadingLayout.goneIf(!isLoading)
    }

    abstract fun onAuthenticationSuccess()
}

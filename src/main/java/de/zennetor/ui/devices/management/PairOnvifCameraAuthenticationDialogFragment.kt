/*
 * Asks for ONVIF camera credentials by filling the base class's login layout with camera-specific
 * texts, after super has built the view. When the base class reports success through
 * onAuthenticationSuccess, the dialog closes itself and opens the camera pairing dialog for the
 * same device id.
 */
package de.zennetor.ui.devices.management

import android.os.Bundle
import android.view.View
import de.zennetor.R
import de.telreren.core.common.extensions.with

class PairOnvifCameraAuthenticationDialogFragment : BasePairAuthenticationDialogFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super.onViewCreated, so the binding exists and these texts replace any
        // defaults set there.
        with(binding) {
            uiPairDeviceAuthTitle.text = getString(R.string.device_management_dialog_onvif_pairing_enter_credentials_title)
            uiPairDeviceAuthMessage.text = getString(R.string.device_management_dialog_onvif_pairing_enter_credentials_message)
            uiPairDeviceAuthUsernameInputLayout.hint = getString(R.string.device_management_dialog_onvif_pairing_enter_credentials_username_hint)
            uiPairDeviceAuthPasswordInputLayout.hint = getString(R.string.device_management_dialog_onvif_pairing_enter_credentials_password_hint)
            uiLoginCancelButton.text = getString(R.string.device_management_dialog_onvif_pairing_enter_credentials_cancel_button)
            uiLoginButton.text = getString(R.string.device_management_dialog_onvif_pairing_enter_credentials_close_button)
        }
    }

    override fun onAuthenticationSuccess() {
        dismiss()
        // Passes pairedDeviceId from the base class on, so the follow-up pairing dialog targets
        // the same device.
        PairOnvifCameraDeviceDialogFragment
            .create(pairedDeviceId)
            .show(parentFragmentManager, "PairOnvifCameraDeviceDialogFragment")
    }

    companion object {
        /**
         * The id is carried in the fragment arguments under ARG_PAIRED_DEVICE_ID.
         */
        fun create(pairedDeviceId: Int) = PairOnvifCameraAuthenticationDialogFragment().with(
            "ARG_PAIRED_DEVICE_ID" to pairedDeviceId
        )
    }
}

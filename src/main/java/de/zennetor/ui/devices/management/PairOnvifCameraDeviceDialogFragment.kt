/*
 * Shows the progress, failure and success screens of a device pairing dialog whose texts come from
 * the ONVIF camera strings. The three overrides are hooks of BasePairDeviceDialogFragment, which
 * decides when each runs, and all of them write the same five views of the shared binding. Because
 * every hook sets all five views, any call order leaves one consistent screen.
 */
package de.zennetor.ui.devices.management

import de.zennetor.R
import de.telreren.core.common.extensions.with
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.tint
import de.telreren.core.ui.extensions.visibleView
import de.telreren.hpfoundation.modules.devices.management.DeviceManagementApi

class PairOnvifCameraDeviceDialogFragment : BasePairDeviceDialogFragment() {

    companion object {
        /**
         * Builds a new dialog and stores pairedHueBridgeId in its arguments under the key
         * ARG_PAIRED_DEVICE_ID.
         */
        fun create(pairedHueBridgeId: Int): PairOnvifCameraDeviceDialogFragment =
            PairOnvifCameraDeviceDialogFragment().with(
                "ARG_PAIRED_DEVICE_ID" to pairedHueBridgeId
            )
    }

    /**
     * Pending shows only the progress indicator and hides the icon and button, so the user cannot
     * act until a result arrives.
     */
    override fun updateUiOnPairingPending() {
        binding.run {
            uiPairDeviceTitle.text = getString(R.string.device_management_dialog_onvif_pairing_ongoing_title)
            uiPairDeviceMessage.text = getString(R.string.device_management_dialog_onvif_pairing_ongoing_message)
            uiPairDeviceProgress.visibleView()
            uiPairDeviceStatusIcon.goneView()
            uiPairDeviceButton.goneView()
        }
    }

    override fun updateUiOnPairingFailure(pairingStatus: Int?) {
        binding.run {
            uiPairDeviceTitle.text = getString(R.string.device_management_dialog_onvif_pairing_failure_title)
            // Only a status equal to UNSUPPORTED selects message10; null or any other value falls
            // back to message9.
            uiPairDeviceMessage.text = getString(
                if (pairingStatus == DeviceManagementApi.PairingStatus.UNSUPPORTED)
                    R.string.device_management_dialog_onvif_pairing_failure_message10
                else
                    R.string.device_management_dialog_onvif_pairing_failure_message9
            )

            uiPairDeviceProgress.goneView()

            uiPairDeviceStatusIcon.run {
                setImageResource(R.drawable.ic_alarm)
                tint(R.color.red)
                visibleView()
            }

            uiPairDeviceButton.run {
                text = getString(R.string.device_management_dialog_onvif_pairing_cancel_button)
                // Setting the listener here replaces any earlier one, so repeated calls do not
                // stack dismiss handlers.
                setOnClickListener {
                    dismiss()
                }
                visibleView()
            }
        }
    }

    override fun updateUiOnPairingSuccessful() {
        binding.run {
            uiPairDeviceTitle.text = getString(R.string.device_management_dialog_onvif_pairing_success_title)
            uiPairDeviceMessage.text = getString(R.string.device_management_dialog_onvif_pairing_success_message)

            uiPairDeviceProgress.goneView()

            uiPairDeviceStatusIcon.run {
                setImageResource(R.drawable.ic_check_circle)
                tint(R.color.green)
                visibleView()
            }

            // Same layout as the failure case, differing only in icon, green tint and texts; the
            // button again just dismisses.
            uiPairDeviceButton.run {
                text = getString(R.string.device_management_dialog_onvif_pairing_close_button)
                setOnClickListener {
                    dismiss()
                }
                visibleView()
            }
        }
    }
}

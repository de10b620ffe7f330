/*
 * Shows Hue bridge pairing progress. The base dialog decides which of the three hooks to call, and
 * each hook rewrites the same title, message, spinner, status icon and single button. The pending
 * state shows the spinner with a cancel button. Failure and success hide the spinner and show a
 * red alarm or green check icon with a close button. Every button simply dismisses the dialog.
 */
package de.zennetor.ui.devices.management

import de.zennetor.R
import de.telreren.core.common.extensions.with
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.tint
import de.telreren.core.ui.extensions.visibleView

class PairHueBridgeDeviceDialogFragment : BasePairDeviceDialogFragment() {

    override fun updateUiOnPairingPending() {
        with(binding) {
            uiPairDeviceTitle.text = getString(R.string.device_management_dialog_hue_bridge_pairing_searching_title)
            uiPairDeviceMessage.text = getString(R.string.device_management_dialog_hue_bridge_pairing_searching_message)
            uiPairDeviceProgress.visibleView()
            uiPairDeviceStatusIcon.goneView()
            uiPairDeviceButton.apply {
                text = getString(R.string.device_management_dialog_hue_bridge_pairing_cancel_button)
                // Cancel only dismisses the dialog; this class sends no stop request itself.
                setOnClickListener { dismiss() }
            }
        }
    }

    /**
     * pairingStatus is ignored here, so every failure code gets the same text.
     */
    override fun updateUiOnPairingFailure(pairingStatus: Int?) {
        with(binding) {
            uiPairDeviceTitle.text = getString(R.string.device_management_dialog_hue_bridge_pairing_failure_title)
            uiPairDeviceMessage.text = getString(R.string.device_management_dialog_hue_bridge_pairing_failure_message)
            uiPairDeviceProgress.goneView()
            uiPairDeviceStatusIcon.apply {
                setImageResource(R.drawable.ic_alarm)
                tint(R.color.red)
                visibleView()
            }
            uiPairDeviceButton.apply {
                text = getString(R.string.device_management_dialog_hue_bridge_pairing_close_button)
                setOnClickListener { dismiss() }
            }
        }
    }

    override fun updateUiOnPairingSuccessful() {
        with(binding) {
            uiPairDeviceTitle.text = getString(R.string.device_management_dialog_hue_bridge_pairing_success_title)
            uiPairDeviceMessage.text = getString(R.string.device_management_dialog_hue_bridge_pairing_success_message)
            uiPairDeviceProgress.goneView()
            uiPairDeviceStatusIcon.apply {
                setImageResource(R.drawable.ic_check_circle)
                tint(R.color.green)
                visibleView()
            }
            uiPairDeviceButton.apply {
                text = getString(R.string.device_management_dialog_hue_bridge_pairing_close_button)
                setOnClickListener { dismiss() }
            }
        }
    }

    companion object {
        /**
         * Stores the id under ARG_PAIRED_DEVICE_ID, the same argument key the ONVIF authentication
         * dialog uses.
         */
        fun create(pairedHueBridgeId: Int) = PairHueBridgeDeviceDialogFragment().with(
            "ARG_PAIRED_DEVICE_ID" to pairedHueBridgeId
        )
    }
}

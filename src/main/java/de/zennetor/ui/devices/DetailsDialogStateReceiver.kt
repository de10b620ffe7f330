/*
 * Turns a DL1 state broadcast into a callback, so that a subclass learns when the dialog closes
 * and whether it was the actuator dialog.
 */
package de.zennetor.ui.devices

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

abstract class DetailsDialogStateReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            BROADCAST_ACTION_DL1_STATE -> {
                // Comparing with true means a missing extra or a non-Boolean value counts as
                // false, so only an explicit true fires the callback.
                if (intent.extras?.get(BROADCAST_EXTRA_IS_CLOSING) == true) {
                    onResumeAfterClosingDl1(intent.extras?.get(BROADCAST_EXTRA_IS_ACTUATOR_DIALOG) == true)
                }
            }
        }
    }

    abstract fun onResumeAfterClosingDl1(isActuatorDialog: Boolean): Unit

    companion object {
        const val BROADCAST_ACTION_DL1_STATE = "BROADCAST_ACTION_DL1_STATE"
        const val BROADCAST_EXTRA_IS_CLOSING = "BROADCAST_EXTRA_IS_CLOSING"
        const val BROADCAST_EXTRA_IS_ACTUATOR_DIALOG = "BROADCAST_EXTRA_IS_ACTUATOR_DIALOG"
    }
}

/*
 * Keeps app-review state in the SharedPreferences supplied by AppFoundation. That state is a shown
 * flag, a first-use timestamp, a device-controls flag, and a pending feedback text with its
 * contact. Every property reads or writes storage directly, so values outlive the process. Only
 * setIsDeviceControlled also consults an in-memory guard. Because the class is a singleton, that
 * guard is shared by every caller in the process.
 */
package de.telreren.hpfoundation.modules.appreview

import android.content.SharedPreferences
import de.telreren.core.common.extensions.saveBoolean
import de.telreren.core.common.extensions.saveLong
import de.telreren.hpfoundation.AppFoundation
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppReviewDialogPreferences @Inject constructor(appFoundation: AppFoundation) {

    private val sharedPreferences: SharedPreferences = appFoundation.sharedPreferences

    /**
     * Held in memory only and false for each new instance, whatever value is already stored under
     * the device-controls key.
     */
    private var isDeviceControlledCached = false

    var appReviewDialogWasShown: Boolean
        get() = sharedPreferences.getBoolean(KEY_APP_REVIEW_DIALOG_WAS_SHOWN, false)
        set(value) = sharedPreferences.saveBoolean(KEY_APP_REVIEW_DIALOG_WAS_SHOWN, value)

    /**
     * Reads -1 when the key was never written, so callers can tell an unset timestamp from a
     * stored one.
     */
    var appFirstUseTimestamp: Long
        get() = sharedPreferences.getLong(KEY_APP_FIRST_USE_TIMESTAMP, -1L)
        set(value) = sharedPreferences.saveLong(KEY_APP_FIRST_USE_TIMESTAMP, value)

    /**
     * Reads storage, not the in-memory guard, so it also reports a value stored by an earlier
     * process.
     */
    fun getIsDeviceControlled(): Boolean =
        sharedPreferences.getBoolean(KEY_DEVICE_CONTROLS_WERE_USED, false)

    // Once a controlled state has been stored, later calls are ignored
    fun setIsDeviceControlled(isControlled: Boolean) {
        // Only a call with true closes the guard; calls with false pass through and write false
        // each time.
        if (!isDeviceControlledCached) {
            isDeviceControlledCached = isControlled
            sharedPreferences.saveBoolean(KEY_DEVICE_CONTROLS_WERE_USED, isControlled)
        }
    }

    var pendingFeedback: ReviewFeedback?
        get() = if (sharedPreferences.contains(KEY_PENDING_FEEDBACK)) {
            ReviewFeedback(
                feedback = sharedPreferences.getString(KEY_PENDING_FEEDBACK, null).orEmpty(),
                contact = sharedPreferences.getString(KEY_PENDING_FEEDBACK_CONTACT, null).orEmpty()
            )
        } else null
        set(value) {
            // Both keys are written or removed in one editor, so feedback and contact change
            // together.
            if (value != null) {
                sharedPreferences.edit()
                    .putString(KEY_PENDING_FEEDBACK, value.feedback)
                    .putString(KEY_PENDING_FEEDBACK_CONTACT, value.contact)
                    .apply()
            } else {
                sharedPreferences.edit()
                    .remove(KEY_PENDING_FEEDBACK)
                    .remove(KEY_PENDING_FEEDBACK_CONTACT)
                    .apply()
            }
        }

    companion object {
        private const val KEY_APP_REVIEW_DIALOG_WAS_SHOWN = "KEY_APP_REVIEW_DIALOG_WAS_SHOWN"
        private const val KEY_DEVICE_CONTROLS_WERE_USED = "KEY_DEVICE_CONTROLS_WERE_USED"
        private const val KEY_APP_FIRST_USE_TIMESTAMP = "KEY_APP_FIRST_USE_TIMESTAMP"
        private const val KEY_PENDING_FEEDBACK = "KEY_PENDING_FEEDBACK"
        private const val KEY_PENDING_FEEDBACK_CONTACT = "KEY_PENDING_FEEDBACK_CONTACT"
    }
}

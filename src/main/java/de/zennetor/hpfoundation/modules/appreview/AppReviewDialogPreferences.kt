/*
 * Keeps app-review dialog state in SharedPreferences: when the app was first used, whether device
 * controls were used, whether the dialog was shown, and pending feedback with its contact. Getters
 * read storage directly and fall back to a default when a key is absent. Only the device-control
 * flag also has an in-memory copy, which blocks later writes once true has been set.
 */
package de.zennetor.hpfoundation.modules.appreview

import android.content.SharedPreferences

import de.zennetor.hpcommons.extensions.saveBoolean
import de.zennetor.hpcommons.extensions.saveLong

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppReviewDialogPreferences @Inject constructor(private val sharedPreferences: SharedPreferences) {

    companion object {
        private const val KEY_APP_FIRST_USE_TIMESTAMP = "KEY_APP_FIRST_USE_TIMESTAMP"
        private const val KEY_DEVICE_CONTROLS_WERE_USED = "KEY_DEVICE_CONTROLS_WERE_USED"
        private const val KEY_APP_REVIEW_DIALOG_WAS_SHOWN = "KEY_APP_REVIEW_DIALOG_WAS_SHOWN"
        private const val KEY_PENDING_FEEDBACK = "KEY_PENDING_FEEDBACK"
        private const val KEY_PENDING_FEEDBACK_CONTACT = "KEY_PENDING_FEEDBACK_CONTACT"
    }

    /**
     * This is not loaded from storage and starts false for each instance.
     */
    private var cachedIsDeviceControlled: Boolean = false

    fun setAppFirstUseTimestamp(timestamp: Long) {
        sharedPreferences.saveLong(KEY_APP_FIRST_USE_TIMESTAMP, timestamp)
    }

    fun getAppFirstUseTimestamp(): Long {
        // -1 means no timestamp has been saved.
        return sharedPreferences.getLong(KEY_APP_FIRST_USE_TIMESTAMP, -1)
    }

    fun setIsDeviceControlled(isControlled: Boolean) {
        // Once true has been written, later calls change nothing: true then false leaves the
        // stored flag true. Until then, writes of false pass through.
        if (!cachedIsDeviceControlled) {
            cachedIsDeviceControlled = isControlled
            sharedPreferences.saveBoolean(KEY_DEVICE_CONTROLS_WERE_USED, isControlled)
        }
    }

    fun getIsDeviceControlled(): Boolean {
        return sharedPreferences.getBoolean(KEY_DEVICE_CONTROLS_WERE_USED, false)
    }

    fun setAppReviewDialogWasShown(isShown: Boolean) {
        sharedPreferences.saveBoolean(KEY_APP_REVIEW_DIALOG_WAS_SHOWN, isShown)
    }

    fun getAppReviewDialogWasShown() : Boolean {
        return sharedPreferences.getBoolean(KEY_APP_REVIEW_DIALOG_WAS_SHOWN, false)
    }

    fun getPendingFeedback(): ReviewFeedback? {
        // Presence is judged by the feedback key alone; a missing value or contact reads as an
        // empty string.
        return if (sharedPreferences.contains(KEY_PENDING_FEEDBACK)) {
            ReviewFeedback(
                sharedPreferences.getString(KEY_PENDING_FEEDBACK, null) ?: "",
                sharedPreferences.getString(KEY_PENDING_FEEDBACK_CONTACT, null) ?: ""
            )
        } else {
            null
        }
    }

    fun setPendingFeedback(review: ReviewFeedback?) {
        if (review != null) {
            sharedPreferences
                .edit()
                .putString(KEY_PENDING_FEEDBACK, review.feedback)
                .putString(KEY_PENDING_FEEDBACK_CONTACT, review.contact)
                .apply()
        } else {
            // Null clears both keys, so getPendingFeedback then returns null.
            sharedPreferences.edit().remove(KEY_PENDING_FEEDBACK).remove(KEY_PENDING_FEEDBACK_CONTACT).apply()
        }
    }
}

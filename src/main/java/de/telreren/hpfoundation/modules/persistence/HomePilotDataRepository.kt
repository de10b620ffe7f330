package de.telreren.hpfoundation.modules.persistence

import android.content.SharedPreferences
import de.telreren.core.common.extensions.saveBoolean
import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HomePilotDataRepository @Inject constructor(
    appFoundation: AppFoundation,
    private val currentSetupRepository: CurrentSetupRepository
) {
    companion object {
        /**
         * Used as the stored key suffix. Changing it makes every HomePilot show the warning again.
         */
        private const val KEY_SHOW_REMOVAL_OF_CAM_VIDEO_SUPPORT = "9040-2a81ewfweg081"
    }

    private val sharedPreferences: SharedPreferences = appFoundation.sharedPreferences


    /**
     * Returns `true` if the warning about the removal of camera video support should be displayed.
     * Otherwise, returns `false` if the warning was already marked as shown for this home pilot.
     */
    fun getShowRemovalOfCameraVideoSupportWarning(): Boolean {
        // Defaults to true, so a HomePilot that was never marked shows the warning.
        return sharedPreferences.getBoolean(getKeyFor(KEY_SHOW_REMOVAL_OF_CAM_VIDEO_SUPPORT), true)
    }

    /**
     * Invoke this method to prevent the warning about the removal of camera video support from being displayed again for this home pilot.
     */
    fun setRemovalOfCameraVideoSupportWarningShown() {
        sharedPreferences.saveBoolean(getKeyFor(KEY_SHOW_REMOVAL_OF_CAM_VIDEO_SUPPORT), false)
    }

    private fun getKeyFor(keyType: String): String {
        // The key is "<homePilotUid>-<constant>", so the flag is kept per HomePilot, and switching
        // HomePilot reads a separate value.
        return currentSetupRepository.currentSetupInfo.homePilotUid + "-" + keyType
    }

}

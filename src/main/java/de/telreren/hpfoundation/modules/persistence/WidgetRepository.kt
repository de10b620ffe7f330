/*
 * Keeps one widget setting, whether the home screen is in landscape, in the injected
 * SharedPreferences under a fixed key that no account or HomePilot scopes.
 */
package de.telreren.hpfoundation.modules.persistence

import android.content.SharedPreferences

import de.telreren.core.common.extensions.getBooleanOrNull
import de.telreren.core.common.extensions.saveBoolean

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WidgetRepository @Inject constructor(
        private val sharedPreferences: SharedPreferences,
) {

    fun setIsHomeScreenInLandscape(isLandscape: Boolean) {
        sharedPreferences.saveBoolean(KEY_IS_HOME_SCREEN_IN_LANDSCAPE, isLandscape)
    }

    fun getIsHomeScreenInLandscape(): Boolean? {
        // Returns null when nothing was stored, so callers can tell an unknown orientation apart
        // from false.
        return sharedPreferences.getBooleanOrNull(KEY_IS_HOME_SCREEN_IN_LANDSCAPE)
    }

    companion object {
        private const val KEY_IS_HOME_SCREEN_IN_LANDSCAPE = "KEY_IS_HOME_SCREEN_IN_LANDSCAPE"
    }
}

/*
 * Persists the expert-mode switch as one boolean in the app's shared preferences.
 */
package de.telreren.hpfoundation.modules.persistence

import android.content.SharedPreferences
import de.telreren.hpfoundation.AppFoundation
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppDataRepository @Inject constructor(
        appFoundation: AppFoundation
) {

    private val sharedPreferences: SharedPreferences = appFoundation.sharedPreferences

    var expertModeEnabled: Boolean
        get() = sharedPreferences.getBoolean(KEY_EXPERT_MODE, true)
        set(value) = sharedPreferences.edit().putBoolean(KEY_EXPERT_MODE, value).apply()

    companion object {
        private val KEY_EXPERT_MODE = "KEY_EXPERT_MODE"
    }

}

/*
 * Persists one expert-mode switch in the injected SharedPreferences; it reads as enabled until
 * something writes false.
 */
package de.zennetor.hpfoundation.modules.persistence

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppDataRepository @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {
    companion object {
        private const val KEY_EXPERT_MODE = "KEY_EXPERT_MODE"
    }

    var expertModeEnabled: Boolean
        get() = sharedPreferences.getBoolean(KEY_EXPERT_MODE, true)
        set(value) = sharedPreferences.edit().putBoolean(KEY_EXPERT_MODE, value).apply()
}

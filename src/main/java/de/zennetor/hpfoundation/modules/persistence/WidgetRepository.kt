/*
 * Stores one global flag, not scoped to any account, that records whether the home screen is in
 * landscape. The SharedPreferences come lazily from HpFoundation, so they are first fetched on the
 * first get or set call.
 */
package de.zennetor.hpfoundation.modules.persistence

import android.content.SharedPreferences
import de.zennetor.hpcommons.extensions.getBooleanOrNull
import de.zennetor.hpcommons.extensions.saveBoolean
import de.zennetor.hpfoundation.HpFoundation
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WidgetRepository @Inject constructor(
    private val hpFoundation: HpFoundation,
) {

    companion object {
        private const val KEY_IS_HOME_SCREEN_IN_LANDSCAPE = "KEY_IS_HOME_SCREEN_IN_LANDSCAPE"
    }

    private val sharedPreferences: SharedPreferences by lazy { hpFoundation.sharedPreferences }

    /**
     * Widget's OS Orientation
     */
    fun setIsHomeScreenInLandscape(isLandscape: Boolean) {
        sharedPreferences.saveBoolean(KEY_IS_HOME_SCREEN_IN_LANDSCAPE, isLandscape)
    }

    fun getIsHomeScreenInLandscape(): Boolean? {
        // The result is nullable, from getBooleanOrNull, rather than a value with a default.
        return sharedPreferences.getBooleanOrNull(KEY_IS_HOME_SCREEN_IN_LANDSCAPE)
    }
}

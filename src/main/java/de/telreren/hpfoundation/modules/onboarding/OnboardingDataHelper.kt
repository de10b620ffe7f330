/*
 * Stores the onboarding "was shown" flags in shared preferences, some under plain keys and some
 * under keys built from the current account id and home pilot uid. The key scheme changed, so
 * reading the showing flag or a tooltip flag first checks the older scoped key through
 * upgradeFrom400, copies a true value onto the plain key and deletes the old key. After that first
 * read, the plain key holds the state. A separate V3 preferences store is read only to detect
 * whether the user came from an older app.
 */
package de.telreren.hpfoundation.modules.onboarding

import android.content.SharedPreferences
import de.telreren.core.common.extensions.saveBoolean
import de.telreren.core.common.extensions.saveInt
import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class OnboardingDataHelper @Inject constructor(
        appFoundation: AppFoundation,
        @Named("sharedPreferencesV3") private val sharedPreferencesV3: SharedPreferences,
        private val currentSetupRepository: CurrentSetupRepository) {
    companion object {
        /**
         * The empty-home-pilot onboarding flag is an int with three states, so "never recorded"
         * (0) differs from an explicit false (2).
         */
        const val VALUE_ONBOARDING_HP_UNDEFINED = 0
        const val VALUE_ONBOARDING_HP_WAS_SHOWN = 1
        const val VALUE_ONBOARDING_HP_WAS_NOT_SHOWN = 2

        const val KEY_ONBOARDING_DASHBOARD_FIRST_ENTRY = "KEY_ONBOARDING_DASHBOARD_FIRST_ENTRY"
        const val KEY_ONBOARDING_DASHBOARD_EDIT_MODE_FIRST_ENTRY = "KEY_ONBOARDING_DASHBOARD_EDIT_MODE_FIRST_ENTRY"
        const val KEY_ONBOARDING_DETAIL_LEVEL_ONE_AWNINGS = "KEY_ONBOARDING_DETAIL_LEVEL_ONE_AWNINGS"
        const val KEY_ONBOARDING_DETAIL_LEVEL_ONE_FAVORITE = "KEY_ONBOARDING_DETAIL_LEVEL_ONE_FAVORITE"
    }

    private val KEY_APP_VERSION_3 = "pref_homepilot"
    private val KEY_ONBOARDING_APP_UPDATE_4 = "KEY_ONBOARDING_APP_UPDATE_4"
    private val KEY_ONBOARDING_IS_SHOWING = "KEY_ONBOARDING_IS_SHOWING"
    private val KEY_ONBOARDING_EMPTY_HP = "KEY_ONBOARDING_EMPTY_HP"
    /**
     * Every flag except the V3 check lives in this store.
     */
    private val sharedPreferences: SharedPreferences = appFoundation.sharedPreferences

    var onboardingIsShowing: Boolean
        get() {
            // The old value was scoped per account and home pilot, but the setter writes the plain
            // key. Example: the old scoped key is true, so it is copied to the plain key, deleted
            // and true is returned. Later reads find no old key and read true from the plain key.
            val upgradeFrom400 = upgradeFrom400(getCurrentAccountHomePilotKey(KEY_ONBOARDING_IS_SHOWING), KEY_ONBOARDING_IS_SHOWING)
            return if (!upgradeFrom400) {
                sharedPreferences.getBoolean(KEY_ONBOARDING_IS_SHOWING, false)
            } else {
                upgradeFrom400
            }
        }
        set(isShowing) = sharedPreferences.saveBoolean(KEY_ONBOARDING_IS_SHOWING, isShowing)

    /**
     * Check if the current account was previously using app version 3
     * @return True if user was using app version 3.
     */
    val isUpdateFromVersion3: Boolean
        get() = sharedPreferencesV3.getString(KEY_APP_VERSION_3, null) != null

    // app update toast or dialog was shown. Stored once, not per homePilot
    var onboardingAppUpdateWasShown: Boolean
        get() = sharedPreferences.getBoolean(KEY_ONBOARDING_APP_UPDATE_4, false)
        set(isShowing) = sharedPreferences.saveBoolean(KEY_ONBOARDING_APP_UPDATE_4, isShowing)

    fun setOnboardingEmptyHpWasShown(wasShown: Boolean) {
        // Scoped to the current account and home pilot, so each home pilot gets its own answer.
        sharedPreferences.saveInt(
                getCurrentAccountHomePilotKey(KEY_ONBOARDING_EMPTY_HP),
                if (wasShown) VALUE_ONBOARDING_HP_WAS_SHOWN else VALUE_ONBOARDING_HP_WAS_NOT_SHOWN)
    }

    /**
     * Returns 0 until the setter has run for the current account and home pilot, or again after
     * clearHomePilotOnboarding.
     */
    val onboardingEmptyHpWasShown: Int
        get() = sharedPreferences.getInt(getCurrentAccountHomePilotKey(KEY_ONBOARDING_EMPTY_HP), VALUE_ONBOARDING_HP_UNDEFINED)

    /**
     * Writes the given key as is, with no account scoping. The getter migrates from the
     * account-scoped form of the same key.
     */
    fun setOnboardingTooltipWasShown(preferenceKey: String, wasShown: Boolean) {
        sharedPreferences.saveBoolean(preferenceKey, wasShown)
    }

    fun getOnboardingTooltipWasShown(preferenceKey: String): Boolean {
        // first check the old account based key, if it was not set, check the new key
        val upgradeFrom400 = upgradeFrom400(getCurrentAccountKey(preferenceKey), preferenceKey)
        return if (!upgradeFrom400) {
            sharedPreferences.getBoolean(preferenceKey, false)
        } else {
            upgradeFrom400
        }
    }

    /**
     * Takes the account and home pilot explicitly, so it can clear a pair that is not the current
     * setup.
     */
    fun clearHomePilotOnboarding(accountId: String, homePilotUid: String) {
        sharedPreferences.edit().remove(getKeyFor(accountId, homePilotUid, KEY_ONBOARDING_EMPTY_HP)).apply()
    }

    //region private stuff
    private fun upgradeFrom400(oldKey: String, newKey: String): Boolean {
        // if the old version of the app was used, check if any of the dialogs have been shown back then, if so, override the new flag and ignore the old keys / values
        val valueForOldKey = sharedPreferences.getBoolean(oldKey, false)
        if (valueForOldKey) {
            // A false old value is never copied, so it cannot overwrite a true already stored
            // under the new key.
            sharedPreferences.saveBoolean(newKey, valueForOldKey)
        }

        // remove the old values, we do not need those anymore
        sharedPreferences.edit().remove(oldKey).apply()
        return valueForOldKey
    }

    private fun getCurrentAccountHomePilotKey(key: String): String {
        val currentAccountId = sharedPreferences.getString("KEY_CURRENT_ACCOUNT_ID", null)
        // Needs a current home pilot uid; the !! throws when it is null.
        return getKeyFor(currentAccountId
                ?: "", currentSetupRepository.currentHomePilotUid!!, key)
    }

    private fun getCurrentAccountKey(key: String): String {
        val currentAccountId = sharedPreferences.getString("KEY_CURRENT_ACCOUNT_ID", null)
        return getKeyFor(currentAccountId ?: "", "", key)
    }

    private fun getKeyFor(accountId: String, homePilotUid: String?, key: String): String {
        // Example: account "a1", uid "hp7", key "K" gives "a1 - hp7 - K". Writers and readers must
        // use this exact format to hit the same entry.
        return "$accountId - $homePilotUid - $key"
    }
}

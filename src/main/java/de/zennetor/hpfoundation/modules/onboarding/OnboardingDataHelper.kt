/*
 * Keeps onboarding state in SharedPreferences: some flags under plain keys, others under keys that
 * getKeyFor scopes to the current account and HomePilot. Reading onboardingIsShowing or a tooltip
 * flag first runs upgradeFrom400, which consumes an older per-account flag. A true value there is
 * copied to the plain key and returned; otherwise the plain key decides. The empty-HomePilot state
 * is a three-valued Int, so an entry that was never written or was cleared reads as undefined.
 */
package de.zennetor.hpfoundation.modules.onboarding

import android.content.SharedPreferences
import de.zennetor.hpcommons.extensions.saveBoolean
import de.zennetor.hpcommons.extensions.saveInt
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class OnboardingDataHelper @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    @Named("sharedPreferencesV3") private val sharedPreferencesV3: SharedPreferences,
    private val currentSetupRepository: CurrentSetupRepository
) {
    private val KEY_APP_VERSION_3 = "pref_homepilot"
    private val KEY_ONBOARDING_APP_UPDATE_4 = "KEY_ONBOARDING_APP_UPDATE_4"
    private val KEY_ONBOARDING_IS_SHOWING = "KEY_ONBOARDING_IS_SHOWING"
    private val KEY_ONBOARDING_EMPTY_HP = "KEY_ONBOARDING_EMPTY_HP"

    /**
     * These are public constants, so they can be referenced outside the class, for example as the
     * preferenceKey of the tooltip methods.
     */
    companion object {
        const val KEY_ONBOARDING_DETAIL_LEVEL_ONE_AWNINGS = "KEY_ONBOARDING_DETAIL_LEVEL_ONE_AWNINGS"
        const val KEY_ONBOARDING_DETAIL_LEVEL_ONE_FAVORITE = "KEY_ONBOARDING_DETAIL_LEVEL_ONE_FAVORITE"
        const val KEY_ONBOARDING_DASHBOARD_FIRST_ENTRY = "KEY_ONBOARDING_DASHBOARD_FIRST_ENTRY"
        const val KEY_ONBOARDING_DASHBOARD_EDIT_MODE_FIRST_ENTRY = "KEY_ONBOARDING_DASHBOARD_EDIT_MODE_FIRST_ENTRY"

        /**
         * A stored 0 never occurs; VALUE_ONBOARDING_HP_UNDEFINED is only the default returned when
         * the key is absent.
         */
        const val VALUE_ONBOARDING_HP_WAS_SHOWN = 1
        const val VALUE_ONBOARDING_HP_WAS_NOT_SHOWN = 2
        const val VALUE_ONBOARDING_HP_UNDEFINED = 0
    }

    /**
     * Reads a per-account flag, deletes it and returns its value. A missing key counts as false.
     * The caller writes a true value to its own plain key.
     */
    private fun upgradeFrom400(oldKey: String): Boolean {
        val value = sharedPreferences.getBoolean(oldKey, false)
        sharedPreferences.edit().remove(oldKey).apply()
        return value
    }

    var onboardingIsShowing: Boolean
        get() {
            // The old key is removed on every read, whatever its value, so later reads fall
            // through to the plain key. A true found there is written forward before this getter
            // returns true.
            val upgraded = upgradeFrom400(getCurrentAccountHomePilotKey(KEY_ONBOARDING_IS_SHOWING))
            if (upgraded) {
                onboardingIsShowing = true
            }
            return if (!upgraded) sharedPreferences.getBoolean(KEY_ONBOARDING_IS_SHOWING, false)
            else true
        }
        set(value) { sharedPreferences.saveBoolean(KEY_ONBOARDING_IS_SHOWING, value) }

    /**
     * Only presence matters: any string under pref_homepilot in the V3 preferences counts as an
     * update, whatever its content.
     */
    val isUpdateFromVersion3 get() = sharedPreferencesV3.getString(KEY_APP_VERSION_3, null) != null

    var onboardingAppUpdateWasShown: Boolean
        get() = sharedPreferences.getBoolean(KEY_ONBOARDING_APP_UPDATE_4, false)
        set(value) {
            sharedPreferences.saveBoolean(
                KEY_ONBOARDING_APP_UPDATE_4,
                value
            )
        }

    fun setOnboardingEmptyHpWasShown(wasShown: Boolean) {
        // Writes 1 for shown and 2 for not shown, keyed to the current account and HomePilot.
        sharedPreferences.saveInt(
            getCurrentAccountHomePilotKey(KEY_ONBOARDING_EMPTY_HP),
            if (wasShown) VALUE_ONBOARDING_HP_WAS_SHOWN else VALUE_ONBOARDING_HP_WAS_NOT_SHOWN
        )
    }

    fun getOnboardingEmptyHpWasShown() =
        sharedPreferences.getInt(
            getCurrentAccountHomePilotKey(KEY_ONBOARDING_EMPTY_HP),
            VALUE_ONBOARDING_HP_UNDEFINED
        )

    fun setOnboardingTooltipWasShown(preferenceKey: String, wasShown: Boolean) =
        sharedPreferences.saveBoolean(preferenceKey, wasShown)

    fun getOnboardingTooltipWasShown(preferenceKey: String): Boolean {
        // The key is scoped by account only, with the HomePilot segment left blank, unlike
        // onboardingIsShowing, which also includes the uid.
        val upgraded = upgradeFrom400(getCurrentAccountKey(preferenceKey))
        if (upgraded) {
            setOnboardingTooltipWasShown(preferenceKey, true)
        }
        return if (!upgraded) sharedPreferences.getBoolean(preferenceKey, false)
        else true
    }

    /**
     * This takes explicit ids, so it can reset a setup that is not currently selected. Afterwards
     * getOnboardingEmptyHpWasShown returns 0 again for that account and HomePilot.
     */
    fun clearHomePilotOnboarding(accountId: String, homePilotUid: String) {
        sharedPreferences.edit()
            .remove(getKeyFor(accountId, homePilotUid, KEY_ONBOARDING_EMPTY_HP))
            .apply()
    }

    private fun getCurrentAccountHomePilotKey(key: String): String {
        // A missing current account id becomes a blank first key segment instead of failing.
        val accountId = sharedPreferences.getString("KEY_CURRENT_ACCOUNT_ID", null) ?: ""
        // The !! throws NullPointerException when no current HomePilot uid is set, so the
        // empty-HomePilot accessors and onboardingIsShowing need a selected setup.
        val homePilotUid = currentSetupRepository.currentHomePilotUid!!
        return getKeyFor(accountId, homePilotUid, key)
    }

    private fun getCurrentAccountKey(key: String): String {
        val accountId = sharedPreferences.getString("KEY_CURRENT_ACCOUNT_ID", null) ?: ""
        return getKeyFor(accountId, "", key)
    }

    /**
     * For example, account "a1", uid "u9" and KEY_ONBOARDING_EMPTY_HP give "a1 - u9 -
     * KEY_ONBOARDING_EMPTY_HP". Changing this format leaves values stored under the old format
     * unreadable.
     */
    private fun getKeyFor(accountId: String, homePilotUid: String, key: String) =
        "$accountId - $homePilotUid - $key"
}

/*
 * Stores per-user settings in the app's SharedPreferences, each scoped to an account and a
 * HomePilot through keys of the form "accountId - homePilotUid - name". Most getters and setters
 * look up the current account and HomePilot in CurrentSetupRepository at call time, so they must
 * run only after both are set. The communication token and password hash can be stored under a
 * local address or under a HomePilot uid, and rewriteCommunicationDataToCurrent moves them from
 * the address to the uid. Two read paths convert stored values on the fly, and clearData removes
 * one account's HomePilot-scoped entries in a single edit.
 */
package de.telreren.hpfoundation.modules.persistence

import android.content.SharedPreferences

import de.telreren.core.common.extensions.logd
import de.telreren.core.common.extensions.removeKey
import de.telreren.core.common.extensions.saveBoolean
import de.telreren.core.common.extensions.saveInt
import de.telreren.core.common.extensions.saveString
import de.telreren.core.model.automations.AutomationFilter
import de.telreren.core.model.devices.domain.DeviceFilter
import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserDataRepository @Inject constructor(
        appFoundation: AppFoundation,
        private val currentSetupRepository: CurrentSetupRepository,
        private val deviceFilterMigrator: DeviceFilterMigrator,
) {
    /**
     * Taken once from the foundation at construction, so every read and write here goes to this
     * one preferences file.
     */
    private val sharedPreferences: SharedPreferences = appFoundation.sharedPreferences

    fun setWifiPassword(ssid: String, password: String) {
        // The SSID is appended straight onto the key name, so each network gets its own entry; for
        // example, ssid "Home" gives "... - KEY_WIFI_CREDENTIALSHome". clearData relies on this
        // shared prefix.
        sharedPreferences.saveString(getCurrentAccountHomePilotKey(KEY_WIFI_CREDENTIALS + ssid), password)
    }

    fun getWifiPassword(ssid: String): String? {
        // Returns null when nothing was stored for this SSID under the current account and
        // HomePilot.
        return sharedPreferences.getString(getCurrentAccountHomePilotKey(KEY_WIFI_CREDENTIALS + ssid), null)
    }

    fun setSelectedDevicesFragmentTab(position: Int) {
        sharedPreferences.saveInt(getCurrentAccountHomePilotKey(KEY_SELECTED_DEVICES_TAB), position)
    }

    fun getSelectedDevicesFragmentTab(): Int {
        // Defaults to the first tab, 0, when nothing is stored.
        return sharedPreferences.getInt(getCurrentAccountHomePilotKey(KEY_SELECTED_DEVICES_TAB), 0)
    }

    fun setSelectedScenesFragmentTab(position: Int) {
        sharedPreferences.saveInt(getCurrentAccountHomePilotKey(KEY_SELECTED_SCENES_TAB), position)
    }

    fun getSelectedScenesFragmentTab(): Int {
        return sharedPreferences.getInt(getCurrentAccountHomePilotKey(KEY_SELECTED_SCENES_TAB), 0)
    }

    fun setSelectedDeviceOverviewFilter(filterName: DeviceFilter) {
        // Stored as the enum's toString text, not its ordinal, and read back through
        // DeviceFilterMigrator.
        sharedPreferences.saveString(getCurrentAccountHomePilotKey(KEY_SELECTED_DEVICES_FILTER), filterName.toString())
    }

    fun getSelectedDeviceOverviewFilter(): DeviceFilter {
        val savedFilterName = sharedPreferences.getString(getCurrentAccountHomePilotKey(KEY_SELECTED_DEVICES_FILTER), null)
        // The raw string, which is null if the filter was never set, goes to the migrator, and the
        // migrator alone decides which DeviceFilter is returned, so a stored name that no longer
        // matches can still map to a value.
        return deviceFilterMigrator.migrateValueIfNeeded(savedFilterName)
    }

    fun setSelectedSceneOverviewFilter(filterId: Int) {
        sharedPreferences.saveInt(getCurrentAccountHomePilotKey(KEY_SELECTED_SCENES_FILTER), filterId)
    }

    fun getSelectedSceneOverviewFilter(): Int {
        // Falls back to FILTER_ID_NOT_SELECTED (-1) when no scene filter was saved.
        return sharedPreferences.getInt(getCurrentAccountHomePilotKey(KEY_SELECTED_SCENES_FILTER), FILTER_ID_NOT_SELECTED)
    }

    fun setSelectedAutomationOverviewFilterId(filterId: Int) {
        sharedPreferences.saveInt(getCurrentAccountHomePilotKey(KEY_SELECTED_AUTOMATIONS_FILTER_ID), filterId)
    }

    fun getSelectedAutomationOverviewFilterId(): Int {
        // A value under the string key KEY_SELECTED_AUTOMATIONS_FILTER holds an AutomationFilter
        // name. If one is present, it is converted once to its ordinal under the id key and then
        // removed, so later calls skip this step.
        val oldFilterString = sharedPreferences.getString(getCurrentAccountHomePilotKey(KEY_SELECTED_AUTOMATIONS_FILTER), null)
        if (oldFilterString != null) {
            // valueOf throws IllegalArgumentException if the stored text matches no
            // AutomationFilter constant. In that case the string key is left in place, and the
            // next call throws again.
            setSelectedAutomationOverviewFilterId(AutomationFilter.valueOf(oldFilterString).ordinal)
            sharedPreferences.removeKey(getCurrentAccountHomePilotKey(KEY_SELECTED_AUTOMATIONS_FILTER))
        }

        // Defaults to 0 when neither key held a value.
        return sharedPreferences.getInt(getCurrentAccountHomePilotKey(KEY_SELECTED_AUTOMATIONS_FILTER_ID), 0)
    }

    fun getHpCommunicationPasswordHashForAddress(homePilotLocalAddress: String): String? {
        // getKeyForAddress yields null when no account is current, so this returns null instead of
        // throwing.
        return getKeyForAddress(homePilotLocalAddress, KEY_HP_COMMUNICATION_PASSWORD_HASH)
            ?.let { key -> sharedPreferences.getString(key, null) }
    }

    fun setHpCommunicationPasswordHashForAddress(passHash: String?, homePilotLocalAddress: String) {
        // A null hash removes the entry. When no account is current, both branches do nothing.
        if (passHash == null) {
            getKeyForAddress(homePilotLocalAddress, KEY_HP_COMMUNICATION_PASSWORD_HASH)?.let { key ->
                sharedPreferences.edit().remove(key).apply()
            }
        } else {
            getKeyForAddress(homePilotLocalAddress, KEY_HP_COMMUNICATION_PASSWORD_HASH)?.let { key ->
                sharedPreferences.saveString(key, passHash)
            }
        }
    }

    fun getHpCommunicationTokenForAddress(homePilotLocalAddress: String): String? {
        return getKeyForAddress(homePilotLocalAddress, KEY_HP_COMMUNICATION_TOKEN)?.let { key ->
            sharedPreferences.getString(key, null)
        }
    }

    fun setHpCommunicationTokenForAddress(token: String?, homePilotLocalAddress: String) {
        if (token == null) {
            getKeyForAddress(homePilotLocalAddress, KEY_HP_COMMUNICATION_TOKEN)?.let { key ->
                sharedPreferences.edit().remove(key).apply()
            }
        } else {
            getKeyForAddress(homePilotLocalAddress, KEY_HP_COMMUNICATION_TOKEN)?.let { key ->
                sharedPreferences.saveString(key, token)
            }
        }
    }

    /**
     * moves our communication tokens from local address > homepilot uid
     */
    fun rewriteCommunicationDataToCurrent(forAddress: String, homePilotUid: String) {
        // Only the current HomePilot is accepted, because the uid setters below key on the current
        // account. A mismatch throws IllegalArgumentException before anything is read or written.
        if (currentSetupRepository.currentHomePilotUid != homePilotUid) {
            throw IllegalArgumentException("Attempt to rewriteCommunicationDataToCurrent but given homePilotUid= $homePilotUid is not current!")
        }

        // Both values are read before any write, because the address entries are cleared at the
        // end. Either value may be null if nothing was stored under the address.
        val token = getHpCommunicationTokenForAddress(forAddress)
        val pass = getHpCommunicationPasswordHashForAddress(forAddress)

        logd("[AUTH] rewriteCommunicationDataToCurrent communication data for address= $forAddress and homePilotUid= $homePilotUid")

        // Throws if no account is current. The uid entries are written before the address entries
        // are cleared, so a request sent meanwhile finds the token under the one or the other.
        setHpCommunicationToken(token, homePilotUid)
        setHpCommunicationPasswordHash(pass, homePilotUid)

        // Passing null sends both calls down the removal branch of the address setters.
        setHpCommunicationTokenForAddress(null, forAddress)
        setHpCommunicationPasswordHashForAddress(null, forAddress)
    }

    //region communication tokens

    fun getHpCommunicationToken(homePilotUid: String): String? {
        // Returns null instead of throwing when no account is current. The uid is a parameter
        // rather than the current one, so entries of other HomePilots of the same account can be
        // read.
        return currentSetupRepository.currentAccountInfo?.accountId?.let { accountId ->
            sharedPreferences.getString(getKeyFor(accountId, homePilotUid, KEY_HP_COMMUNICATION_TOKEN), null)
        }
    }

    fun getHpCommunicationPasswordHash(homePilotUid: String): String? {
        return currentSetupRepository.currentAccountInfo?.accountId?.let { accountId ->
            sharedPreferences.getString(getKeyFor(accountId, homePilotUid, KEY_HP_COMMUNICATION_PASSWORD_HASH), null)
        }
    }

    fun setHpCommunicationToken(token: String?, homePilotUid: String) {
        // The !! throws NullPointerException when no account is current, unlike the matching
        // getter.
        val accountId: String = currentSetupRepository.currentAccountInfo?.accountId!!

        logd("[AUTH] setting new communication token for homePilotUid= $homePilotUid")

        sharedPreferences.saveString(getKeyFor(accountId, homePilotUid, KEY_HP_COMMUNICATION_TOKEN), token)
    }

    fun setHpCommunicationPasswordHash(passHash: String?, homePilotUid: String) {
        val accountId: String = currentSetupRepository.currentAccountInfo?.accountId!!

        logd("[AUTH] setting new pass hash for homePilotUid= $homePilotUid")

        sharedPreferences.saveString(getKeyFor(accountId, homePilotUid, KEY_HP_COMMUNICATION_PASSWORD_HASH), passHash)
    }
    //endregion

    //region show invisible devices
    fun getShowInvisibleDevices(): Boolean {
        // Hidden devices stay hidden by default, since the default is false.
        return sharedPreferences.getBoolean(getCurrentAccountHomePilotKey(KEY_SHOW_INVISIBLE_DEVICES), false)
    }

    fun setShowInvisibleDevices(value: Boolean) {
        sharedPreferences.saveBoolean(getCurrentAccountHomePilotKey(KEY_SHOW_INVISIBLE_DEVICES), value)
    }
    //endregion

    //region show environment sensor data on dashboard

    fun getShowEnvironmentSensorDataOnDashboard(): Boolean {
        // Shown by default, since the default is true, until the user turns it off.
        return sharedPreferences.getBoolean(getCurrentAccountHomePilotKey(KEY_SHOW_ENV_SENSOR_DATA_ON_DASHBOARD), true)
    }

    fun setShowEnvironmentSensorDataOnDashboard(value: Boolean) {
        sharedPreferences.saveBoolean(getCurrentAccountHomePilotKey(KEY_SHOW_ENV_SENSOR_DATA_ON_DASHBOARD), value)
    }

    //endregion

    //region show dashboard greeting

    fun getShowGreetingDashboard(): Boolean {
        // Defaults to true, like the sensor setting.
        return sharedPreferences.getBoolean(getCurrentAccountHomePilotKey(KEY_SHOW_GREETING_ON_DASHBOARD), true)
    }

    fun setShowGreetingDashboard(value: Boolean) {
        sharedPreferences.saveBoolean(getCurrentAccountHomePilotKey(KEY_SHOW_GREETING_ON_DASHBOARD), value)
    }

    //endregion

    /** clear all data saved inside this repo for given [accountId] and [homePilotUid] */
    fun clearData(accountId: String, homePilotUid: String) {
        // Every removal goes into one editor that a single apply commits. Because the account and
        // uid are parameters, this also works for a HomePilot that is not current.
        sharedPreferences.edit()
            .remove(getKeyFor(accountId, homePilotUid, KEY_SELECTED_DEVICES_TAB))
            .remove(getKeyFor(accountId, homePilotUid, KEY_SELECTED_SCENES_TAB))
            .remove(getKeyFor(accountId, homePilotUid, KEY_SELECTED_DEVICES_FILTER))
            .remove(getKeyFor(accountId, homePilotUid, KEY_SELECTED_SCENES_FILTER))
            .remove(getKeyFor(accountId, homePilotUid, KEY_SELECTED_AUTOMATIONS_FILTER_ID))
            .remove(getKeyFor(accountId, homePilotUid, KEY_SELECTED_AUTOMATIONS_FILTER))
            .remove(getKeyFor(accountId, homePilotUid, KEY_HP_COMMUNICATION_PASSWORD_HASH))
            .remove(getKeyFor(accountId, homePilotUid, KEY_SHOW_ENV_SENSOR_DATA_ON_DASHBOARD))
            .remove(getKeyFor(accountId, homePilotUid, KEY_SHOW_GREETING_ON_DASHBOARD))
            .remove(getKeyFor(accountId, homePilotUid, KEY_HP_COMMUNICATION_TOKEN))
            .also { editor ->
                val wifiKeyPrefix = getKeyFor(accountId, homePilotUid, KEY_WIFI_CREDENTIALS)
                // Wifi keys carry the SSID after the key name, so they are found by prefix across
                // all stored keys; for example, the prefix "a1 - u9 - KEY_WIFI_CREDENTIALS"
                // matches "a1 - u9 - KEY_WIFI_CREDENTIALSHome".
                sharedPreferences.all.keys.filter { it.startsWith(wifiKeyPrefix) }.forEach { editor.remove(it) }
            }
            .remove(getKeyFor(accountId, homePilotUid, KEY_SHOW_INVISIBLE_DEVICES))
            .apply()
    }

    private fun getCurrentAccountHomePilotKey(key: String): String {
        // Both !! operators throw NullPointerException when no account or no HomePilot is current,
        // so every method that uses this helper needs both set first.
        val accountId: String = currentSetupRepository.currentAccountInfo?.accountId!!
        val homePilotUuid: String = currentSetupRepository.currentHomePilotUid!!

        return getKeyFor(accountId, homePilotUuid, key)
    }

    private fun getKeyFor(accountId: String, homePilotUid: String, key: String): String {
        // For example, account "a1", uid "u9" and key "KEY_SELECTED_DEVICES_TAB" give "a1 - u9 -
        // KEY_SELECTED_DEVICES_TAB".
        return "$accountId - $homePilotUid - $key"
    }

    private fun getKeyForAddress(homePilotLocalAddress: String, key: String): String? {
        // Uses the same format as getKeyFor, with the address in place of the uid. Returns null
        // when no account is current, which callers turn into a null result or a no-op.
        return currentSetupRepository.currentAccountInfo?.accountId?.let { accountId ->
            "$accountId - $homePilotLocalAddress - $key"
        }
    }

    companion object {
        private const val KEY_SELECTED_DEVICES_TAB = "KEY_SELECTED_DEVICES_TAB"
        private const val KEY_SELECTED_SCENES_TAB = "KEY_SELECTED_SCENES_TAB"

        private const val KEY_SELECTED_DEVICES_FILTER = "KEY_SELECTED_DEVICES_FILTER" // value is of DeviceFilter enum
        private const val KEY_SELECTED_SCENES_FILTER = "KEY_SELECTED_SCENES_FILTER"
        /**
         * Public, so callers can compare the scene filter result against it.
         */
        val FILTER_ID_NOT_SELECTED = -1
        private const val KEY_SELECTED_AUTOMATIONS_FILTER_ID = "KEY_SELECTED_AUTOMATIONS_FILTER_ID" // value is of AutomationFilter enum id

        private const val KEY_WIFI_CREDENTIALS = "KEY_WIFI_CREDENTIALS"

        private const val KEY_SHOW_ENV_SENSOR_DATA_ON_DASHBOARD = "KEY_SHOW_ENV_SENSOR_DATA_ON_DASHBOARD"
        private const val KEY_SHOW_GREETING_ON_DASHBOARD = "KEY_SHOW_GREETING_ON_DASHBOARD"
        private const val KEY_SHOW_INVISIBLE_DEVICES = "9040-2a81ccad6081"

        private const val KEY_HP_COMMUNICATION_TOKEN = "KEY_HP_COMMUNICATION_TOKEN"
        private const val KEY_HP_COMMUNICATION_PASSWORD_HASH = "KEY_HP_COMMUNICATION_PASSWORD_HASH"

        /**
         * Only read and removed by the automation filter conversion; it is never written here.
         */
        private const val KEY_SELECTED_AUTOMATIONS_FILTER = "KEY_SELECTED_AUTOMATIONS_FILTER"  // old enum key
    }
}

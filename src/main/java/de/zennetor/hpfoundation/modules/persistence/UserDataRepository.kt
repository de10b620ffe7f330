/*
 * Keeps per-user UI choices and HomePilot communication credentials in SharedPreferences,
 * namespacing each value by account id and HomePilot uid from CurrentSetupRepository. Most
 * accessors build their key through getCurrentAccountHomePilotKey, so they need a current account
 * and a current HomePilot uid. Token and password hash exist in two layouts: legacy keys built
 * from a local address, and keys built from a HomePilot uid. rewriteCommunicationDataToCurrent
 * moves data from the first layout to the second. Two getters also migrate older stored forms when
 * they read, and clearData removes everything stored under one account and uid pair.
 */
package de.zennetor.hpfoundation.modules.persistence

import android.content.SharedPreferences
import de.zennetor.hpcommons.extensions.logd
import de.zennetor.hpcommons.extensions.removeKey
import de.zennetor.hpcommons.extensions.saveBoolean
import de.zennetor.hpcommons.extensions.saveInt
import de.zennetor.hpcommons.extensions.saveString
import de.zennetor.hpfoundation.modules.automations.AutomationFilter
import de.zennetor.hpfoundation.modules.devices.DeviceFilter
import de.zennetor.hpfoundation.modules.homepilot.HomePilotApi
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserDataRepository @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val currentSetupRepository: CurrentSetupRepository,
    private val deviceFilterMigrator: DeviceFilterMigrator,
) {

    companion object {
        /**
         * These strings are the stored key suffixes, so renaming one leaves values saved under the
         * old name unread.
         */
        private const val KEY_WIFI_CREDENTIALS = "KEY_WIFI_CREDENTIALS"

        private const val KEY_SELECTED_DEVICES_TAB = "KEY_SELECTED_DEVICES_TAB"
        private const val KEY_SELECTED_SCENES_TAB = "KEY_SELECTED_SCENES_TAB"
        private const val KEY_SHOW_INVISIBLE_DEVICES = "9040-2a81ccad6081"

        private const val KEY_SELECTED_DEVICES_FILTER = "KEY_SELECTED_DEVICES_FILTER"
        private const val KEY_SELECTED_SCENES_FILTER = "KEY_SELECTED_SCENES_FILTER"
        private const val KEY_SELECTED_AUTOMATIONS_FILTER_ID = "KEY_SELECTED_AUTOMATIONS_FILTER_ID"
        private const val KEY_HP_COMMUNICATION_PASSWORD_HASH = "KEY_HP_COMMUNICATION_PASSWORD_HASH"
        private const val KEY_HP_COMMUNICATION_TOKEN = "KEY_HP_COMMUNICATION_TOKEN"

        // Used only for migration
        private const val KEY_SELECTED_AUTOMATIONS_FILTER = "KEY_SELECTED_AUTOMATIONS_FILTER"

        private const val KEY_SHOW_GREETING_ON_DASHBOARD = "KEY_SHOW_GREETING_ON_DASHBOARD"
        private const val KEY_SHOW_ENV_SENSOR_DATA_ON_DASHBOARD = "KEY_SHOW_ENV_SENSOR_DATA_ON_DASHBOARD"

        /**
         * Default scene filter id returned when none has been saved.
         */
        val FILTER_ID_NOT_SELECTED = -1
    }

    /**
     * Wifi credentials
     */
    fun setWifiPassword(ssid: String, password: String) {
        // The SSID is appended straight to the key name, so each network gets its own entry. For
        // example, account "a1", uid "hp7" and SSID "Home" give "a1 - hp7 -
        // KEY_WIFI_CREDENTIALSHome".
        sharedPreferences.saveString(getCurrentAccountHomePilotKey(KEY_WIFI_CREDENTIALS + ssid), password)
    }

    fun getWifiPassword(ssid: String): String? =
        sharedPreferences.getString(getCurrentAccountHomePilotKey(KEY_WIFI_CREDENTIALS + ssid), null)

    /**
     * Tabs
     */
    fun setSelectedDevicesFragmentTab(position: Int) {
        sharedPreferences.saveInt(getCurrentAccountHomePilotKey(KEY_SELECTED_DEVICES_TAB), position)
    }

    fun getSelectedDevicesFragmentTab(): Int {
        // Falls back to tab 0 when nothing is stored.
        return sharedPreferences.getInt(getCurrentAccountHomePilotKey(KEY_SELECTED_DEVICES_TAB), 0)
    }

    fun setSelectedScenesFragmentTab(position: Int) {
        // Scene tabs are stored only on HOME_PILOT_PLATFORM; on other platforms the call is
        // silently ignored.
        val platform = currentSetupRepository.currentHomePilotPlatformType
        if (platform != HomePilotApi.HpPlatformType.HOME_PILOT_PLATFORM) {
            return
        }

        sharedPreferences.saveInt(getCurrentAccountHomePilotKey(KEY_SELECTED_SCENES_TAB), position)
    }

    fun getSelectedScenesFragmentTab(): Int {
        // Matches the setter: on other platforms any stored value is ignored and tab 0 is
        // returned.
        return if (currentSetupRepository.currentHomePilotPlatformType == HomePilotApi.HpPlatformType.HOME_PILOT_PLATFORM)
            sharedPreferences.getInt(getCurrentAccountHomePilotKey(KEY_SELECTED_SCENES_TAB), 0)
        else
            0
    }

    /**
     * Filters
     */
    fun setSelectedDeviceOverviewFilter(filterName: DeviceFilter) {
        // Stored as the filter's toString() text, which the getter hands back to the migrator.
        sharedPreferences.saveString(getCurrentAccountHomePilotKey(KEY_SELECTED_DEVICES_FILTER), filterName.toString())
    }

    fun getSelectedDeviceOverviewFilter(): DeviceFilter? {
        val deviceFilter = sharedPreferences.getString(getCurrentAccountHomePilotKey(KEY_SELECTED_DEVICES_FILTER), null)

        // The raw string, which is null when nothing was saved, goes through deviceFilterMigrator,
        // and its result is returned as is.
        return deviceFilterMigrator.migrateValueIfNeeded(deviceFilter)
    }

    fun setSelectedSceneOverviewFilter(filterId: Int) {
        sharedPreferences.saveInt(getCurrentAccountHomePilotKey(KEY_SELECTED_SCENES_FILTER), filterId)
    }

    /**
     * Returns FILTER_ID_NOT_SELECTED (-1) when no scene filter has been saved.
     */
    fun getSelectedSceneOverviewFilter(): Int =
        sharedPreferences.getInt(getCurrentAccountHomePilotKey(KEY_SELECTED_SCENES_FILTER), FILTER_ID_NOT_SELECTED)

    fun setSelectedAutomationOverviewFilterId(filterId: Int) {
        sharedPreferences.saveInt(getCurrentAccountHomePilotKey(KEY_SELECTED_AUTOMATIONS_FILTER_ID), filterId)
    }

    fun getSelectedAutomationOverviewFilterId(): Int {
        // Handle migration from AutomationFilter
        val savedAutomationFilter =
            sharedPreferences.getString(getCurrentAccountHomePilotKey(KEY_SELECTED_AUTOMATIONS_FILTER), null)

        // A legacy value is stored as an AutomationFilter name. It is converted to that constant's
        // ordinal; for example, the enum's second constant becomes 1. The ordinal is written under
        // the id key and the old key is removed, so this runs once. valueOf throws
        // IllegalArgumentException if the stored text is not a constant name.
        if (savedAutomationFilter != null) {
            val filterId = AutomationFilter.valueOf(savedAutomationFilter).ordinal

            // Save converted AutomationFilter value to new id variant
            setSelectedAutomationOverviewFilterId(filterId)

            // Remove old value
            sharedPreferences.removeKey(getCurrentAccountHomePilotKey(KEY_SELECTED_AUTOMATIONS_FILTER))
        }

        // Defaults to 0 when neither the legacy value nor the id has been stored.
        return sharedPreferences.getInt(getCurrentAccountHomePilotKey(KEY_SELECTED_AUTOMATIONS_FILTER_ID), 0)
    }

    /**
     * Legacy communication data stored per HomePilot address
     */
    fun getHpCommunicationPasswordHashForAddress(homePilotLocalAddress: String): String? {
        // The key is null when there is no current account, and the result is then null.
        val key = getKeyForAddress(homePilotLocalAddress, KEY_HP_COMMUNICATION_PASSWORD_HASH)

        return key?.let {
            sharedPreferences.getString(key, null)
        }
    }

    fun setHpCommunicationPasswordHashForAddress(passHash: String?, homePilotLocalAddress: String) {
        // A null hash deletes the entry. With no current account, neither branch writes anything.
        if (passHash == null) {
            val key = getKeyForAddress(homePilotLocalAddress, KEY_HP_COMMUNICATION_PASSWORD_HASH)
            key?.let {
                sharedPreferences.edit().remove(it).apply()
            }
        } else {
            val key = getKeyForAddress(homePilotLocalAddress, KEY_HP_COMMUNICATION_PASSWORD_HASH)
            key?.let {
                sharedPreferences.saveString(it, passHash)
            }
        }
    }

    fun getHpCommunicationTokenForAddress(homePilotLocalAddress: String): String? {
        val key = getKeyForAddress(homePilotLocalAddress, KEY_HP_COMMUNICATION_TOKEN)

        return key?.let {
            sharedPreferences.getString(key, null)
        }
    }

    fun setHpCommunicationTokenForAddress(token: String?, homePilotLocalAddress: String) {
        if (token == null) {
            val key = getKeyForAddress(homePilotLocalAddress, KEY_HP_COMMUNICATION_TOKEN)
            key?.let {
                sharedPreferences.edit().remove(it).apply()
            }
        } else {
            val key = getKeyForAddress(homePilotLocalAddress, KEY_HP_COMMUNICATION_TOKEN)
            key?.let {
                sharedPreferences.saveString(it, token)
            }
        }
    }

    /**
     * Migrate communication token & pass hash from address-based keys to "HomePilot uid"-keys
     */
    fun rewriteCommunicationDataToCurrent(forAddress: String, homePilotUid: String) {
        // Throws IllegalArgumentException unless the given uid is the current one. The uid-based
        // setters below take the account from the current setup, so the target must match it.
        val currentHomePilotUid = currentSetupRepository.currentHomePilotUid
        require(currentHomePilotUid == homePilotUid) {
            "Attempt to rewriteCommunicationDataToCurrent but given homePilotUid= $homePilotUid is not current!"
        }

        // Both values must be read before the address keys are removed below, or they would be
        // lost.
        val communicationToken = getHpCommunicationTokenForAddress(forAddress)
        val communicationPass = getHpCommunicationPasswordHashForAddress(forAddress)

        logd(this, "[AUTH] rewriteCommunicationDataToCurrent for address= $forAddress and homePilotUid= $homePilotUid")

        // Removal goes through editor apply(), which updates the in-memory values at once; the
        // uid-based writes after it do not depend on disk timing.
        setHpCommunicationTokenForAddress(null, forAddress)
        setHpCommunicationPasswordHashForAddress(null, forAddress)
        setHpCommunicationToken(communicationToken, homePilotUid)
        setHpCommunicationPasswordHash(communicationPass, homePilotUid)
    }

    /**
     * Communication data per account and HomePilot uid
     */
    fun getHpCommunicationToken(homePilotUid: String): String? {
        // Returns null when no account is current, instead of throwing like the setters.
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
        // Throws NullPointerException when no account is current.
        val accountId = currentSetupRepository.currentAccountInfo?.accountId!!

        logd(this, "[AUTH] setting new communication token for homePilotUid= $homePilotUid")

        sharedPreferences.saveString(getKeyFor(accountId, homePilotUid, KEY_HP_COMMUNICATION_TOKEN), token)
    }

    fun setHpCommunicationPasswordHash(passHash: String?, homePilotUid: String) {
        val accountId = currentSetupRepository.currentAccountInfo?.accountId!!

        logd(this, "[AUTH] setting new pass hash for homePilotUid= $homePilotUid")

        sharedPreferences.saveString(getKeyFor(accountId, homePilotUid, KEY_HP_COMMUNICATION_PASSWORD_HASH), passHash)
    }

    /**
     * Show invisible devices
     */
    fun getShowInvisibleDevices(): Boolean {
        // Defaults to false, while both dashboard options below default to true.
        return sharedPreferences.getBoolean(getCurrentAccountHomePilotKey(KEY_SHOW_INVISIBLE_DEVICES), false)
    }

    fun setShowInvisibleDevices(value: Boolean) {
        sharedPreferences.saveBoolean(getCurrentAccountHomePilotKey(KEY_SHOW_INVISIBLE_DEVICES), value)
    }

    /**
     * Show environment sensor data on the dashboard
     */
    fun getShowEnvironmentSensorDataOnDashboard(): Boolean {
        return sharedPreferences.getBoolean(getCurrentAccountHomePilotKey(KEY_SHOW_ENV_SENSOR_DATA_ON_DASHBOARD), true)
    }

    fun setShowEnvironmentSensorDataOnDashboard(value: Boolean) {
        sharedPreferences.saveBoolean(getCurrentAccountHomePilotKey(KEY_SHOW_ENV_SENSOR_DATA_ON_DASHBOARD), value)
    }

    /**
     * Show greetings on the dashboard
     */
    fun getShowGreetingDashboard(): Boolean {
        return sharedPreferences.getBoolean(getCurrentAccountHomePilotKey(KEY_SHOW_GREETING_ON_DASHBOARD), true)
    }

    fun setShowGreetingDashboard(value: Boolean) {
        sharedPreferences.saveBoolean(getCurrentAccountHomePilotKey(KEY_SHOW_GREETING_ON_DASHBOARD), value)
    }

    /**
     * Removes all data for given HomePilot
     */
    fun clearData(accountId: String, homePilotUid: String) {
        // Works on the explicit account and uid rather than the current ones, so a HomePilot that
        // is not selected can be cleared too. Every removal goes into one editor and is applied
        // together.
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
            .remove(getKeyFor(accountId, homePilotUid, KEY_WIFI_CREDENTIALS))
            .also { editor ->
                val wifiPrefix = getKeyFor(accountId, homePilotUid, KEY_WIFI_CREDENTIALS)
                // Wifi entries carry the SSID after the key name, so they are found by prefix
                // among all stored keys. For example, prefix "a1 - hp7 - KEY_WIFI_CREDENTIALS"
                // matches the entry for every SSID.
                sharedPreferences.all.keys.filter { it.startsWith(wifiPrefix) }.forEach { editor.remove(it) }
            }
            .remove(getKeyFor(accountId, homePilotUid, KEY_SHOW_INVISIBLE_DEVICES))
            .apply()
    }

    private fun getCurrentAccountHomePilotKey(key: String): String {
        // Throws NullPointerException if either the current account or the current HomePilot uid
        // is missing.
        val accountId = currentSetupRepository.currentAccountInfo?.accountId!!
        val currentHomePilotUid = currentSetupRepository.currentHomePilotUid!!

        return getKeyFor(accountId, currentHomePilotUid, key)
    }

    private fun getKeyFor(accountId: String, homePilotUid: String, key: String): String {
        // Builds keys as "accountId - uid - key"; for example "a1 - hp7 -
        // KEY_SELECTED_DEVICES_TAB".
        return "$accountId - $homePilotUid - $key"
    }

    private fun getKeyForAddress(homePilotLocalAddress: String, key: String): String? {
        // Same layout as getKeyFor, with the local address in the uid's place; null when no
        // account is current.
        return currentSetupRepository.currentAccountInfo?.accountId?.let {
            "$it - $homePilotLocalAddress - $key"
        }
    }
}

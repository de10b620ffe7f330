/*
 * Keeps a per-account table of Home Pilot records in Room and syncs it with device lists and
 * firmware details. Single-column UPDATE queries change one field by the composite key (account
 * id, Home Pilot uid); the concrete methods read stored rows, turn them into changed copies
 * through HomePilot.updateFrom and write them back through BaseDao's insert and update. The
 * is_current column marks the Home Pilot in use for an account, and persistCurrentHomePilot clears
 * and sets it inside one transaction. Reads come as nullable objects, RxJava Singles, or LiveData
 * wrapped by getDistinct.
 */
package de.zennetor.hpfoundation.modules.persistence.homepilot

import androidx.lifecycle.LiveData
import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Query
import androidx.room.Transaction
import de.zennetor.hpcommons.extensions.getDistinct
import de.zennetor.hpfoundation.common.FoundationUtils
import de.zennetor.hpfoundation.modules.homepilot.HomePilotApi
import de.zennetor.hpfoundation.modules.homepilot.HomePilotApi.HpPlatformType
import de.zennetor.hpfoundation.modules.homepilot.HomePilotApi.RegisterStatus
import de.zennetor.hpfoundation.modules.persistence.BaseDao
import de.zennetor.hpfoundation.modules.wrc.WrcApi.DeviceInfo
import io.reactivex.Single
import org.threeten.bp.LocalDateTime

/**
 * Room generates the query bodies for the abstract members; the open and plain methods are
 * concrete and run on top of them.
 */
@Dao
abstract class HomePilotDao : BaseDao<HomePilotDao.HomePilot> {

    /**
     * Unlike the other single-field updates, this returns nothing, so a caller cannot tell whether
     * a row matched.
     */
    @Query("UPDATE preserved_home_pilot_data SET reachability_type = :homePilotReachabilityType WHERE account_id = :accountId AND home_pilot_uid = :homePilotUid")
    abstract fun updateHomePilotReachabilityType(
            accountId: String,
            homePilotUid: String,
            homePilotReachabilityType: HomePilotReachabilityType
    )

    /**
     * Passing null clears the user address, so getLocalAddress falls back to the automatic and
     * then the discovered address.
     */
    @Query("UPDATE preserved_home_pilot_data SET user_local_address = :localAddress WHERE account_id = :accountId AND home_pilot_uid = :homePilotUid")
    abstract fun updateHomePilotLocalAddress(accountId: String, homePilotUid: String, localAddress: String?): Int

    @Query("UPDATE preserved_home_pilot_data SET friendly_name = :friendlyName WHERE account_id = :accountId AND home_pilot_uid = :homePilotUid")
    abstract fun updateHomePilotFriendlyName(accountId: String, homePilotUid: String, friendlyName: String): Int

    @Query("UPDATE preserved_home_pilot_data SET auto_local_address = :autoLocalAddress WHERE account_id = :accountId AND home_pilot_uid = :homePilotUid")
    abstract fun updateHomePilotAutoLocalAddress(accountId: String, homePilotUid: String, autoLocalAddress: String?): Int

    @Query("UPDATE preserved_home_pilot_data SET discovered_local_address = :discoveredLocalAddress WHERE account_id = :accountId AND home_pilot_uid = :homePilotUid")
    abstract fun updateHomePilotDiscoveredLocalAddress(accountId: String, homePilotUid: String, discoveredLocalAddress: String?): Int

    /**
     * The embedded token's columns take the HomePilotToken field names with no prefix; passing
     * null for both stores a token that isEmpty and isExpired report as empty and expired.
     */
    @Query("UPDATE preserved_home_pilot_data SET deviceToken = :deviceToken, deviceTokenExpiry = :expiresAt WHERE account_id = :accountId AND home_pilot_uid = :homePilotUid")
    abstract fun updateHomePilotAuthToken(deviceToken: String?, expiresAt: LocalDateTime?, accountId: String, homePilotUid: String): Int

    /**
     * Returns the number of rows changed, which is 0 when no row has this account and uid.
     */
    @Query("UPDATE preserved_home_pilot_data SET register_status = :registerStatus WHERE account_id = :accountId AND home_pilot_uid = :homePilotUid")
    abstract fun updateHomePilotRegisterStatus(accountId: String, homePilotUid: String, registerStatus: HomePilotApi.RegisterStatus): Int

    /**
     * The stick versions default to empty strings, so a caller that leaves them out overwrites the
     * stored versions with "".
     */
    @Query("UPDATE preserved_home_pilot_data SET firmware_version = :firmwareVersion, platform_type = :platformType, duo_fern_stick_version = :duoFernStickVersion, zigbee_stick_version = :zigbeeStickVersion WHERE account_id = :accountId AND home_pilot_uid = :homePilotUid")
    abstract fun updateHomePilotFirmwareVersionAndPlatform(accountId: String,
                                                           homePilotUid: String,
                                                           firmwareVersion: String,
                                                           platformType: HomePilotApi.HpPlatformType,
                                                           duoFernStickVersion: String = "",
                                                           zigbeeStickVersion: String = ""): Int

    /**
     * Returns 0 when no row matches; any is_current flag leaves with the deleted row.
     */
    @Query("DELETE FROM preserved_home_pilot_data WHERE account_id = :accountId AND home_pilot_uid = :homePilotUid")
    abstract fun deleteHomePilot(accountId: String, homePilotUid: String): Int

    /**
     * Returns null when no row of the account is flagged current.
     */
    @Query("SELECT * FROM preserved_home_pilot_data WHERE account_id = :accountId AND is_current = 1")
    abstract fun getCurrentHomePilotRaw(accountId: String): HomePilot?

    @Query("SELECT * FROM preserved_home_pilot_data WHERE account_id = :accountId AND home_pilot_uid = :homePilotUid")
    abstract fun getHomePilotRaw(accountId: String, homePilotUid: String): HomePilot?

    @Query("SELECT * FROM preserved_home_pilot_data WHERE account_id = :accountId AND is_current = 1")
    protected abstract fun getCurrentHomePilotLiveData(accountId: String): LiveData<HomePilot>

    /**
     * As a Room Single, this signals an error rather than null when no current row exists.
     */
    @Query("SELECT * FROM preserved_home_pilot_data WHERE account_id = :accountId AND is_current = 1")
    abstract fun getCurrentHomePilot(accountId: String): Single<HomePilot>

    /**
     * Protected: callers get this through getDistinctHomePilot.
     */
    @Query("SELECT * FROM preserved_home_pilot_data WHERE account_id = :accountId AND home_pilot_uid = :homePilotUid")
    protected abstract fun getHomePilot(accountId: String, homePilotUid: String): LiveData<HomePilot>

    @Query("SELECT * FROM preserved_home_pilot_data WHERE account_id = :accountId AND home_pilot_uid = :homePilotUid")
    abstract fun getHomePilotSingle(accountId: String, homePilotUid: String): Single<HomePilot>

    /**
     * Protected: callers get this through getDistinctHomePilots.
     */
    @Query("SELECT * FROM preserved_home_pilot_data WHERE account_id = :accountId")
    protected abstract fun getHomePilots(accountId: String): LiveData<List<HomePilot>>

    @Query("SELECT * FROM preserved_home_pilot_data WHERE account_id = :accountId")
    abstract fun getHomePilotsSingle(accountId: String): Single<List<HomePilot>>

    /**
     * Synchronous list used by updateAllHomePilots inside its transaction.
     */
    @Query("SELECT * FROM preserved_home_pilot_data WHERE account_id = :accountId")
    protected abstract fun getHomePilotsRaw(accountId: String): List<HomePilot>

    /**
     * First half of persistCurrentHomePilot; unflags every row of the account.
     */
    @Query("UPDATE preserved_home_pilot_data SET is_current = 0 WHERE account_id = :accountId")
    protected abstract fun clearCurrentFlag(accountId: String)

    /**
     * Second half of persistCurrentHomePilot; flags only the given uid.
     */
    @Query("UPDATE preserved_home_pilot_data SET is_current = 1 WHERE account_id = :accountId AND home_pilot_uid = :homePilotUid")
    protected abstract fun setCurrentFlag(accountId: String, homePilotUid: String)

    /**
     * createFrom sets to_prompt_register to true; this resets it to NULL for one Home Pilot.
     */
    @Query("UPDATE preserved_home_pilot_data SET to_prompt_register = NULL WHERE account_id = :accountId AND home_pilot_uid = :homePilotUid")
    abstract fun clearHomePilotIsNewFlag(accountId: String, homePilotUid: String): Int

    /**
     * Same reset as clearHomePilotIsNewFlag, applied to whichever row is current.
     */
    @Query("UPDATE preserved_home_pilot_data SET to_prompt_register = NULL WHERE account_id = :accountId AND is_current = 1")
    abstract fun clearCurrentHomePilotIsNewFlag(accountId: String): Int

    /**
     * Updates all existing Home Pilots and adds new pilot entries for the dedicated accountId.
     */
    @Transaction
    open fun updateAllHomePilots(items: List<DeviceInfo>, currentAccountId: String) {
        // Uids reported in the incoming device list.
        val homePilotUids = items.map { it.uid }
        // Despite its name this holds the account's stored rows, not uids.
        val currentPilotUids = getHomePilotsRaw(currentAccountId)

        // Each stored row is kept: a reported one takes connected and name from the first
        // DeviceInfo with its uid; an unreported one is copied with connected set to null and its
        // own register status, so it is not deleted but isRegisteredToCurrentAccount turns false.
        val updatedPilots = currentPilotUids.map {
            if (it.homePilotUid in homePilotUids) it.updateFrom(items.first { deviceInfo -> it.homePilotUid == deviceInfo.uid }) else it.updateFrom(it, null)
        }
        // Every stored uid lands here, so the filter below leaves only uids the table lacks.
        val updatedPilotUids = updatedPilots.map { it.homePilotUid }
        // Example: stored A and B, incoming B and C gives A disconnected, B refreshed and C
        // created by createFrom as not current and to be prompted for registration.
        val newPilots = homePilotUids.filter { it !in updatedPilotUids }.map { HomePilot.createFrom(items.first { deviceInfo -> it == deviceInfo.uid }, currentAccountId) }
        // Inserting the new rows and updating the existing ones both run in this one transaction.
        insert(*newPilots.toTypedArray())
        update(*updatedPilots.toTypedArray())
    }

    @Transaction // important, otherwise two rows with is_current flag can exist
    open fun persistCurrentHomePilot(accountId: String, homePilotUid: String) {
        // If homePilotUid has no row, the account ends with no current Home Pilot and
        // getCurrentHomePilotRaw returns null.
        clearCurrentFlag(accountId)
        setCurrentFlag(accountId, homePilotUid)
    }

    /**
     * Same query as getCurrentHomePilot, observed as LiveData.
     */
    fun getDistinctCurrentHomePilot(accountId: String): LiveData<HomePilot> = getCurrentHomePilotLiveData(accountId).getDistinct()

    fun getDistinctHomePilot(accountId: String, homePilotUid: String): LiveData<HomePilot> = getHomePilot(accountId, homePilotUid).getDistinct()

    fun getDistinctHomePilots(accountId: String): LiveData<List<HomePilot>> = getHomePilots(accountId).getDistinct()

    /**
     * Refreshes only connected and friendly name; throws if the row is absent or the update result
     * is not exactly 1.
     */
    open fun updateHomePilotFrom(deviceInfo: DeviceInfo, accountId: String) {
        getHomePilotRaw(accountId, deviceInfo.uid)
                ?.apply {
                    val result = update(updateFrom(deviceInfo))
                    if (result != 1) throw IllegalStateException("Failed to update HomePilot of UID= ${deviceInfo.uid} at accountId= $accountId from ExtraHomePilotData - Update Error!")
                }
                ?: throw IllegalStateException("Failed to update HomePilot of UID= ${deviceInfo.uid} at accountId= $accountId from ExtraHomePilotData - HomePilot not persisted!")
    }

    /**
     * Throws IllegalStateException both when no row exists for the uid and when update does not
     * report exactly one changed row.
     */
    open fun updateHomePilotFrom(data: ExtraHomePilotData, accountId: String) {
        getHomePilotRaw(accountId, data.deviceInfo.uid)
                ?.apply {
                    // Overwrites firmware, DuoFern and Zigbee stick versions, register status, platform,
                    // connection state and name. Addresses, token, reachability and isCurrent keep
                    // their stored values.
                    val result = update(updateFrom(data))
                    if (result != 1) throw IllegalStateException("Failed to update HomePilot of UID= ${data.deviceInfo.uid} at accountId= $accountId from ExtraHomePilotData - Update Error!")
                }
                ?: throw IllegalStateException("Failed to update HomePilot of UID= ${data.deviceInfo.uid} at accountId= $accountId from ExtraHomePilotData - HomePilot not persisted!")
    }

    /**
     * Stored in reachability_type; createFrom starts at NOT_REACHABLE, newStub at LOCAL.
     */
    enum class HomePilotReachabilityType {
        /**
         * Home Pilot is reachable in origin local network
         */
        LOCAL,

        /**
         * Home Pilot can only be reached by relay method
         */
        WRC,

        /**
         * Home Pilot can not be reached at all
         */
        NOT_REACHABLE
    }

    /**
     * The key is account plus uid, so the same Home Pilot can have separate rows under different
     * accounts, and each account holds at most one setup stub since the stub uid is fixed.
     */
    @Entity(tableName = "preserved_home_pilot_data", primaryKeys = ["account_id", "home_pilot_uid"])
    data class HomePilot(
            @ColumnInfo(name = "account_id")
            val accountId: String,

            @ColumnInfo(name = "home_pilot_uid")
            val homePilotUid: String,

            /**
             * User provided connection address
             * Possible formats:
             * IP: "192.168.1.5" or "192.168.1.5:80"
             * Base-URL: "http://192.168.1.5"
             */
            @ColumnInfo(name = "user_local_address")
            val userLocalAddress: String?,

            /**
             * Automatic factory default connection address
             */
            @ColumnInfo(name = "auto_local_address")
            val autoLocalAddress: String?,

            /**
             * Discovered local address
             */
            @ColumnInfo(name = "discovered_local_address")
            val discoveredLocalAddress: String?,

            @ColumnInfo(name = "reachability_type")
            val reachabilityType: HomePilotReachabilityType,

            @Embedded
            val token: HomePilotToken?,

            /**
             * Connection state (as seen in the cloud)
             */
            @ColumnInfo(name = "is_connected")
            val connected: Boolean?,

            @ColumnInfo(name = "friendly_name")
            private val friendlyName: String?,

            @ColumnInfo(name = "to_prompt_register")
            val toPromptRegister: Boolean?,

            /**
             * Current HP flag indicates the HomePilot to be the current one for connection to an operation
             */
            @ColumnInfo(name = "is_current")
            val isCurrent: Boolean,

            @ColumnInfo(name = "firmware_version")
            val firmwareVersion: String = "",

            @ColumnInfo(name = "duo_fern_stick_version")
            val duoFernStickVersion: String = "",

            @ColumnInfo(name = "zigbee_stick_version")
            val zigbeeStickVersion: String = "",

            @ColumnInfo(name = "register_status")
            val registerStatus: RegisterStatus,

            @ColumnInfo(name = "platform_type")
            val platformType: HpPlatformType = HpPlatformType.UNKNOWN_PLATFORM
    ) {

        // A null stored name reads as DEFAULT_FRIENDLY_NAME.
        fun getFriendlyName() = friendlyName ?: HomePilot.DEFAULT_FRIENDLY_NAME

        // connected is null for stubs from newStub and for rows missing from the last list given
        // to updateAllHomePilots; false still counts as registered here.
        fun isRegisteredToCurrentAccount() = connected != null

        // Order of precedence: a user address beats the automatic one, which beats the discovered
        // one; with user null, auto null and discovered set, the discovered address is returned,
        // and with all null the result is null.
        fun getLocalAddress() = userLocalAddress ?: (autoLocalAddress ?: discoveredLocalAddress)

        // Null when no address is known; otherwise FoundationUtils converts the chosen address.
        fun getLocalBaseUrl() = getLocalAddress()?.let { FoundationUtils.formatLocalAddressToBaseUrl(it) }

        fun hasUserProvidedConnectionParameters() = userLocalAddress != null

        // Example: firmware "5.2.1" gives V5; the default "" gives UNKNOWN.
        fun apiVersion() = Api.fromHpFirmwareVersion(firmwareVersion)

        // Both LOCAL and WRC count as reachable.
        fun isReachable() = reachabilityType != HomePilotReachabilityType.NOT_REACHABLE

        /**
         * True, if this [HomePilot] is a "stub" created during setup to add a new Home Pilot.
         */
        fun checkIsAddedStub() = homePilotUid == ADDED_HOME_PILOT_STUB_UID

        // Leaves addresses, token, reachability, versions, register status and isCurrent
        // untouched.
        fun updateFrom(deviceInfo: DeviceInfo) = copy(connected = deviceInfo.connected, friendlyName = deviceInfo.friendlyName)

        // Takes the register status from the given Home Pilot; updateAllHomePilots passes the row
        // itself, so only connected changes.
        fun updateFrom(homePilot: HomePilot, isConnected: Boolean?) = copy(registerStatus = homePilot.registerStatus, connected = isConnected)

        // Returns a copy only; the caller must still persist it.
        fun updateFrom(data: ExtraHomePilotData) = copy(
                firmwareVersion = data.firmwareVersion,
                duoFernStickVersion = data.duoFernStickVersion,
                zigbeeStickVersion = data.zigbeeStickVersion,
                registerStatus = data.registerStatus,
                connected = data.deviceInfo.connected,
                platformType = data.platformType,
                friendlyName = data.deviceInfo.friendlyName
        )

        // The stub uid is compared by checkIsAddedStub, so a real device reporting this uid would
        // be treated as a stub.
        companion object {
            const val DEFAULT_FRIENDLY_NAME = "HomePilot"
            const val ADDED_HOME_PILOT_STUB_UID = "home_pilot_add_stub_uid"

            /**
             * "Empty" Home Pilot setup for account usage
             */
            fun createFrom(deviceInfo: DeviceInfo, accountId: String) = HomePilot(
                    accountId = accountId,
                    homePilotUid = deviceInfo.uid,
                    userLocalAddress = null,
                    autoLocalAddress = null,
                    discoveredLocalAddress = null,
                    reachabilityType = HomePilotReachabilityType.NOT_REACHABLE,
                    token = HomePilotToken.empty(),
                    connected = deviceInfo.connected,
                    friendlyName = deviceInfo.friendlyName,
                    toPromptRegister = true,
                    isCurrent = false,
                    registerStatus = RegisterStatus.ALREADY_REGISTERED_ENABLED
            )

            /**
             * Use case: add/setup new Home Pilot
             *
             * Partial [HomePilot] setup.
             */
            fun newStub(accountId: String,
                        userLocalAddress: String?,
                        discoveredLocalAddress: String?,
                        friendlyName: String) = HomePilot(
                    accountId = accountId,
                    homePilotUid = ADDED_HOME_PILOT_STUB_UID,
                    userLocalAddress = userLocalAddress,
                    autoLocalAddress = null,
                    discoveredLocalAddress = discoveredLocalAddress,
                    reachabilityType = HomePilotReachabilityType.LOCAL,
                    token = HomePilotToken.empty(),
                    connected = null,
                    friendlyName = friendlyName,
                    toPromptRegister = null,
                    isCurrent = false, // Home Pilot for add operation is not pre-set as current one
                    registerStatus = RegisterStatus.UNKNOWN
            )
        }
    }

    /**
     * Derived from the leading character of the firmware version string.
     */
    enum class Api {
        V4, V5, UNKNOWN;

        companion object {
            /**
             * Only the first character is checked, so "40.1" would also map to V4.
             */
            fun fromHpFirmwareVersion(version: String) = when {
                version.startsWith("4") -> V4
                version.startsWith("5") -> V5
                else -> UNKNOWN
            }
        }
    }

    /**
     * Bundles the cloud device info with the firmware, stick and platform data written by
     * updateFrom(data).
     */
    data class ExtraHomePilotData(
            val deviceInfo: DeviceInfo,
            val firmwareVersion: String,
            val duoFernStickVersion: String,
            val registerStatus: RegisterStatus,
            val platformType: HpPlatformType,
            val zigbeeStickVersion: String
    )

    /**
     * Embedded into the Home Pilot row; both fields are null in empty().
     */
    data class HomePilotToken(
            val deviceToken: String?,
            val deviceTokenExpiry: LocalDateTime?
    ) {
        /**
         * A missing expiry counts as expired; otherwise it compares with the device's current
         * local time, so a token is still valid at the exact expiry instant.
         */
        fun isExpired() = deviceTokenExpiry == null || LocalDateTime.now().isAfter(deviceTokenExpiry)

        /**
         * An empty string token counts as empty even with an expiry set, and so does any token
         * without an expiry.
         */
        fun isEmpty() = deviceToken.isNullOrEmpty() || deviceTokenExpiry == null

        companion object {
            fun empty() = HomePilotToken(null, null)
        }
    }
}

internal const val HOMEPILOT_TABLE_NAME = "home_pilot"

/*
 * Keeps the current account and HomePilot in the app's SharedPreferences, one string per key, and
 * guards reads and writes with one read-write lock. Getters take the read lock, and the two public
 * setters take the write lock so that all keys of a group change together. currentSetupInfo holds
 * the read lock while it calls the other getters, which re-enter it, so its snapshot never mixes
 * values from two setter calls. Enum values are stored in their string form and parsed back with
 * valueOf.
 */
package de.telreren.hpfoundation.modules.persistence.currentsetup

import android.content.SharedPreferences
import de.telreren.core.common.extensions.saveString
import de.telreren.core.model.gateway_management.GatewayApi
import de.telreren.core.model.gateway_management.HpPlatformType
import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.modules.wrc.accounts.AccountInfo
import java.util.concurrent.locks.ReentrantReadWriteLock
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CurrentSetupRepositoryImpl @Inject constructor(appFoundation: AppFoundation) : CurrentSetupRepository {
    private val sharedPreferences: SharedPreferences = appFoundation.sharedPreferences

    // Lock to prevent race condition for example if two threads set the current homepilot to:
    // UID: "X", "Lite"
    // UID: "Y", "Ultimate"
    // And after they finished we can have UID: "X", "Ultimate"
    // A held read lock cannot be upgraded to the write lock, so the setters release this
    // thread's read holds before acquiring the write lock and restore them afterwards.
    private val readWriteLock = ReentrantReadWriteLock()

    /**
     * Treats a blank UID or account ID as missing, whereas currentSetupInfo rejects only null
     * values.
     */
    override fun isSetupComplete(): Boolean {
        return !currentHomePilotUid.isNullOrBlank() && !currentAccountInfo?.accountId.isNullOrBlank()
    }

    override val currentAccountInfo: AccountInfo? get() {
        val readLock = readWriteLock.readLock()
        readLock.lock()
        try {
            // An account exists only if a username is stored; its ID may still be null, which
            // currentSetupInfo reports as an unconfirmed account.
            return sharedPreferences.getString(KEY_CURRENT_ACCOUNT_USERNAME, null)?.let { username ->
                AccountInfo(
                    sharedPreferences.getString(KEY_CURRENT_ACCOUNT_ID, null),
                    username
                )
            }
        } finally {
            readLock.unlock()
        }
    }

    override fun setCurrentAccountInfo(accountInfo: AccountInfo?) {
        val readLock = readWriteLock.readLock()

        // n counts this thread's read holds, or is 0 when the thread already owns the write lock
        // and can re-enter it. Example: two read holds and no write hold give n = 2, released here
        // and retaken in finally.
        val n = readWriteLock.writeHoldCount.let { wc -> if (wc == 0) readWriteLock.readHoldCount
                                                         else 0 }
        repeat(n) { readLock.unlock() }

        val writeLock = readWriteLock.writeLock()
        writeLock.lock()
        try {
            // Both keys are written under one write lock, so readers never see the ID of one
            // account paired with the username of another.
            sharedPreferences.saveString(KEY_CURRENT_ACCOUNT_ID, accountInfo?.accountId)
            sharedPreferences.saveString(KEY_CURRENT_ACCOUNT_USERNAME, accountInfo?.userName)
        } finally {
            // Read holds are retaken before the write lock is released, a downgrade that no other
            // writer can block; values the caller read before this call may have changed while its
            // holds were dropped.
            repeat(n) { readLock.lock() }
            writeLock.unlock()
        }
    }

    override fun setCurrentHomePilotInfo(
        uid: String?,
        firmwareVersion: String?,
        type: HpPlatformType,
    ) {
        val readLock = readWriteLock.readLock()

        val n = readWriteLock.writeHoldCount.let { wc -> if (wc == 0) readWriteLock.readHoldCount
                                                         else 0 }
        repeat(n) { readLock.unlock() }

        val writeLock = readWriteLock.writeLock()
        writeLock.lock()
        try {
            setCurrentHomePilotUid(uid)
            setCurrentHomePilotFirmwareVersion(firmwareVersion)
            // A null firmware version stores UNKNOWN; otherwise the API version is derived from
            // the firmware, so the two keys stay consistent.
            setCurrentHomePilotApiVersion(firmwareVersion?.let { GatewayApi.fromHpFirmwareVersion(it) } ?: GatewayApi.UNKNOWN)
            setCurrentHomePilotPlatformType(type)
        } finally {
            repeat(n) { readLock.lock() }
            writeLock.unlock()
        }
    }

    override val currentHomePilotUid: String? get() {
        val readLock = readWriteLock.readLock()
        readLock.lock()
        try {
            return sharedPreferences.getString(KEY_CURRENT_HOMEPILOT_UID, null)
        } finally {
            readLock.unlock()
        }
    }

    override val currentHomePilotApiVersion: GatewayApi get() {
        val readLock = readWriteLock.readLock()
        readLock.lock()
        try {
            // A missing key yields UNKNOWN; a stored string that names no constant makes valueOf
            // throw IllegalArgumentException.
            return sharedPreferences.getString(KEY_CURRENT_HOMEPILOT_VERSION, null)
                    ?.let { GatewayApi.valueOf(it) }
                    ?: GatewayApi.UNKNOWN
        } finally {
            readLock.unlock()
        }
    }

    override val currentHomePilotFirmwareVersion: String? get() {
        val readLock = readWriteLock.readLock()
        readLock.lock()
        try {
            return sharedPreferences.getString(KEY_CURRENT_HOMEPILOT_FIRMWARE_VERSION, null)
        } finally {
            readLock.unlock()
        }
    }

    override val currentHomePilotPlatformType: HpPlatformType get() {
        val readLock = readWriteLock.readLock()
        readLock.lock()
        try {
            // Same parsing rule as the API version, with UNKNOWN_PLATFORM for a missing key.
            return sharedPreferences.getString(KEY_CURRENT_HOMEPILOT_PLATFORM_TYPE, null)
                    ?.let { HpPlatformType.valueOf(it) }
                    ?: HpPlatformType.UNKNOWN_PLATFORM
        } finally {
            readLock.unlock()
        }
    }

    /**
     * These private writers take no lock and are called only inside the write lock of
     * setCurrentHomePilotInfo.
     */
    private fun setCurrentHomePilotUid(uid: String?) {
        sharedPreferences.saveString(KEY_CURRENT_HOMEPILOT_UID, uid)
    }

    private fun setCurrentHomePilotApiVersion(
        apiVersion: GatewayApi
    ) {
        // Written with toString and read back with valueOf, so GatewayApi's string form must equal
        // its constant name.
        sharedPreferences.saveString(KEY_CURRENT_HOMEPILOT_VERSION, apiVersion.toString())
    }

    private fun setCurrentHomePilotFirmwareVersion(firmwareVersion: String?) {
        sharedPreferences.saveString(KEY_CURRENT_HOMEPILOT_FIRMWARE_VERSION, firmwareVersion)
    }

    private fun setCurrentHomePilotPlatformType(platformType: HpPlatformType) {
        sharedPreferences.saveString(KEY_CURRENT_HOMEPILOT_PLATFORM_TYPE, platformType.toString())
    }

    override val currentSetupInfo: CurrentSetupInfo get() {
        val readLock = readWriteLock.readLock()
        readLock.lock()
        try {
            // Holding the read lock across the nested getters keeps every field from a single
            // setter call. Checks run in this order: no username, then a null account ID, then a
            // null UID.
            val accountInfo = currentAccountInfo ?: throw CurrentAccountNotChosenError()
            return CurrentSetupInfo(
                accountInfo.accountId ?: throw CurrentAccountNotConfirmedError(),
                accountInfo.userName,
                currentHomePilotUid ?: throw CurrentHomePilotNotChosenError(),
                currentHomePilotApiVersion,
                currentHomePilotFirmwareVersion,
                currentHomePilotPlatformType
            )
        } finally {
            readLock.unlock()
        }
    }

}

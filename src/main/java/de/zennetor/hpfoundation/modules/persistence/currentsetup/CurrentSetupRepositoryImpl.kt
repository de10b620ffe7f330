/*
 * Stores the current account and home pilot selection in SharedPreferences, one string key per
 * value, behind a single read-write lock. Setters write all their keys under the write lock, so
 * readers never see a half-updated selection. Getters rebuild typed values under the read lock and
 * fall back to UNKNOWN constants when nothing is stored. currentSetupInfo nests these getters
 * inside one outer read lock, which works because the lock is reentrant, and so returns one
 * consistent snapshot.
 */
package de.zennetor.hpfoundation.modules.persistence.currentsetup

import android.content.SharedPreferences
import de.zennetor.hpcommons.extensions.saveString
import de.zennetor.hpfoundation.modules.homepilot.HomePilotApi.HpPlatformType
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao.Api
import de.zennetor.hpfoundation.modules.wrc.accounts.AccountInfo
import java.util.concurrent.locks.ReentrantReadWriteLock
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.concurrent.read
import kotlin.concurrent.write

@Singleton
class CurrentSetupRepositoryImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : CurrentSetupRepository {

    /**
     * Shared by every getter and public setter; the private setters take no lock and depend on
     * their caller already holding the write lock.
     */
    private val readWriteLock = ReentrantReadWriteLock()

    override val isSetupComplete: Boolean
        get() {
            // Blank strings count as missing here, so a stored uid made of spaces still reports
            // the setup as incomplete.
            val isHomePilotUidAvailable = !currentHomePilotUid.isNullOrBlank()
            val isAccountIdAvailable = !currentAccountInfo?.accountId.isNullOrBlank()

            return isHomePilotUidAvailable && isAccountIdAvailable
        }

    override val currentAccountInfo: AccountInfo?
        get() {
            readWriteLock.read {
                // The stored user name alone decides whether an account exists; the id may be
                // null, which means chosen but not yet confirmed.
                val userName = sharedPreferences.getString(KEY_CURRENT_ACCOUNT_USERNAME, null)
                return userName?.let {
                    AccountInfo(
                        accountId = sharedPreferences.getString(KEY_CURRENT_ACCOUNT_ID, null),
                        userName = it
                    )
                }
            }
        }

    override fun setCurrentAccountInfo(info: AccountInfo?) {
        readWriteLock.write {
            sharedPreferences.saveString(KEY_CURRENT_ACCOUNT_ID, info?.accountId)
            sharedPreferences.saveString(KEY_CURRENT_ACCOUNT_USERNAME, info?.userName)
        }
    }

    override fun setCurrentHomePilotInfo(uid: String?, firmwareVersion: String?, type: HpPlatformType) {
        readWriteLock.write {
            setCurrentHomePilotUid(uid)
            setCurrentHomePilotFirmwareVersion(firmwareVersion)
            // A null firmware version stores Api.UNKNOWN rather than leaving the previous api
            // version in place.
            setCurrentHomePilotApiVersion(firmwareVersion?.let { Api.fromHpFirmwareVersion(it) } ?: Api.UNKNOWN)
            setCurrentHomePilotPlatformType(type)
        }
    }

    override val currentHomePilotUid: String?
        get() {
            readWriteLock.read {
                return sharedPreferences.getString(KEY_CURRENT_HOMEPILOT_UID, null)
            }
        }

    override val currentHomePilotApiVersion: Api
        get() {
            readWriteLock.read {
                // Parses the enum name written through toString by setCurrentHomePilotApiVersion;
                // a stored string matching no constant makes valueOf throw
                // IllegalArgumentException.
                return sharedPreferences.getString(KEY_CURRENT_HOMEPILOT_VERSION, null)
                    ?.let { Api.valueOf(it) }
                    ?: Api.UNKNOWN
            }
        }

    override val currentHomePilotFirmwareVersion: String?
        get() {
            readWriteLock.read {
                return sharedPreferences.getString(KEY_CURRENT_HOMEPILOT_FIRMWARE_VERSION, null)
            }
        }

    override val currentHomePilotPlatformType: HpPlatformType
        get() {
            readWriteLock.read {
                // Same round trip as the api version, defaulting to UNKNOWN_PLATFORM when no type
                // was ever stored.
                return sharedPreferences.getString(KEY_CURRENT_HOMEPILOT_PLATFORM_TYPE, null)
                    ?.let { HpPlatformType.valueOf(it) }
                    ?: HpPlatformType.UNKNOWN_PLATFORM
            }
        }

    private fun setCurrentHomePilotUid(uid: String?) {
        sharedPreferences.saveString(KEY_CURRENT_HOMEPILOT_UID, uid)
    }

    private fun setCurrentHomePilotApiVersion(apiVersion: Api) {
        sharedPreferences.saveString(KEY_CURRENT_HOMEPILOT_VERSION, apiVersion.toString())
    }

    private fun setCurrentHomePilotFirmwareVersion(firmwareVersion: String?) {
        sharedPreferences.saveString(KEY_CURRENT_HOMEPILOT_FIRMWARE_VERSION, firmwareVersion)
    }

    private fun setCurrentHomePilotPlatformType(type: HpPlatformType) {
        sharedPreferences.saveString(KEY_CURRENT_HOMEPILOT_PLATFORM_TYPE, type.toString())
    }

    @get:Throws(
        CurrentHomePilotNotChosenError::class,
        CurrentAccountNotConfirmedError::class,
        CurrentAccountNotChosenError::class
    )
    override val currentSetupInfo: CurrentSetupInfo
        get() {
            readWriteLock.read {
                // Checks run in order: missing account, then unconfirmed account, then missing
                // home pilot, so an empty store raises CurrentAccountNotChosenError.
                val accountInfo = currentAccountInfo ?: throw CurrentAccountNotChosenError()
                val accountId = accountInfo.accountId ?: throw CurrentAccountNotConfirmedError()
                // Firmware version may stay null, while api version and platform type fall back to
                // their UNKNOWN constants.
                return CurrentSetupInfo(
                    accountId = accountId,
                    accountUserName = accountInfo.userName,
                    homePilotUid = currentHomePilotUid ?: throw CurrentHomePilotNotChosenError(),
                    homePilotApiVersion = currentHomePilotApiVersion,
                    homePilotFirmwareVersion = currentHomePilotFirmwareVersion,
                    homePilotPlatformType = currentHomePilotPlatformType,
                )
            }
        }
}

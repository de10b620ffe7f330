/*
 * Contract for storing and reading which account and home pilot are currently selected. Account
 * info and home pilot info are set separately, and currentSetupInfo combines them, throwing one of
 * three errors when a needed part is absent.
 */
package de.zennetor.hpfoundation.modules.persistence.currentsetup

import de.zennetor.hpfoundation.modules.homepilot.HomePilotApi
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao
import de.zennetor.hpfoundation.modules.wrc.accounts.AccountInfo

interface CurrentSetupRepository {
    /**
     * @return If the user has already chosen and confirmed both a home pilot and a registered
     * wrc-account.
     */
    val isSetupComplete: Boolean

    val currentAccountInfo: AccountInfo?

    fun setCurrentAccountInfo(info: AccountInfo?)

    /**
     * Takes no api version, because the implementation derives it from the firmware version.
     */
    fun setCurrentHomePilotInfo(uid: String?, firmwareVersion: String?, type: HomePilotApi.HpPlatformType)

    val currentHomePilotUid: String?
    val currentHomePilotApiVersion: HomePilotDao.Api
    val currentHomePilotFirmwareVersion: String?
    val currentHomePilotPlatformType: HomePilotApi.HpPlatformType

    @get:Throws(CurrentHomePilotNotChosenError::class, CurrentAccountNotConfirmedError::class, CurrentAccountNotChosenError::class)
    val currentSetupInfo: CurrentSetupInfo
}

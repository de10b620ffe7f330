/*
 * Immutable snapshot of the chosen account and home pilot, built by
 * CurrentSetupRepository.currentSetupInfo only once the account id, user name and home pilot uid
 * are all present.
 */
package de.zennetor.hpfoundation.modules.persistence.currentsetup

import de.zennetor.hpfoundation.modules.homepilot.HomePilotApi
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao

data class CurrentSetupInfo(
        val accountId: String,
        val accountUserName: String,
        val homePilotUid: String,
        val homePilotApiVersion: HomePilotDao.Api,
        val homePilotFirmwareVersion: String?,
        val homePilotPlatformType: HomePilotApi.HpPlatformType
)

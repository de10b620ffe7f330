/*
 * Contract for storing and reading the chosen account and HomePilot. The account and the HomePilot
 * are set through separate calls, while currentSetupInfo returns both together as one snapshot.
 */
package de.telreren.hpfoundation.modules.persistence.currentsetup

import de.telreren.core.model.gateway_management.GatewayApi
import de.telreren.core.model.gateway_management.HpPlatformType
import de.telreren.hpfoundation.modules.wrc.accounts.AccountInfo

interface CurrentSetupRepository {
    fun isSetupComplete(): Boolean

    val currentAccountInfo: AccountInfo?
    fun setCurrentAccountInfo(accountInfo: AccountInfo?)

    fun setCurrentHomePilotInfo(
        uid: String?,
        firmwareVersion: String?,
        type: HpPlatformType
    )

    val currentHomePilotUid: String?
    val currentHomePilotApiVersion: GatewayApi
    val currentHomePilotFirmwareVersion: String?
    val currentHomePilotPlatformType: HpPlatformType
    val currentSetupInfo: CurrentSetupInfo
}

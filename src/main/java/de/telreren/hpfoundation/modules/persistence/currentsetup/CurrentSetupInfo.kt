/*
 * Snapshot of the chosen account and HomePilot in one value; only the firmware version may be
 * null.
 */
package de.telreren.hpfoundation.modules.persistence.currentsetup

import de.telreren.core.model.gateway_management.GatewayApi
import de.telreren.core.model.gateway_management.HpPlatformType

data class CurrentSetupInfo(
    val accountId: String,
    val accountUserName: String,
    val homePilotUid: String,
    val homePilotApiVersion: GatewayApi,
    val homePilotFirmwareVersion: String?,
    val homePilotPlatformType: HpPlatformType
)

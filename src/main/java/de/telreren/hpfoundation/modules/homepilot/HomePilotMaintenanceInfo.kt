/*
 * Pairs a HomePilot with its firmware update status response from HomePilotApi, which may be null.
 */
package de.telreren.hpfoundation.modules.homepilot

import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.hpfoundation.modules.homepilot.data.HomePilotApi

data class HomePilotMaintenanceInfo(
    val homePilot: HomePilot,
    val status: HomePilotApi.FirmwareUpdateStatusResponse?,
)

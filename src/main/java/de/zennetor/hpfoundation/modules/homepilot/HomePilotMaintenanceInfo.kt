/*
 * Pairs a stored HomePilot record with its firmware update status, which may be null.
 */
package de.zennetor.hpfoundation.modules.homepilot

import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao

data class HomePilotMaintenanceInfo(
        val homePilot: HomePilotDao.HomePilot,
        val status: HomePilotApi.FirmwareUpdateStatusResponse?)

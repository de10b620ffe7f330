/*
 * Fetches the firmware update status once, passing the repository's Result through unchanged so
 * any failure stays wrapped for the caller.
 */
package de.telreren.hpfoundation.modules.maintenance.domain

import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.maintenance.domain.model.HpUpdateStatus
import javax.inject.Inject

class GetCurrentHpUpdateStatusUseCase @Inject constructor(
    private val homePilotRepository: HomePilotRepository
) {
    suspend fun execute(): Result<HpUpdateStatus> =
        homePilotRepository.pingCurrentHomePilotFirmwareUpdateStatus()
}

/*
 * Starts a firmware update through the repository, then returns a flow that polls the status use
 * case at a fixed interval; a failed start yields one failure instead.
 */
package de.telreren.hpfoundation.modules.maintenance.domain

import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.maintenance.domain.model.HpUpdateStatus
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class StartCurrentHpUpdateUseCase @Inject constructor(
    private val homePilotRepository: HomePilotRepository,
    private val getCurrentHpUpdateStatusUseCase: GetCurrentHpUpdateStatusUseCase,
) {
    // Polls the update status every PING_INTERVAL_MS for as long as it is collected.
    private val pingStatusFlow = flow {
        // The first status arrives one interval (2 s) after collection starts; failed results are
        // emitted too and never stop the loop.
        delay(PING_INTERVAL_MS)
        var result = getCurrentHpUpdateStatusUseCase.execute()
        while (true) {
            emit(result)
            delay(PING_INTERVAL_MS)
            result = getCurrentHpUpdateStatusUseCase.execute()
        }
    }

    suspend fun execute(continueUpdate: Boolean = false): Flow<Result<HpUpdateStatus>> {
        // Resuming skips the start request and only polls.
        if (continueUpdate) return pingStatusFlow

        // A start failure becomes a one-item flow, so no polling begins.
        val result = homePilotRepository.coStartCurrentHomePilotFirmwareUpdate()
        return result.fold(
            onSuccess = {
                pingStatusFlow
            },
            onFailure = {
                flowOf(Result.failure(it))
            }
        )
    }

    companion object {
        const val PING_INTERVAL_MS = 2000L
    }
}

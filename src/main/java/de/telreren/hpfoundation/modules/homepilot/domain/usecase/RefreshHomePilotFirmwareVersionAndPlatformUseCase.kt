/*
 * Exposes the repository's firmware and platform refresh in two forms: invoke returns the
 * repository's Single unchanged for Rx callers, and coExecute blocks on that Single on the io
 * dispatcher for coroutine callers. The arguments api and skipHomePilotUidCheck are passed through
 * as given, defaulting to null and false. The suspend form turns the outcome into a Result, so
 * callers branch on success or failure rather than catching exceptions.
 */
package de.telreren.hpfoundation.modules.homepilot.domain.usecase

import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.homepilot.data.HomePilotApi
import io.reactivex.Single
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class RefreshHomePilotFirmwareVersionAndPlatformUseCase @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val homePilotRepository: HomePilotRepository,
) {

    operator fun invoke(
        homePilot: HomePilot,
        api: HomePilotApi? = null,
        skipHomePilotUidCheck: Boolean = false,
    ): Single<HomePilotApi.FirmwareVersionResponse> =
        homePilotRepository.refreshHomePilotFirmwareVersionAndPlatform(
            homePilot = homePilot,
            api = api,
            skipHomePilotUidCheck = skipHomePilotUidCheck
        )

    // Runs the blocking refresh on the io dispatcher and wraps the outcome in a Result.
    suspend fun coExecute(
        homePilot: HomePilot,
        api: HomePilotApi? = null,
        skipHomePilotUidCheck: Boolean = false,
    ) = withContext(ioDispatcher) {
        // blockingGet throws when the Single errors, so the try turns that error into a value.
        try {
            Result.success(
                invoke(
                    homePilot = homePilot,
                    api = api,
                    skipHomePilotUidCheck = skipHomePilotUidCheck
                ).blockingGet(),
            )
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine still cancels the caller instead of being
            // reported as a failed refresh.
            throw e
        } catch (e: Exception) {
            // Every other exception becomes Result.failure and is not propagated.
            Result.failure(e)
        }
    }
}

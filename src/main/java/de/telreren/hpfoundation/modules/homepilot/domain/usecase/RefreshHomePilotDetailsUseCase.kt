/*
 * Refreshes a gateway's details in three dependent steps: reachability first, then, only if the
 * gateway is reachable, firmware version and platform, then register status. Each step starts only
 * after the previous one emits, and the later two steps run on the HomePilot that the repository
 * returns for the uid rather than on the passed instance. The stream emits Unit when the chain
 * finishes or is cut short, and an error from any step ends the stream with that error.
 */
package de.telreren.hpfoundation.modules.homepilot.domain.usecase

import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.core.model.gateway_management.HomePilotReachabilityType
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RefreshHomePilotDetailsUseCase @Inject constructor(
    private val homePilotRepository: HomePilotRepository,
    private val refreshHomePilotReachabilityUseCase: RefreshHomePilotReachabilityUseCase,
    private val refreshHomePilotFirmwareVersionAndPlatformUseCase: RefreshHomePilotFirmwareVersionAndPlatformUseCase,
    private val refreshHomePilotRegisterStatusUseCase: RefreshHomePilotRegisterStatusUseCase,
) {

    operator fun invoke(
        homePilot: HomePilot,
        accountId: String,
    ): Flowable<Unit> {
        // Converted to Flowable so the later Single-based steps can be chained with flatMap.
        return refreshHomePilotReachabilityUseCase(homePilot, accountId).toFlowable()
            .flatMap {
                // An unreachable gateway ends the chain here with Unit, so neither the repository
                // lookup nor the two refreshes are called.
                if (it == HomePilotReachabilityType.NOT_REACHABLE) {
                    return@flatMap Flowable.just(Unit)
                }
                // Looks the HomePilot up again by account and uid, so the following steps work on
                // the repository's record.
                homePilotRepository.getHomePilotSingle(accountId, homePilot.homePilotUid)
                    .toFlowable()
                    .flatMap { homePilot ->
                        refreshHomePilotFirmwareVersionAndPlatformUseCase(
                            homePilot,
                            skipHomePilotUidCheck = true
                        ).toFlowable()
                            .map {
                                // The firmware response is discarded, and the reloaded homePilot
                                // is passed on so the register-status step receives the same
                                // record.
                                homePilot
                            }
                    }
                    .flatMap { homePilot ->
                        refreshHomePilotRegisterStatusUseCase(
                            homePilot,
                            accountId,
                            skipHomePilotUidCheck = true
                        ).toFlowable()
                            .map {}
                    }
            }
    }
}

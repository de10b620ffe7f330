/*
 * Writes a Home Pilot's new local address, which may be null, to the repository. If that Home
 * Pilot is the one currently selected, it then clears the connection session and notifies the
 * repository of the change. Finally it reloads the Home Pilot from the repository and emits Unit,
 * so a failed reload fails the whole Single.
 */
package de.telreren.hpfoundation.modules.homepilot.domain.usecase

import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.network.session.domain.usecase.ClearConnectionSessionUseCase
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateHomePilotLocalAddressUseCase @Inject constructor(
    private val homePilotRepository: HomePilotRepository,
    private val currentSetupRepository: CurrentSetupRepository,
    private val clearConnectionSessionUseCase: ClearConnectionSessionUseCase,
) {

    operator fun invoke(
        homePilotUid: String,
        localAddress: String?,
        accountId: String,
    ): Single<Unit> {
        return homePilotRepository.updateHomePilotLocalAddress(homePilotUid, localAddress, accountId)
            .flatMap {
                Single.fromCallable {
                    // This is checked on subscription, after the repository write, so it reflects
                    // the selection at that moment.
                    val isCurrentHomePilot = currentSetupRepository.currentHomePilotUid == homePilotUid
                    if (isCurrentHomePilot) {
                        // The session is cleared before the repository is told of the change.
                        clearConnectionSessionUseCase()
                        homePilotRepository.onCurrentHomePilotLocalAddressChanged()
                    }
                }
            }
            .flatMap { homePilotRepository.getHomePilotSingle(accountId, homePilotUid).map { } }
    }
}

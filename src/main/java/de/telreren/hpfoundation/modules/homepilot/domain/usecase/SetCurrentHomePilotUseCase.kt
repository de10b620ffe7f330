/*
 * Switches an account's current home pilot by clearing the connection session, then storing the
 * new uid through the repository.
 */
package de.telreren.hpfoundation.modules.homepilot.domain.usecase

import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.network.session.domain.usecase.ClearConnectionSessionUseCase
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SetCurrentHomePilotUseCase @Inject constructor(
    private val homePilotRepository: HomePilotRepository,
    private val clearConnectionSessionUseCase: ClearConnectionSessionUseCase
) {

    operator fun invoke(accountId: String, homePilotUid: String?): Single<Unit> {
        // clear existing connections when current home pilot is changed
        clearConnectionSessionUseCase()

        // Clearing happens at call time, but flatMap holds back the uid write until the Single is
        // subscribed; a null uid is passed on unchanged.
        return Single.just(Unit)
            .flatMap { homePilotRepository.setCurrentHomePilotUid(accountId, homePilotUid) }
    }
}

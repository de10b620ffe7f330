package de.telreren.hpfoundation.modules.homepilot.domain.usecase

import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.network.session.domain.usecase.ClearConnectionSessionUseCase
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Deletes the given HomePilot via the [HomePilotRepository]. Also takes
 * care of properly handling the case if the deleted HP was the [CurrentSetupRepository.currentHomePilotUid]
 * in which case we also clear the connection session and notify the repository.
 */
@Singleton
class DeleteHomePilotUseCase @Inject constructor(
    private val homePilotRepository: HomePilotRepository,
    private val currentSetupRepository: CurrentSetupRepository,
    private val clearConnectionSessionUseCase: ClearConnectionSessionUseCase
) {

    /**
     * Emits the repository's delete result unchanged. A failed delete skips the session handling
     * below.
     */
    operator fun invoke(accountId: String, homePilotUid: String): Single<Boolean> {
        return homePilotRepository.deleteHomePilot(accountId, homePilotUid)
            .flatMap { result ->
                Single.fromCallable {
                    // The current UID is read only after the delete succeeds. The session is
                    // cleared before the repository is notified, and only when the deleted
                    // HomePilot is the current one.
                    if (currentSetupRepository.currentHomePilotUid == homePilotUid) {
                        clearConnectionSessionUseCase()
                        homePilotRepository.onCurrentHomePilotDeleted()
                    }
                    result
                }
            }
    }
}

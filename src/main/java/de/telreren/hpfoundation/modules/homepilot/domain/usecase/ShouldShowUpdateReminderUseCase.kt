package de.telreren.hpfoundation.modules.homepilot.domain.usecase

import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import javax.inject.Inject

/**
 * Determines whether or not an update reminder should be shown
 */
class ShouldShowUpdateReminderUseCase @Inject constructor(
    private val homePilotRepository: HomePilotRepository
) {

    /**
     * True only when an update is available and auto update is disabled; both values are read on
     * every call.
     */
    operator fun invoke() =
        homePilotRepository.currentHomePilotUpdateAvailable
            && !homePilotRepository.currentHomePilotAutoUpdateEnabled

}

/*
 * Hands the auto-update flag straight to the home pilot repository and returns whatever its setter
 * returns.
 */
package de.telreren.hpfoundation.modules.homepilot.domain.usecase

import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import javax.inject.Inject

class SetAutoUpdateEnabledUseCase @Inject constructor(
    private val homePilotRepository: HomePilotRepository
) {

    operator fun invoke(isEnabled: Boolean) = homePilotRepository.setAutoUpdateEnabled(isEnabled)

}

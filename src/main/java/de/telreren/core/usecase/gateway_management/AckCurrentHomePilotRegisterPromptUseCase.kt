/*
 * Acknowledges the current HomePilot register prompt for one account by forwarding the account id
 * to the HomePilot repository. The repository is read from HpFoundation on each call.
 */
package de.telreren.core.usecase.gateway_management

import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import javax.inject.Inject

class AckCurrentHomePilotRegisterPromptUseCase @Inject constructor(
    private val hpFoundation: HpFoundation
) {
    private val homePilotRepository: HomePilotRepository
        get() = hpFoundation.homePilotRepository

    fun execute(accountId: String) {
        homePilotRepository.acknowledgeCurrentHomePilotRegisterPrompt(accountId)
    }
}

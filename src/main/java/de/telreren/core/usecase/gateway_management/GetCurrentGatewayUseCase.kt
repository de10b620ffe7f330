/*
 * Fetches the account's current HomePilot as an RxJava Single, returning the HomePilot
 * repository's Single unchanged. The repository is looked up from HpFoundation through a getter on
 * every execute call rather than stored.
 */
package de.telreren.core.usecase.gateway_management

import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import io.reactivex.Single
import javax.inject.Inject

class GetCurrentGatewayUseCase @Inject constructor(
    private val hpFoundation: HpFoundation
) {
    private val homePilotRepository: HomePilotRepository
        get() = hpFoundation.homePilotRepository

    fun execute(accountId: String): Single<HomePilot> {
        return homePilotRepository.getCurrentHomePilot(accountId)
    }
}

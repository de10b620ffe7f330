/*
 * Marks a HomePilot as the current gateway for an account by forwarding both ids to HpFoundation's
 * HomePilot manager and returning its Single unchanged. The manager is fetched anew on every call.
 */
package de.telreren.core.usecase.gateway_management

import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.homepilot.HomePilotManager
import io.reactivex.Single
import javax.inject.Inject

class SelectCurrentGatewayUseCase @Inject constructor(
    private val hpFoundation: HpFoundation
) {
    private val homePilotManagerImpl: HomePilotManager
        get() = hpFoundation.homePilotManager

    fun execute(accountId: String, homePilotUid: String): Single<Unit> {
        return homePilotManagerImpl.selectCurrentHomePilot(accountId, homePilotUid)
    }
}

/*
 * Selects a gateway for whichever account is current: it reads the account id from the current
 * setup repository and hands it to SelectCurrentGatewayUseCase together with the uid.
 */
package de.telreren.core.usecase.gateway_management

import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepositoryImpl
import io.reactivex.Single
import javax.inject.Inject

class SelectAccountCurrentGatewayUseCase @Inject constructor(
    private val selectCurrentGatewayUseCase: SelectCurrentGatewayUseCase,
    private val currentSetupRepository: CurrentSetupRepositoryImpl
) {

    fun execute(
        homePilotUid: String
    ): Single<Unit> {
        // If there is no current account, or its id is null, the !! operators throw
        // NullPointerException from execute itself, before any Single exists.
        return selectCurrentGatewayUseCase.execute(
            currentSetupRepository
                .currentAccountInfo!!
                .accountId!!,
            homePilotUid
        )
    }
}

/*
 * Applies an edited local address and friendly name to a Home Pilot of the current account, in a
 * fixed order. The address update finishes first. The Home Pilot is then read again, so the name
 * step compares against the stored record rather than caller data. An error in either step ends
 * the chain.
 */
package de.telreren.hpfoundation.modules.homepilot.domain.usecase

import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateHomePilotUseCase @Inject constructor(
    private val homePilotRepository: HomePilotRepository,
    private val currentSetupRepository: CurrentSetupRepository,
    private val updateHomePilotLocalAddressUseCase: UpdateHomePilotLocalAddressUseCase,
    private val updateHomePilotFriendlyNameUseCase: UpdateHomePilotFriendlyNameUseCase,
) {

    operator fun invoke(
        homePilotUid: String,
        friendlyName: String,
        localAddress: String?,
    ): Completable {
        // Throws NullPointerException synchronously, before any Completable is built, if no
        // account info or account id is set.
        val accountId = currentSetupRepository.currentAccountInfo!!.accountId!!

        // The Home Pilot is fetched again here even though the address use case already reloads it
        // internally and discards the result.
        return updateHomePilotLocalAddressUseCase(homePilotUid, localAddress, accountId)
            .flatMap { homePilotRepository.getHomePilotSingle(accountId, homePilotUid) }
            .flatMapCompletable { homePilot ->
                updateHomePilotFriendlyNameUseCase(
                    accountId = accountId,
                    homePilot = homePilot,
                    friendlyName = friendlyName,
                )
            }
    }
}

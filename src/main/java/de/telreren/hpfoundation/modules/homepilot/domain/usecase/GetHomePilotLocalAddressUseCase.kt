/*
 * Reads the local address already stored on a HomePilot record, with no network request, and emits
 * it as an IpAddress.
 */
package de.telreren.hpfoundation.modules.homepilot.domain.usecase

import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.homepilot.domain.model.NoLocalAddressSetError
import de.telreren.hpfoundation.modules.network.core.domain.model.IpAddress

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetHomePilotLocalAddressUseCase @Inject constructor(
    private val homePilotRepository: HomePilotRepository
) {
    operator fun invoke(
        accountId: String,
        homePilotUid: String
    ): Single<IpAddress> {
        return homePilotRepository
            .getHomePilotSingle(accountId, homePilotUid)
            .flatMap { homePilot ->
                Single.fromCallable {
                    // A record without a local address throws NoLocalAddressSetError, which
                    // fromCallable emits as the Single's error instead of a value.
                    IpAddress(homePilot.localAddress ?: throw NoLocalAddressSetError)
                }
            }
    }
}

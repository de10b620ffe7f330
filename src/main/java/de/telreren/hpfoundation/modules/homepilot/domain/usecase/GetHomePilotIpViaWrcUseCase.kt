/*
 * Asks a HomePilot for its local address over the WRC reachability path: the stored HomePilot is
 * loaded, a WRC-bound API is built for it, and its reply becomes an IpAddress.
 */
package de.telreren.hpfoundation.modules.homepilot.domain.usecase

import de.telreren.core.model.gateway_management.HomePilotReachabilityType
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.network.core.domain.model.IpAddress
import de.telreren.hpfoundation.modules.network.core.domain.model.IpAddressNotFoundError
import de.telreren.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetHomePilotIpViaWrcUseCase @Inject constructor(
    private val homePilotRepository: HomePilotRepository,
    private val homePilotApiGeneratorProvider: HomePilotApiGeneratorProvider
) {
    operator fun invoke(
        accountId: String,
        homePilotUid: String
    ): Single<IpAddress> {
        // Any failure while loading, building the API or calling it ends the Single with that
        // error; a null localAddress in the reply throws inside map, which RxJava emits as
        // IpAddressNotFoundError. The request passes the loaded HomePilot's own uid field.
        return homePilotRepository
            .getHomePilotSingle(accountId, homePilotUid)
            .flatMap { homePilot ->
                homePilotApiGeneratorProvider.getGenerator()
                    .getHomePilotApiForReachabilityType(
                        homePilot,
                        HomePilotReachabilityType.WRC
                    )
                    .flatMap { homePilotApi ->
                        homePilotApi.getLocalAddress(homePilot.homePilotUid)
                    }
                    .map { response ->
                        IpAddress(response.localAddress ?: throw IpAddressNotFoundError)
                    }
            }
    }
}

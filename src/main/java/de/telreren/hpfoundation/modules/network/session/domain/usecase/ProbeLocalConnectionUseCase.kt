/*
 * Checks whether a HomePilot answers at a local IP address and reports the result as a Single of
 * true or false.
 */
package de.telreren.hpfoundation.modules.network.session.domain.usecase

import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.network.core.domain.model.IpAddress
import de.telreren.hpfoundation.modules.network.core.domain.model.asBaseUrl
import de.telreren.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProbeLocalConnectionUseCase @Inject constructor(
    private val homePilotApiGeneratorProvider: HomePilotApiGeneratorProvider,
    private val homePilotRepository: HomePilotRepository
) {

    /**
     * The probe's emitted value is discarded: any success maps to true and any error in the chain
     * maps to false, so the Single does not fail from the probe.
     */
    operator fun invoke(localIpAddress: IpAddress, homePilotUid: String, accountId: String): Single<Boolean> {
        // The repository lookup runs when invoke is called, not when the Single is subscribed.
        return Single.just(homePilotRepository.getHomePilotRaw(accountId, homePilotUid))
            .flatMap { homePilot ->
                homePilotApiGeneratorProvider.getGenerator().probeLocalConnection(homePilot, localIpAddress.asBaseUrl())
            }
            .map { true }
            .onErrorReturn { false }
    }
}

/*
 * Looks up a HomePilot's IP address among devices found by network discovery, only while Wi-Fi is
 * connected, emitting the match or failing.
 */
package de.telreren.hpfoundation.modules.homepilot.domain.usecase

import de.telreren.hpfoundation.modules.network.NetworkConnectivityMonitor
import de.telreren.hpfoundation.modules.network.core.domain.model.IpAddress
import de.telreren.hpfoundation.modules.network.core.domain.model.IpAddressNotFoundError
import de.telreren.hpfoundation.modules.network.discovery.HpDiscoveryRepository

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetHomePilotIpViaAutoDiscoveryUseCase @Inject constructor(
    private val hpDiscoveryRepository: HpDiscoveryRepository,
    private val networkMonitor: NetworkConnectivityMonitor
) {
    operator fun invoke(
        homePilotUid: String
    ): Single<IpAddress> {
        // Returns the error without starting discovery, so a missing Wi-Fi link and an unmatched
        // uid look the same to callers.
        if (!networkMonitor.isWiFiConnected()) return Single.error(IpAddressNotFoundError)
        return hpDiscoveryRepository.discoverHomePilots()
            .flatMap { discoveredHomePilots ->
                Single.fromCallable {
                    // An empty discovery list or no uid match throws, which fromCallable turns
                    // into the Single's error.
                    discoveredHomePilots.firstOrNull {
                        it.uid == homePilotUid
                    }?.let {
                        IpAddress(it.ipAddress)
                    } ?: throw IpAddressNotFoundError
                }
            }
    }
}

/*
 * Reports whether the HomePilot answers over the local network, emitting false instead of an
 * error. The local address is looked up first and then probed.
 */
package de.telreren.hpfoundation.modules.network.session.domain.usecase

import de.telreren.hpfoundation.modules.homepilot.domain.usecase.GetHomePilotLocalAddressUseCase
import de.telreren.hpfoundation.modules.network.NetworkConnectivityMonitor
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckLocalConnectionWorkingUseCase @Inject constructor(
    private val networkMonitor: NetworkConnectivityMonitor,
    private val getHomePilotLocalAddressUseCase: GetHomePilotLocalAddressUseCase,
    private val probeLocalConnectionUseCase: ProbeLocalConnectionUseCase,
){

    operator fun invoke(accountId: String, homePilotUid: String): Single<Boolean> {
        // Wi-Fi is checked once when invoke is called, not at subscription; without Wi-Fi, false
        // is emitted and no lookup is made.
        return if(networkMonitor.isWiFiConnected()) {
            getHomePilotLocalAddressUseCase(accountId, homePilotUid)
                .flatMap {
                    probeLocalConnectionUseCase.invoke(it, homePilotUid, accountId)
                }.onErrorResumeNext {
                    Single.just(false)
                }
        } else Single.just(false)
    }
}

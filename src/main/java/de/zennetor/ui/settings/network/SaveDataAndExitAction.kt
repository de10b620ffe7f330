/*
 * Builds the save step for the Wi-Fi network settings as a function from an API wrapper to a
 * Single. It sends one of three updates: IP configuration with credentials, IP configuration
 * alone, or credentials alone. Whenever credentials are sent, the password is then stored in the
 * fragment's user data repository. Any other mix of nulls returns an errored Single rather than
 * throwing.
 */
package de.zennetor.ui.settings.network

import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.settings.network.NetworkSettingsApi

import io.reactivex.Single

internal class SaveDataAndExitAction(
    private val ipConfig: NetworkSettingsApi.InterfaceIpConfiguration?,
    private val ssid: String?,
    private val password: String?,
    private val fragment: HpWifiNetworkSettingsFragment
) : (RetrofitApiWrapper) -> Single<Unit> {
    /**
     * Credentials count only as a pair, so an ipConfig with an ssid but a null password falls
     * through to the error branch.
     */
    override fun invoke(it: RetrofitApiWrapper): Single<Unit> = if (ipConfig != null && ssid != null && password != null) {
        fragment.networkRepository.updateCurrentHomePilotWifiIpConfiguration(it, ipConfig, ssid, password)
            .flatMap {
                // Running inside flatMap stores the password only after the network update emits,
                // and fromCallable defers the write until subscription, so a failed update never
                // stores it.
                Single.fromCallable {
                    fragment.userDataRepository.setWifiPassword(ssid, password)
                }
            }
    } else if (ipConfig != null && ssid == null && password == null) {
        fragment.networkRepository.updateCurrentHomePilotWifiIpConfiguration(it, ipConfig)
    } else if (ipConfig == null && ssid != null && password != null) {
        fragment.networkRepository.updateCurrentHomePilotWifiIpConfiguration(it, ssid, password)
            .flatMap {
                Single.fromCallable {
                    fragment.userDataRepository.setWifiPassword(ssid, password)
                }
            }
    } else {
        Single.error(
            IllegalStateException(
                "Attempt to subscribeSaveDataAndExit but either ipConfig or both ssid and pass is not set!"
            )
        )
    }
}

/*
 * Wraps `NetworkSettingsApi` for the home pilot of the current setup, using `homePilotUid` and
 * `homePilotPlatformType` from the inherited `currentSetupInfo`. These values are read when a
 * method is called, not when its `Single` is subscribed. On a bridge platform, the wifi list, wifi
 * info and wifi IP config reads return an empty list or `NULL_OBJECT` without a network call. The
 * wifi enable and wifi IP writes throw instead. Every write turns the response's `isOK` flag into
 * `Unit`, or into an error that carries the server's message.
 */
package de.telreren.hpfoundation.modules.settings.network

import de.telreren.core.model.gateway_management.isBridge
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupAwareRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.settings.network.NetworkSettingsApi.InterfaceIpConfiguration
import de.telreren.hpfoundation.modules.settings.network.NetworkSettingsApi.InterfaceIpConfigurationUpdateRequest
import de.telreren.hpfoundation.modules.settings.network.NetworkSettingsApi.NetworkHostnamePayload
import de.telreren.hpfoundation.modules.settings.network.NetworkSettingsApi.NetworkInterfaces
import de.telreren.hpfoundation.modules.settings.network.NetworkSettingsApi.WifiNetworkInfo

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetworkSettingsRepository @Inject constructor(
    currentSetupRepository: CurrentSetupRepository
) : CurrentSetupAwareRepository(currentSetupRepository) {

    /**
     * On a bridge this emits an empty list and makes no request. Otherwise it lists "wifi"
     * networks and keeps only each entry's `ssid` in order, so a `ssidList` of two entries yields
     * two strings.
     */
    fun fetchCurrentHomePilotAvailableWifiNetworks(apiWrapper: RetrofitApiWrapper): Single<List<String>> {
        return if (currentSetupInfo.homePilotPlatformType.isBridge())
            Single.just(emptyList())
        else
            apiWrapper.get(NetworkSettingsApi::class.java)
                .getAvailableWifiNetworks(currentSetupInfo.homePilotUid, "wifi")
                .map { it.ssidList.map { network -> network.ssid } }
    }

    /**
     * Has no bridge check and sends the request on every platform. It unwraps the response's
     * `interfaces` field.
     */
    fun fetchCurrentHomePilotNetworkInterfaces(apiWrapper: RetrofitApiWrapper): Single<NetworkInterfaces> {
        return apiWrapper.get(NetworkSettingsApi::class.java)
            .getNetworkInterfaces(currentSetupInfo.homePilotUid)
            .map { it.interfaces }
    }

    fun fetchCurrentHomePilotHostname(apiWrapper: RetrofitApiWrapper): Single<String> {
        return apiWrapper.get(NetworkSettingsApi::class.java)
            .getNetworkHostname(currentSetupInfo.homePilotUid)
            .map { it.nodeName }
    }

    /**
     * A response with `isOK` false becomes an error whose text contains both the requested
     * hostname and the returned message.
     */
    fun updateCurrentHomePilotHostname(hostname: String, apiWrapper: RetrofitApiWrapper): Single<Unit> {
        return apiWrapper.get(NetworkSettingsApi::class.java)
            .setNetworkHostname(currentSetupInfo.homePilotUid, NetworkHostnamePayload(hostname))
            .flatMap {
                if (it.isOK) {
                    Single.just(Unit)
                } else {
                    Single.error(Throwable("Failed to updateCurrentHomePilotHostname with hostname= $hostname, errorMessage= ${it.message}"))
                }
            }
    }

    /**
     * A bridge gets `WifiNetworkInfo.NULL_OBJECT` instead of a request, so subscribers need to
     * handle that object rather than an error.
     */
    fun fetchCurrentHomePilotWifiNetworkInfo(apiWrapper: RetrofitApiWrapper): Single<WifiNetworkInfo> {
        return if (currentSetupInfo.homePilotPlatformType.isBridge()) {
            Single.just(WifiNetworkInfo.NULL_OBJECT)
        } else {
            apiWrapper.get(NetworkSettingsApi::class.java)
                .getCurrentWifiNetworkInfo(currentSetupInfo.homePilotUid)
        }
    }


    /**
     * `checkUnsupportedOperation` runs before any `Single` is built. On a bridge the caller
     * therefore gets an exception thrown directly, not an `onError`. `true` is sent as "on" and
     * `false` as "off".
     */
    fun setCurrentHomePilotWifiEnabled(isEnabled: Boolean, apiWrapper: RetrofitApiWrapper): Single<Unit> {
        checkUnsupportedOperation()

        return apiWrapper.get(NetworkSettingsApi::class.java)
            .setWifiInterfaceEnabled(currentSetupInfo.homePilotUid, if (isEnabled) "on" else "off")
            .flatMap {
                if (it.isOK) {
                    Single.just(Unit)
                } else {
                    Single.error(Throwable("Failed to setCurrentHomePilotWifiEnabled, message= ${it.message}"))
                }
            }
    }

    /**
     * Has no bridge check: ethernet IP configuration is requested on every platform type.
     */
    fun fetchCurrentHomePilotEthernetIpConfig(apiWrapper: RetrofitApiWrapper): Single<InterfaceIpConfiguration> {
        return apiWrapper.get(NetworkSettingsApi::class.java)
            .getNetworkInterfaceIpConfiguration(currentSetupInfo.homePilotUid, "ethernet")
    }

    /**
     * Mirrors the ethernet read for "wifi", but a bridge gets
     * `InterfaceIpConfiguration.NULL_OBJECT` and no request is made.
     */
    fun fetchCurrentHomePilotWifiIpConfig(apiWrapper: RetrofitApiWrapper): Single<InterfaceIpConfiguration> {
        return if (currentSetupInfo.homePilotPlatformType.isBridge()) {
            Single.just(InterfaceIpConfiguration.NULL_OBJECT)
        } else {
            apiWrapper.get(NetworkSettingsApi::class.java)
                .getNetworkInterfaceIpConfiguration(currentSetupInfo.homePilotUid, "wifi")
        }
    }

    /**
     * This overload and the next two differ only in how the "wifi" request body is built. This one
     * combines the given IP configuration with `ssid` and `password` through
     * `getWifiUpdateRequest(ssid, password)`. The error text includes the configuration and ssid
     * but not the password.
     */
    fun updateCurrentHomePilotWifiIpConfiguration(apiWrapper: RetrofitApiWrapper,
                                                  ipConfiguration: InterfaceIpConfiguration, ssid: String, password: String): Single<Unit> {
        checkUnsupportedOperation()
        return apiWrapper.get(NetworkSettingsApi::class.java)
            .setIpConfiguration(
                currentSetupInfo.homePilotUid,
                "wifi",
                ipConfiguration.getWifiUpdateRequest(ssid, password)
            )
            .flatMap {
                if (it.isOK) {
                    Single.just(Unit)
                } else {
                    Single.error(Throwable("Failed to updateCurrentHomePilotWifiIpConfiguration with ipConfiguration= $ipConfiguration" +
                            ", ssid= $ssid, returned errorMessage= ${it.message}"))
                }
            }
    }

    /**
     * Builds the body from the IP configuration alone, using the no-argument
     * `getWifiUpdateRequest`.
     */
    fun updateCurrentHomePilotWifiIpConfiguration(apiWrapper: RetrofitApiWrapper,
                                                  ipConfiguration: InterfaceIpConfiguration): Single<Unit> {
        checkUnsupportedOperation()

        return apiWrapper.get(NetworkSettingsApi::class.java)
            .setIpConfiguration(
                currentSetupInfo.homePilotUid,
                "wifi",
                ipConfiguration.getWifiUpdateRequest()
            )
            .flatMap {
                if (it.isOK) {
                    Single.just(Unit)
                } else {
                    Single.error(Throwable("Failed to updateCurrentHomePilotWifiIpConfiguration with ipConfiguration= $ipConfiguration, returned errorMessage= ${it.message}"))
                }
            }
    }

    /**
     * Builds the body from `ssid` and `password` only, through
     * `InterfaceIpConfigurationUpdateRequest.fromWifiConfiguration`, with no IP configuration
     * passed.
     */
    fun updateCurrentHomePilotWifiIpConfiguration(apiWrapper: RetrofitApiWrapper, ssid: String, password: String): Single<Unit> {
        checkUnsupportedOperation()

        return apiWrapper.get(NetworkSettingsApi::class.java)
            .setIpConfiguration(
                currentSetupInfo.homePilotUid,
                "wifi",
                InterfaceIpConfigurationUpdateRequest.fromWifiConfiguration(ssid, password)
            )
            .flatMap {
                if (it.isOK) {
                    Single.just(Unit)
                } else {
                    Single.error(Throwable("Failed to updateCurrentHomePilotWifiIpConfiguration with ssid= $ssid, returned errorMessage= ${it.message}"))
                }
            }
    }

    /**
     * Unlike the wifi writes, this has no bridge check. It sends the body from
     * `getEthernetUpdateRequest` to the "ethernet" interface.
     */
    fun updateCurrentHomePilotEthernetIpConfiguration(
        apiWrapper: RetrofitApiWrapper,
        ipConfiguration: InterfaceIpConfiguration
    ): Single<Unit> {
        return apiWrapper.get(NetworkSettingsApi::class.java)
            .setIpConfiguration(
                currentSetupInfo.homePilotUid,
                "ethernet",
                ipConfiguration.getEthernetUpdateRequest()
            )
            .flatMap {
                if (it.isOK) {
                    Single.just(Unit)
                } else {
                    Single.error(Throwable("Failed to updateCurrentHomePilotWifiIpConfiguration with ipConfiguration= $ipConfiguration, errorMessage= ${it.message}"))
                }
            }
    }

    /**
     * Shared guard for the wifi write methods. It throws `UnsupportedOperationException`
     * synchronously when the current platform type is a bridge, and does nothing otherwise.
     */
    private fun checkUnsupportedOperation() {
        if (currentSetupInfo.homePilotPlatformType.isBridge())
            throw UnsupportedOperationException("Not allowed when platform type is bridge!")
    }


}

/*
 * Wraps the NetworkSettingsApi endpoints for the HomePilot selected in the current setup, each
 * call taking the caller's RetrofitApiWrapper to obtain the API proxy and sending the uid from the
 * inherited currentSetupInfo. Reads pass the response through or map it to a plain value, while
 * writes turn a response whose isOK is false into an error Single carrying the returned message.
 * On the bridge platform type, the wifi info, wifi IP configuration and wifi network list reads
 * return fixed empty values instead of calling the device, and the wifi writes throw through
 * checkUnsupportedOperation before any request is built.
 */
package de.zennetor.hpfoundation.modules.settings.network

import de.zennetor.hpfoundation.modules.homepilot.HomePilotApi.HpPlatformType
import de.zennetor.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupAwareRepository
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.settings.network.NetworkSettingsApi.InterfaceIpConfiguration
import de.zennetor.hpfoundation.modules.settings.network.NetworkSettingsApi.InterfaceIpConfigurationUpdateRequest
import de.zennetor.hpfoundation.modules.settings.network.NetworkSettingsApi.NetworkHostnamePayload
import de.zennetor.hpfoundation.modules.settings.network.NetworkSettingsApi.NetworkInterfaces
import de.zennetor.hpfoundation.modules.settings.network.NetworkSettingsApi.WifiNetworkInfo
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetworkSettingsRepository @Inject constructor(
    currentSetupRepository: CurrentSetupRepository
) : CurrentSetupAwareRepository(currentSetupRepository) {

    /**
     * Emits only the nodeName field of the hostname response.
     */
    fun fetchCurrentHomePilotHostname(apiWrapper: RetrofitApiWrapper): Single<String> =
        apiWrapper.get(NetworkSettingsApi::class.java)
            .getNetworkHostname(currentSetupInfo.homePilotUid)
            .map { it.nodeName }

    /**
     * A bridge gets WifiNetworkInfo.NULL_OBJECT without a network call; the platform type is
     * checked when this method is called, not when the Single is subscribed.
     */
    fun fetchCurrentHomePilotWifiNetworkInfo(apiWrapper: RetrofitApiWrapper): Single<WifiNetworkInfo> =
		if (currentSetupInfo.homePilotPlatformType == HpPlatformType.BRIDGE_PLATFORM) {
			Single.just(WifiNetworkInfo.NULL_OBJECT)
		} else {
			apiWrapper.get(NetworkSettingsApi::class.java)
				.getCurrentWifiNetworkInfo(currentSetupInfo.homePilotUid)
		}

    /**
     * Maps a successful response to Unit so callers only see completion or an error; a response
     * with isOK false becomes a Throwable quoting the requested hostname and the returned message.
     */
    fun updateCurrentHomePilotHostname(hostname: String, apiWrapper: RetrofitApiWrapper): Single<Unit> =
        apiWrapper.get(NetworkSettingsApi::class.java)
            .setNetworkHostname(currentSetupInfo.homePilotUid, NetworkHostnamePayload(hostname))
            .flatMap {
                if (it.isOK)
                    Single.just(Unit)
                else
                    Single.error(Throwable("Failed to updateCurrentHomePilotHostname with hostname= $hostname, errorMessage= ${it.message}"))
            }

    /**
     * Sends the given IP configuration together with the wifi credentials, combined by
     * getWifiUpdateRequest(ssid, password), to the "wifi" interface.
     */
    fun updateCurrentHomePilotWifiIpConfiguration(
        apiWrapper: RetrofitApiWrapper,
        ipConfiguration: InterfaceIpConfiguration,
        ssid: String,
        password: String
    ): Single<Unit> {
        // Runs before the Single is built, so on a bridge the UnsupportedOperationException
        // reaches the caller directly rather than as onError.
        checkUnsupportedOperation()

        return apiWrapper.get(NetworkSettingsApi::class.java)
            .setIpConfiguration(
                currentSetupInfo.homePilotUid,
                "wifi",
                ipConfiguration.getWifiUpdateRequest(ssid, password)
            )
            .flatMap {
                if (it.isOK)
                    Single.just(Unit)
                else
                    Single.error(Throwable("Failed to updateCurrentHomePilotWifiIpConfiguration with ipConfiguration= $ipConfiguration, ssid= $ssid, returned errorMessage= ${it.message}"))
            }
    }

    /**
     * Same flow as the credentials overload, but the request comes from getWifiUpdateRequest() on
     * the configuration alone.
     */
    fun updateCurrentHomePilotWifiIpConfiguration(
        apiWrapper: RetrofitApiWrapper,
        ipConfiguration: InterfaceIpConfiguration
    ): Single<Unit> {
        checkUnsupportedOperation()

        return apiWrapper.get(NetworkSettingsApi::class.java)
            .setIpConfiguration(
                currentSetupInfo.homePilotUid,
                "wifi",
                ipConfiguration.getWifiUpdateRequest()
            )
            .flatMap {
                if (it.isOK)
                    Single.just(Unit)
                else
                    Single.error(Throwable("Failed to updateCurrentHomePilotWifiIpConfiguration with ipConfiguration= $ipConfiguration, returned errorMessage= ${it.message}"))
            }
    }

    /**
     * Changes only the wifi credentials, building the request from ssid and password through
     * fromWifiConfiguration rather than from an existing interface configuration.
     */
    fun updateCurrentHomePilotWifiIpConfiguration(
        apiWrapper: RetrofitApiWrapper,
        ssid: String,
        password: String
    ): Single<Unit> {
        checkUnsupportedOperation()

        return apiWrapper.get(NetworkSettingsApi::class.java)
            .setIpConfiguration(
                currentSetupInfo.homePilotUid,
                "wifi",
                InterfaceIpConfigurationUpdateRequest.fromWifiConfiguration(ssid, password)
            )
            .flatMap {
                if (it.isOK)
                    Single.just(Unit)
                else
                    Single.error(Throwable("Failed to updateCurrentHomePilotWifiIpConfiguration with ssid= $ssid, returned errorMessage= ${it.message}"))
            }
    }

    /**
     * Unlike the wifi writes, this has no platform check, so it also sends its request on a
     * bridge.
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
                if (it.isOK)
                    Single.just(Unit)
                else
                    Single.error(Throwable("Failed to updateCurrentHomePilotWifiIpConfiguration with ipConfiguration= $ipConfiguration, errorMessage= ${it.message}"))
            }
    }

    fun fetchCurrentHomePilotEthernetIpConfig(
        apiWrapper: RetrofitApiWrapper
    ): Single<InterfaceIpConfiguration> =
        apiWrapper.get(NetworkSettingsApi::class.java)
            .getNetworkInterfaceIpConfiguration(currentSetupInfo.homePilotUid, "ethernet")

    /**
     * On a bridge emits InterfaceIpConfiguration.NULL_OBJECT instead of querying the "wifi"
     * interface; the ethernet fetch above has no such branch.
     */
    fun fetchCurrentHomePilotWifiIpConfig(
        apiWrapper: RetrofitApiWrapper
    ): Single<InterfaceIpConfiguration> =
		if (currentSetupInfo.homePilotPlatformType == HpPlatformType.BRIDGE_PLATFORM) {
			Single.just(InterfaceIpConfiguration.NULL_OBJECT)
		} else {
			apiWrapper.get(NetworkSettingsApi::class.java)
				.getNetworkInterfaceIpConfiguration(currentSetupInfo.homePilotUid, "wifi")
		}

    /**
     * Unwraps the response to its interfaces field.
     */
    fun fetchCurrentHomePilotNetworkInterfaces(
        apiWrapper: RetrofitApiWrapper
    ): Single<NetworkInterfaces> =
        apiWrapper.get(NetworkSettingsApi::class.java)
            .getNetworkInterfaces(currentSetupInfo.homePilotUid).map { it.interfaces }

    /**
     * Flattens the response's ssidList to its ssid strings; a bridge gets an empty list without a
     * request.
     */
    fun fetchCurrentHomePilotAvailableWifiNetworks(
        apiWrapper: RetrofitApiWrapper
    ): Single<List<String>> =
		if (currentSetupInfo.homePilotPlatformType == HpPlatformType.BRIDGE_PLATFORM) {
			Single.just(emptyList())
		} else {
			apiWrapper.get(NetworkSettingsApi::class.java)
				.getAvailableWifiNetworks(currentSetupInfo.homePilotUid, "wifi")
				.map { it.ssidList.map { s -> s.ssid } }
		}

    /**
     * Sends "on" for true and "off" for false as the wifi interface state, after bridges are
     * rejected.
     */
    fun setCurrentHomePilotWifiEnabled(
        isEnabled: Boolean,
        apiWrapper: RetrofitApiWrapper
    ): Single<Unit> {
        checkUnsupportedOperation()

        return apiWrapper.get(NetworkSettingsApi::class.java)
            .setWifiInterfaceEnabled(currentSetupInfo.homePilotUid, if (isEnabled)"on" else "off")
            .flatMap {
                if (it.isOK)
                    Single.just(Unit)
                else
                    Single.error(Throwable("Failed to setCurrentHomePilotWifiEnabled, message= ${it.message}"))
            }
    }

    /**
     * Shared guard for the wifi writes; it throws synchronously on a bridge and returns normally
     * on any other platform type.
     */
    private fun checkUnsupportedOperation() {
        if (currentSetupInfo.homePilotPlatformType == HpPlatformType.BRIDGE_PLATFORM) {
            throw UnsupportedOperationException("Not allowed when platform type is bridge!")
        }
    }
}

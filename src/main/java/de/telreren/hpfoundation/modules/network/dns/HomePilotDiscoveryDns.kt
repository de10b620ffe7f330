package de.telreren.hpfoundation.modules.network.dns

import de.telreren.core.common.dagger.qualifier.NewsBaseUrl
import de.telreren.core.common.dagger.qualifier.WrcBaseUrl
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.validation.ValidationPatterns
import okhttp3.Dns
import java.net.InetAddress
import javax.inject.Inject
import javax.inject.Singleton

/**
 * [HomePilotDiscoveryDns] translates HomePilot hostnames to IP addresses.
 *
 * Hostnames accepted by [isValidHostname] are resolved from the persisted address or, if none is known,
 * via mDNS discovery. All other hostnames, and valid ones that could not be resolved locally,
 * are resolved by the system resolver.
 */
@Singleton
class HomePilotDiscoveryDns @Inject constructor(
    private val dnsRepository: HomePilotDnsRepositoryImpl,
    @WrcBaseUrl private val wrcBaseUrl: String,
    @NewsBaseUrl private val newsBaseUrl: String
) : Dns {

    /**
     * Only one lookup runs at a time, so a slow mDNS discovery holds back every other hostname
     * until it ends.
     */
    @Synchronized
    override fun lookup(hostname: String): List<InetAddress> {
        return when {
            isValidHostname(hostname) -> getLocalLookup(hostname).ifEmpty { getSystemLookup(hostname) }
            else -> getSystemLookup(hostname)
        }
    }

    private fun getLocalLookup(hostname: String): MutableList<InetAddress> {
        // The stored address for the current Wi-Fi wins; discovery runs only when none is stored.
        return (dnsRepository.getAddress(hostname) ?: performNetworkDiscovery(hostname))?.let {
            mutableListOf(InetAddress.getByName(it))
        } ?: arrayListOf()
    }

    private fun getSystemLookup(hostname: String): MutableList<InetAddress> {
        return InetAddress.getAllByName(hostname).toMutableList()
    }

    private fun performNetworkDiscovery(hostname: String): String? {
        // Any discovery failure is logged and becomes null, so the caller falls back to the system
        // resolver.
        return try {
            dnsRepository.refreshAddress(hostname)
        } catch (e: Exception) {
            loge("Failed to performNetworkDiscovery for hostname= $hostname, message= ${e.message}")
            null
        }
    }

    private fun isValidHostname(hostname: String): Boolean {
        val homePilotHostNamePattern = ValidationPatterns.HOST_NAME
        // Hosts contained in the news or WRC base URLs always use the system resolver, even when
        // they match the pattern.
        return homePilotHostNamePattern.matcher(hostname).matches() &&
                !(newsBaseUrl.contains(hostname) || wrcBaseUrl.contains(hostname))
    }
}

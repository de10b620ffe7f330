/*
 * Resolves hostnames for OkHttp in up to three steps: it tries an address already stored for the
 * hostname, then runs discovery through the repository, and otherwise asks the system resolver.
 * Hostnames that fail the pattern, or that are excluded, skip the first two steps.
 */
package de.zennetor.hpfoundation.modules.network.dns

import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpcommons.validation.ValidationPatterns
import java.net.InetAddress
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Dns

@Singleton
class HomePilotDiscoveryDns @Inject constructor(
    private val dnsRepository: HomePilotDnsRepositoryImpl,
) : Dns {

  /**
   * Synchronized, so on this singleton a slow discovery blocks every other lookup until it
   * finishes.
   */
  @Synchronized
  override fun lookup(hostname: String): List<InetAddress> {
    // valid hostnames are resolved locally first, everything else goes to the system dns
    return if (isValidHostname(hostname)) {
      var result = this.getLocalLookup(hostname)
      // A missing stored entry and a failed discovery both give an empty list, so the system
      // resolver decides, and it throws UnknownHostException if it finds nothing.
      if (result.isEmpty()) {
        result = this.getSystemLookup(hostname)
      }
      result
    } else {
      this.getSystemLookup(hostname)
    }
  }

  @Throws(UnknownHostException::class)
  private fun getSystemLookup(hostname: String): MutableList<InetAddress> {
    return InetAddress.getAllByName(hostname).toMutableList()
  }

  @Throws(UnknownHostException::class)
  private fun getLocalLookup(hostname: String): MutableList<InetAddress> {
    // can return null, if during refresh no device was discovered
    val ipAddress = this.dnsRepository.getAddress(hostname)
      ?: this.performNetworkDiscovery(hostname)

    // construct return value
    return if (ipAddress == null) mutableListOf() else mutableListOf(InetAddress.getByName(ipAddress))
  }

  private fun performNetworkDiscovery(hostname: String): String? {
    return try {
      this.dnsRepository.refreshAddress(hostname)
    } catch (exception: Exception) {
      // Failures are logged and mapped to null so resolution falls back to the system resolver
      // instead of failing.
      loge("Failed to performNetworkDiscovery for hostname= $hostname, message= ${exception.message}")
      null
    }
  }

  /**
   * Also excludes any hostname that is a substring of either fixed URL string.
   */
  private fun isValidHostname(hostname: String): Boolean {
    // do not hook into default discovery for such hostnames
    return ValidationPatterns.HOST_NAME.matcher(hostname).matches()
      && !"https://www.company.example".contains(hostname)
      && !"https://cloud.service.example".contains(hostname)
  }
}

/*
 * Finds a HomePilot's IP address by mDNS and caches it in a database, keyed by hostname and the
 * current Wi-Fi SSID. refreshAddress holds a multicast lock while doDiscoverAndPersist queries the
 * network, picks the matching service and stores its address, uid and SSID. getAddress later reads
 * stored rows using the SSID current at read time.
 */
package de.telreren.hpfoundation.modules.network.dns

import android.app.Application
import android.content.Context
import android.net.wifi.WifiManager
import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.modules.persistence.dns.HomePilotDnsDao
import java.io.IOException
import java.util.NoSuchElementException
import javax.inject.Inject
import javax.inject.Singleton
import javax.jmdns.JmDNS

@Singleton
class HomePilotDnsRepositoryImpl @Inject constructor(
    private val application: Application,
    appFoundation: AppFoundation
) : HomePilotDnsRepository {
    private val dnsDao: HomePilotDnsDao by lazy { appFoundation.databaseDaoProvider.homePilotDnsDao() }

    private fun getCurrentWifiName(): String {
        val wifiManager = application.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return wifiManager.connectionInfo.ssid
    }

    @Throws(IOException::class)
    override fun refreshAddress(hostname: String): String {
        val wifiManager = application.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Android filters inbound multicast by default; holding this lock lets the mDNS replies
        // through, and the finally block releases it even when discovery throws.
        val multicastLock = wifiManager.createMulticastLock(HP_SERVICE_DISCOVERY_QUERY_FORMAT)
        multicastLock.acquire()
        try {
            return doDiscoverAndPersist(hostname, getCurrentWifiName())
        } finally {
            if (multicastLock.isHeld) {
                multicastLock.release()
            }
        }
    }

    override fun getAddress(hostname: String): String? {
        val entityList = dnsDao.getAll(hostname, getCurrentWifiName())
        // When several rows match, the first one the DAO returns wins; no rows gives null, which
        // makes HomePilotDiscoveryDns fall back to discovery.
        return if (entityList.isEmpty()) null else entityList.first().ipAddress
    }

    @Throws(IOException::class)
    private fun doDiscoverAndPersist(hostname: String, networkName: String): String {
        val jmdns = JmDNS.create()
        val serviceName = HP_SERVICE_DISCOVERY_QUERY_FORMAT.format(hostname)
        val services = try { jmdns.list(serviceName) } finally { jmdns.close() }
        // A service matches when the hostname's first label equals the service name up to its
        // first space, ignoring case; for example, "hp-1.local" matches "HP-1 [a1:b2]". The first
        // match is stored and returned.
        services.forEach { serviceInfo ->
            if (hostname.substringBefore('.').equals(serviceInfo.name.substringBefore(' '), ignoreCase = true)) {
                val ipAddress = serviceInfo.hostAddresses[0] ?: throw IllegalStateException(
                    "Failed to discover IP for hostname= $hostname"
                )
                // The uid is the part of the service name between '[' and ']', without colons
                val homePilotUid = try {
                    // For "HP-1 [a1:b2]" this yields "a1b2"; a name with no brackets makes
                    // substring throw, which is rethrown as IllegalStateException.
                    serviceInfo.name.substring(
                        serviceInfo.name.indexOf('[') + 1,
                        serviceInfo.name.indexOf(']')
                    ).replace(":", "")
                } catch (exception: Exception) {
                    throw IllegalStateException("Failed to discover home pilot's uid for hostname= $hostname")
                }
                dnsDao.insertReplace(HomePilotDnsDao.HomePilotDnsEntity(hostname, ipAddress, homePilotUid, networkName))
                return ipAddress
            }
        }
        // Reached when no listed service matches, including when the list is empty.
        throw NoSuchElementException("Array contains no element matching the predicate.")
    }

    companion object {
        private const val HP_SERVICE_DISCOVERY_QUERY_FORMAT = "_workstation._tcp.%s."
    }
}

/*
 * Finds a device's IP for a hostname by mDNS discovery and stores it per hostname and current
 * Wi-Fi name. refreshAddress holds a multicast lock around doDiscoverAndPersist, which picks the
 * matching service, extracts its address and bracketed uid, and saves them. getAddress reads the
 * stored address back for the current network.
 */
package de.zennetor.hpfoundation.modules.network.dns

import android.app.Application
import android.content.Context
import android.net.wifi.WifiManager
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase
import de.zennetor.hpfoundation.modules.persistence.dns.HomePilotDnsDao
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import javax.jmdns.JmDNS

@Singleton
class HomePilotDnsRepositoryImpl @Inject constructor(
    private val application: Application,
    private val homePilotDatabase: HomePilotDatabase,
) : HomePilotDnsRepository {

    companion object {
        private const val HP_SERVICE_DISCOVERY_QUERY_FORMAT: String = "_workstation._tcp.%s."
    }

    private val dnsDao: HomePilotDnsDao by lazy {
        this.homePilotDatabase.homePilotDnsDao()
    }

    private fun getCurrentWifiName(): String {
        val wifiManager =
            application.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return wifiManager.connectionInfo.ssid
    }

    @Throws(IOException::class)
    override fun refreshAddress(hostname: String): String {
        val wifiManager = this.application.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Android filters inbound Wi-Fi multicast unless a multicast lock is held, so the lock is
        // taken before discovery.
        val multicastLock = wifiManager.createMulticastLock(HP_SERVICE_DISCOVERY_QUERY_FORMAT)
        multicastLock.acquire()

        try {
            val currentWifiName = this.getCurrentWifiName()
            return this.doDiscoverAndPersist(hostname, currentWifiName)
        } finally {
            // Released in finally so that a failed discovery still frees the lock.
            multicastLock.takeIf { it.isHeld }?.release()
        }
    }

    override fun getAddress(hostname: String): String? {
        val currentWifiName = getCurrentWifiName()
        // Only entries for this network count, so a hostname stored on another Wi-Fi yields null,
        // and lookup then runs discovery.
        return this.dnsDao.getAll(hostname, currentWifiName).takeIf { it.isNotEmpty() }?.first()?.ipAddress
    }

    @Throws(IOException::class)
    private fun doDiscoverAndPersist(hostname: String, networkName: String): String {
        val jmdns = JmDNS.create()
        // For hostname "hp1.local" this queries "_workstation._tcp.hp1.local.".
        val serviceDiscoveryQuery = HP_SERVICE_DISCOVERY_QUERY_FORMAT.format(hostname)
        // use closes the JmDNS instance as soon as list returns, before the results are searched.
        return jmdns.use { it.list(serviceDiscoveryQuery) }
            .first {
                // The prefix before the first space, e.g. "hp1 [00:11:22]" gives "hp1". A name
                // without a space is taken whole, and no match makes first throw.
                val hostnameFromMdns = it.name.substringBefore(' ')
                // Only the part before the first dot is compared, case-insensitively, so
                // "HP1.local" matches a service named "hp1 [00:11:22]".
                hostname.substringBefore('.').equals(hostnameFromMdns, ignoreCase = true)
            }.let {
                val name = it.name
                // Takes the first host address; an empty array throws before checkNotNull runs.
                val ipAddress = checkNotNull(it.hostAddresses[0]) {
                    "Failed to discover IP for hostname= $hostname"
                }
                // fails if the service name carries no uid in brackets
                val uid: String = try {
                    // For "hp1 [00:11:22]" the brackets at 4 and 13 give "00:11:22", which is
                    // stored as "001122".
                    it.name
                        .subSequence(name.indexOf('[') + 1, name.indexOf(']'))
                        .toString()
                        .replace(":", "")
                } catch (exception: Exception) {
                    // A missing ']' gives an end index of -1, so subSequence throws; error
                    // rethrows it as IllegalStateException, which performNetworkDiscovery logs and
                    // maps to null.
                    error("Failed to discover home pilot's uid for hostname= $hostname")
                }

                // new entry or refresh previous entry
                this.dnsDao.insertReplace(
                    HomePilotDnsDao.HomePilotDnsEntity(
                        hostname = hostname,
                        ipAddress = ipAddress,
                        homePilotUid = uid,
                        networkName = networkName
                    )
                )

                ipAddress
            }
    }
}

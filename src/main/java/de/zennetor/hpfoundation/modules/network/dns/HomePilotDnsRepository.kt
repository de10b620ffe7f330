/*
 * Contract for reading a stored address for a hostname and refreshing it by discovery.
 */
package de.zennetor.hpfoundation.modules.network.dns

import java.io.IOException

interface HomePilotDnsRepository {

    fun getAddress(hostname: String): String?

    @Throws(IOException::class)
    fun refreshAddress(hostname: String): String
}

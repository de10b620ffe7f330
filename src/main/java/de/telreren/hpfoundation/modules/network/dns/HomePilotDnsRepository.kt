package de.telreren.hpfoundation.modules.network.dns

import java.io.IOException

interface HomePilotDnsRepository {
    /**
     * This method might be very slow. Any caller should perform it from background thread
     */
    @Throws(IOException::class)
    fun refreshAddress(hostname: String): String
    /**
     * Returns null when no address is stored for the hostname.
     */
    fun getAddress(hostname: String): String?
}

/*
 * Checks whether the text after an address's last "/" matches an IP-address or host-name pattern.
 */
package de.zennetor.hpfoundation.modules.network

import android.net.Uri
import android.util.Patterns
import de.zennetor.hpcommons.validation.ValidationPatterns

object Utils {

    fun isLocalAddress(address: String) : Boolean {
        // Prüft den Teil nach dem letzten "/" auf IP-Adresse oder Hostnamen

        val uri = Uri.parse(address)
        val hostName = address.substringAfterLast("/", "")

        return hostName.isNotEmpty()
               && (Patterns.IP_ADDRESS.matcher(hostName).matches()
                   || ValidationPatterns.HOST_NAME.matcher(hostName).matches())

    }
}

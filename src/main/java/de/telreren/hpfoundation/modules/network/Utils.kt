/*
 * Checks whether the text after an address's last slash is an IP address or a host name.
 */
package de.telreren.hpfoundation.modules.network

import android.net.Uri
import android.util.Patterns

import de.telreren.core.common.validation.ValidationPatterns

object Utils {
    fun isLocalAddress(address: String): Boolean {
        Uri.parse(address)
        val lastSlashIndex = address.lastIndexOf("/")
        val hostName = if (lastSlashIndex == -1) "" else address.substring(lastSlashIndex + 1)


        return when {
            hostName.isEmpty() -> false
            Patterns.IP_ADDRESS.matcher(hostName).matches() -> true
            ValidationPatterns.HOST_NAME.matcher(hostName).matches() -> true
            else -> false
        }
    }
}

package de.telreren.core.common.utils

import android.net.Uri

class FoundationUtils private constructor() {

    companion object {

        /**
         * Null input stays null.
         */
        fun formatNullableLocalAddressToBaseUrl(localAddress: String?): String? {
            return localAddress?.let { formatLocalAddressToBaseUrl(it) }
        }

        fun formatLocalAddressToBaseUrl(localAddress: String): String {
            return if (Uri.parse(localAddress).let { it.scheme != null && it.isHierarchical }) {
                // the address already has a scheme
                localAddress
            } else String.format(LOCAL_ADDRESS_FORMAT, localAddress)
        }

        // Define how to add scheme to local address
        private const val LOCAL_ADDRESS_FORMAT = "http://%s"

    }

}

package de.zennetor.hpfoundation.common

import android.net.Uri

/**
 * Helper functions shared by the foundation module.
 */
@Suppress("UTILITY_CLASS")
class FoundationUtils private constructor() {

    companion object {
        /**
         * Pattern to get the local address of the hub.
         */
        private const val LOCAL_ADDRESS_FORMAT = "http://%s"

        /**
         * Method takes an address and if it is not yet formatted as url, it will do so. If it
         * already is formatted as url, will be returned as is.
         *
         * @param localAddress address to process
         * @return address if already formatted as url, otherwise formatted address
         */
        fun formatLocalAddressToBaseUrl(localAddress: String?): String? {
            if (localAddress == null) {
                return null
            }

            return if (Uri.parse(localAddress).let { it.scheme != null && it.isHierarchical }) {
                localAddress
            } else String.format(LOCAL_ADDRESS_FORMAT, localAddress)
        }

    }

}

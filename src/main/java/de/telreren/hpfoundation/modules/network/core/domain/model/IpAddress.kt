/*
 * Wraps a device IP string in an inline value class and turns it into a base URL through
 * FoundationUtils.formatLocalAddressToBaseUrl.
 */
package de.telreren.hpfoundation.modules.network.core.domain.model

import de.telreren.core.common.utils.FoundationUtils

@JvmInline
value class IpAddress(
    val value: String,
)

fun IpAddress.asBaseUrl(): String {
    return FoundationUtils.formatLocalAddressToBaseUrl(value)
}

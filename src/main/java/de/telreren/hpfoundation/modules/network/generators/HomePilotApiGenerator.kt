package de.telreren.hpfoundation.modules.network.generators

import de.telreren.core.common.utils.FoundationUtils
import de.telreren.core.model.gateway_management.HomePilot

/**
 * Returns the base URL used to communicate with the [HomePilot] from the local network, if available.
 *
 * `null` value means no local base URL is available for the [HomePilot].
 */
internal val HomePilot.localBaseUrl: String?
    get() = localAddress?.let(FoundationUtils::formatNullableLocalAddressToBaseUrl)

package de.telreren.hpfoundation.modules.network.core.domain.model

/**
 * Unable to find IP address from Device
 */
object IpAddressNotFoundError : Throwable()

package de.telreren.hpfoundation.modules.homepilot.domain.model

/**
 * This exception is thrown whenever code needs to work with [HomePilot.localAddress] but it is not set.
 */
object NoLocalAddressSetError : Throwable()

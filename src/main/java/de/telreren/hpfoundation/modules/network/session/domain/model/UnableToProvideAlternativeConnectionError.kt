package de.telreren.hpfoundation.modules.network.session.domain.model

/**
 * Signals that no alternative connection could be provided.
 */
class UnableToProvideAlternativeConnectionError(override val cause: Throwable?) : Throwable()

/*
 * Decides from an error whether the connection session should be cleared. Only the exact-class
 * check walks the cause chain; the bad-gateway and network checks look at the top-level error
 * alone.
 */
package de.telreren.hpfoundation.modules.network.generators.domain

import de.telreren.core.common.extensions.isNetworkConnectionError
import de.telreren.core.common.extensions.isHttpBadGatewayException
import de.telreren.hpfoundation.modules.network.session.domain.model.UnableToProvideAlternativeConnectionError

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShouldClearConnectionSessionUseCase @Inject constructor() {

    operator fun invoke(error: Throwable?): Boolean {
        // A null error never clears the session.
        if (error == null) return false
        // Walks the cause chain looking for the exact error class
        return generateSequence(error) { it.cause }.any { it::class == UnableToProvideAlternativeConnectionError::class } ||
                error.isHttpBadGatewayException() ||
                error.isNetworkConnectionError()
    }
}

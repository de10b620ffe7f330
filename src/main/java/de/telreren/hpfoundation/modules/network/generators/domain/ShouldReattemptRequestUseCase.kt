/*
 * Allows a retry only for a network-connection error, and only while the connection session
 * repository reports no earlier failed session, so a session that already failed is not retried.
 */
package de.telreren.hpfoundation.modules.network.generators.domain

import de.telreren.core.common.extensions.isNetworkConnectionError
import de.telreren.hpfoundation.modules.network.session.data.ConnectionSessionRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShouldReattemptRequestUseCase @Inject constructor(
    private val connectionSessionRepository: ConnectionSessionRepository
) {

    fun execute(error: Throwable): Boolean {
        return error.isNetworkConnectionError() && !connectionSessionRepository.didSessionFailPreviously()
    }
}

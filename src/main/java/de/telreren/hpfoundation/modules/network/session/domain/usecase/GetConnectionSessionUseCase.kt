/*
 * Returns the repository's current connection session, creating and storing one when none exists
 * yet.
 */
package de.telreren.hpfoundation.modules.network.session.domain.usecase

import de.telreren.hpfoundation.modules.network.session.data.ConnectionSessionRepository
import de.telreren.hpfoundation.modules.network.session.domain.model.ConnectionSession

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetConnectionSessionUseCase @Inject constructor(
    private val sessionRepository: ConnectionSessionRepository,
    private val createSessionUseCase: CreateConnectionSessionUseCase
) {

    /**
     * Synchronized so two threads that both find no session cannot each create one; blockingGet
     * holds the lock until creation finishes.
     */
    @Synchronized
    operator fun invoke(): ConnectionSession {
        val currentSession = sessionRepository.getCurrentSession()
        if (currentSession == null) {
            // The new session is stored before it is returned so the next call reuses it; creation
            // errors are rethrown by blockingGet.
            return createSessionUseCase()
                    .flatMap { session -> Single.fromCallable { sessionRepository.setCurrentSession(session); session } }
                    .blockingGet()
        } else {
            return currentSession
        }
    }

}

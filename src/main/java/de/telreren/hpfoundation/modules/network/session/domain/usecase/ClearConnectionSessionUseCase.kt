/*
 * Removes the current session from the shared repository, while the local and WRC failure flags
 * keep their values.
 */
package de.telreren.hpfoundation.modules.network.session.domain.usecase

import de.telreren.hpfoundation.modules.network.session.data.ConnectionSessionRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClearConnectionSessionUseCase @Inject constructor(
    private val sessionRepository: ConnectionSessionRepository,
) {
    operator fun invoke() = sessionRepository.clearCurrentSession()
}

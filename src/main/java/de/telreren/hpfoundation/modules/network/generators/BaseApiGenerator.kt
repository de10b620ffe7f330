package de.telreren.hpfoundation.modules.network.generators

import de.telreren.core.common.extensions.logd
import de.telreren.hpfoundation.modules.feedback.FeedbackBroadcaster
import de.telreren.hpfoundation.modules.network.generators.domain.ShouldClearConnectionSessionUseCase
import de.telreren.hpfoundation.modules.network.generators.domain.ShouldReattemptRequestUseCase
import de.telreren.hpfoundation.modules.network.session.data.ConnectionSessionRepository
import de.telreren.hpfoundation.modules.network.session.domain.ConnectionSessionManager
import de.telreren.hpfoundation.modules.network.session.domain.usecase.GetApiWrapperUseCase
import de.telreren.hpfoundation.modules.network.session.domain.usecase.GetConnectionSessionUseCase

/**
 * Base API generator used for delegating retries, handling errors or Home Pilot reachability as well as initializing
 * a connection session.
 *
 */
abstract class BaseApiGenerator(
    private val feedbackBroadcaster: FeedbackBroadcaster,
    private val sessionRepository: ConnectionSessionRepository,
    private val shouldReattemptRequestUseCase: ShouldReattemptRequestUseCase,
    private val shouldClearConnectionSessionUseCase: ShouldClearConnectionSessionUseCase,
) {

    // region Class methods

    protected val onCommunicationSuccess = {
        sessionRepository.onSessionSucceeded()
        feedbackBroadcaster.broadcastHpReachability(null)
    }
    /**
     * Only reached from retryPolicy once no retry follows, so failure is reported once per request
     * rather than once per attempt.
     */
    private val onCommunicationFailure: (Throwable) -> Unit = {
        sessionRepository.onSessionFailed()
        feedbackBroadcaster.broadcastHpReachability(it)
    }

    /**
     * Answers whether the error should be retried. Session clearing is decided separately, so the
     * session can be cleared even when the request is retried.
     */
    protected val retryPolicy: (Throwable) -> Boolean = { err ->
        logd("ConnectionSession - Error occurred= $err, message= ${err.message}")
        val shouldAttemptRetry = shouldReattemptRequestUseCase.execute(err)
        logd("ConnectionSession -  Should reattempt= $shouldAttemptRetry")
        if (shouldClearConnectionSessionUseCase(err)) sessionRepository.clearCurrentSession()
        // Notify retry policy failure
        if (!shouldAttemptRetry) onCommunicationFailure.invoke(err)
        shouldAttemptRetry
    }

    /**
     * Unset until initialize runs. Reading it earlier throws UninitializedPropertyAccessException,
     * so guard with isInitialized().
     */
    protected lateinit var connectionSessionManager: ConnectionSessionManager
    protected fun isInitialized() = ::connectionSessionManager.isInitialized

    /**
     * Initializes the [ConnectionSessionManager] of this [BaseApiGenerator] based on the provided
     * [GetConnectionSessionUseCase] and [GetApiWrapperUseCase] instances for the specific setup.
     * @param getConnectionSessionUseCase the use case that handles logic for retrieving connection sessions
     * @param getApiWrapperUseCase the use case that handles logic for retrieving API wrapper
     */
    @Synchronized
    fun initialize(
        getConnectionSessionUseCase: GetConnectionSessionUseCase,
        getApiWrapperUseCase: GetApiWrapperUseCase,
    ) {
        // A repeated call replaces the previous manager. @Synchronized keeps concurrent calls from
        // building managers at the same time.
        connectionSessionManager = ConnectionSessionManager.initialize(
            getConnectionSession = getConnectionSessionUseCase,
            getApiWrapper = getApiWrapperUseCase
        )
    }

    // endregion
}

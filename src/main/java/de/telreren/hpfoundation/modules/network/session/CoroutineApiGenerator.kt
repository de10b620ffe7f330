/*
 * Runs API calls as coroutine flows on the IO dispatcher, fetching the Retrofit wrapper from the
 * connection session manager on each run. The handle method returns one result and handleFlow
 * streams results; both first check initialization. Any failure goes to the base class retryPolicy
 * to decide whether the whole flow runs again. Only a run that ends without error reports success
 * through onCommunicationSuccess.
 */
package de.telreren.hpfoundation.modules.network.session

import de.telreren.hpfoundation.modules.feedback.FeedbackBroadcaster
import de.telreren.hpfoundation.modules.network.core.domain.model.ApiGeneratorNotInitializedError
import de.telreren.hpfoundation.modules.network.generators.BaseApiGenerator
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.network.generators.domain.ShouldClearConnectionSessionUseCase
import de.telreren.hpfoundation.modules.network.generators.domain.ShouldReattemptRequestUseCase
import de.telreren.hpfoundation.modules.network.session.data.ConnectionSessionRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.single

@Singleton
class CoroutineApiGenerator @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    sessionRepository: ConnectionSessionRepository,
    feedbackBroadcaster: FeedbackBroadcaster,
    shouldReattemptRequestUseCase: ShouldReattemptRequestUseCase,
    shouldClearConnectionSessionUseCase: ShouldClearConnectionSessionUseCase,
) : BaseApiGenerator(
    feedbackBroadcaster = feedbackBroadcaster,
    sessionRepository = sessionRepository,
    shouldReattemptRequestUseCase = shouldReattemptRequestUseCase,
    shouldClearConnectionSessionUseCase = shouldClearConnectionSessionUseCase
) {
    /**
     * The attempt count is ignored, so how many times a call is retried rests only on retryPolicy.
     */
    private val retryWhen: suspend FlowCollector<*>.(cause: Throwable, attempt: Long) -> Boolean = { cause, _ ->
        retryPolicy(cause)
    }

    /**
     * A failed or cancelled flow gets a non-null cause here and so reports no success.
     */
    private val onCompletion: suspend FlowCollector<*>.(cause: Throwable?) -> Unit = { cause ->
        if (cause == null) onCommunicationSuccess()
    }

    suspend fun <R> handle(action: suspend (RetrofitApiWrapper) -> R): R {
        return flow {
            requireInitialized()
            // blockingGet blocks the thread until the wrapper is ready; flowOn below keeps this on
            // ioDispatcher.
            val apiWrapper = connectionSessionManager.getApiWrapper().blockingGet()
            // A retry runs this whole block again, so action can be invoked more than once.
            emit(action(apiWrapper))
        }.flowOn(ioDispatcher)
            .retryWhen(retryWhen)
            .onCompletion(onCompletion)
            .single()
    }

    fun <R> handleFlow(action: RetrofitApiWrapper.() -> Flow<R>): Flow<R> {
        return flow {
            requireInitialized()
            emit(connectionSessionManager.getApiWrapper().blockingGet())
        }.flatMapConcat { action.invoke(it) }
            .flowOn(ioDispatcher)
            .retryWhen(retryWhen)
            .onCompletion(onCompletion)

    }

    private fun requireInitialized() {
        // Thrown inside the flow, this error also reaches retryPolicy like any other failure.
        if (!isInitialized()) throw ApiGeneratorNotInitializedError
    }
}

/*
 * Runs Retrofit API calls through one shared pipeline. Each call checks initialization, fetches an
 * API wrapper from the inherited connectionSessionManager and runs the caller's action. It then
 * retries under the inherited retryPolicy, subscribes on the io scheduler and reports success.
 */
package de.telreren.hpfoundation.modules.network.generators

import de.telreren.hpfoundation.modules.feedback.FeedbackBroadcaster
import de.telreren.hpfoundation.modules.network.core.domain.model.ApiGeneratorNotInitializedError
import de.telreren.hpfoundation.modules.network.generators.domain.ShouldClearConnectionSessionUseCase
import de.telreren.hpfoundation.modules.network.generators.domain.ShouldReattemptRequestUseCase
import de.telreren.hpfoundation.modules.network.session.data.ConnectionSessionRepository
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApiGenerator @Inject constructor(
    sessionRepository: ConnectionSessionRepository,
    feedbackBroadcaster: FeedbackBroadcaster,
    shouldReattemptRequestUseCase: ShouldReattemptRequestUseCase,
    shouldClearConnectionSessionUseCase: ShouldClearConnectionSessionUseCase
) : BaseApiGenerator(
    feedbackBroadcaster,
    sessionRepository,
    shouldReattemptRequestUseCase,
    shouldClearConnectionSessionUseCase
) {

    fun <Z> performSingle(action: (RetrofitApiWrapper) -> Single<Z>): Single<Z> =
        Single.just(Unit)
            .flatMap { requireInitialized() }
            .flatMap { connectionSessionManager.getApiWrapper() }
            .flatMap { action(it) }
            .retry(retryPolicy)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { onCommunicationSuccess() }

    fun <Z> performFlowable(action: (RetrofitApiWrapper) -> Flowable<Z>): Flowable<Z> =
        Flowable.just(Unit)
            .flatMap { requireInitialized().toFlowable() }
            .flatMap { connectionSessionManager.getApiWrapper().toFlowable() }
            .flatMap { action(it) }
            .retry(retryPolicy)
            .subscribeOn(Schedulers.io())
            .doOnComplete(onCommunicationSuccess)

    private fun requireInitialized() =
        Single.fromCallable<Unit> {
            // This error passes through retryPolicy like any request failure.
            if (!isInitialized()) throw ApiGeneratorNotInitializedError
        }
}

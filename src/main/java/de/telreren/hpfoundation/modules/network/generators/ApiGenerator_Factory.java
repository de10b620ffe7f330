/*
 * Builds ApiGenerator from a connection session repository and a feedback broadcaster. It also
 * takes two use cases: one decides whether a request should be reattempted, the other whether the
 * connection session should be cleared. The container calls create with the four providers and
 * later calls get. get resolves them in that order and passes them to newInstance for
 * construction.
 */
package de.telreren.hpfoundation.modules.network.generators;

import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.feedback.FeedbackBroadcaster;
import de.telreren.hpfoundation.modules.network.generators.domain.ShouldClearConnectionSessionUseCase;
import de.telreren.hpfoundation.modules.network.generators.domain.ShouldReattemptRequestUseCase;
import de.telreren.hpfoundation.modules.network.session.data.ConnectionSessionRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ApiGenerator_Factory implements Factory<ApiGenerator> {
  /**
   * Resolved first in get, before the broadcaster and both use cases.
   */
  private final Provider<ConnectionSessionRepository> sessionRepositoryProvider;

  private final Provider<FeedbackBroadcaster> feedbackBroadcasterProvider;

  /**
   * Resolved third, after the broadcaster. Neither decision use case is built when the factory is
   * built, only when get runs.
   */
  private final Provider<ShouldReattemptRequestUseCase> shouldReattemptRequestUseCaseProvider;

  private final Provider<ShouldClearConnectionSessionUseCase> shouldClearConnectionSessionUseCaseProvider;

  public ApiGenerator_Factory(Provider<ConnectionSessionRepository> sessionRepositoryProvider,
      Provider<FeedbackBroadcaster> feedbackBroadcasterProvider,
      Provider<ShouldReattemptRequestUseCase> shouldReattemptRequestUseCaseProvider,
      Provider<ShouldClearConnectionSessionUseCase> shouldClearConnectionSessionUseCaseProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.feedbackBroadcasterProvider = feedbackBroadcasterProvider;
    this.shouldReattemptRequestUseCaseProvider = shouldReattemptRequestUseCaseProvider;
    this.shouldClearConnectionSessionUseCaseProvider = shouldClearConnectionSessionUseCaseProvider;
  }

  /**
   * Each call returns a new ApiGenerator. If a provider throws, the remaining ones are skipped and
   * the exception reaches the caller.
   */
  @Override
  public ApiGenerator get() {
    return newInstance(sessionRepositoryProvider.get(), feedbackBroadcasterProvider.get(), shouldReattemptRequestUseCaseProvider.get(), shouldClearConnectionSessionUseCaseProvider.get());
  }

  public static ApiGenerator_Factory create(
      Provider<ConnectionSessionRepository> sessionRepositoryProvider,
      Provider<FeedbackBroadcaster> feedbackBroadcasterProvider,
      Provider<ShouldReattemptRequestUseCase> shouldReattemptRequestUseCaseProvider,
      Provider<ShouldClearConnectionSessionUseCase> shouldClearConnectionSessionUseCaseProvider) {
    return new ApiGenerator_Factory(sessionRepositoryProvider, feedbackBroadcasterProvider, shouldReattemptRequestUseCaseProvider, shouldClearConnectionSessionUseCaseProvider);
  }

  /**
   * Builds the generator directly, without providers. Its four parameters must stay in the
   * ApiGenerator constructor's order.
   */
  public static ApiGenerator newInstance(ConnectionSessionRepository sessionRepository,
      FeedbackBroadcaster feedbackBroadcaster,
      ShouldReattemptRequestUseCase shouldReattemptRequestUseCase,
      ShouldClearConnectionSessionUseCase shouldClearConnectionSessionUseCase) {
    return new ApiGenerator(sessionRepository, feedbackBroadcaster, shouldReattemptRequestUseCase, shouldClearConnectionSessionUseCase);
  }
}

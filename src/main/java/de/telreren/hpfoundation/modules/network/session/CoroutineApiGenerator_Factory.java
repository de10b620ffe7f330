/*
 * Supplies CoroutineApiGenerator objects from five Providers: the IO CoroutineDispatcher, the
 * ConnectionSessionRepository, a FeedbackBroadcaster, and the ShouldReattemptRequestUseCase and
 * ShouldClearConnectionSessionUseCase instances. The graph gets the factory through create(). Each
 * get() resolves all five providers and passes the results to newInstance(), which calls the
 * constructor. No built generator is cached here, so each get() yields a new one.
 */
package de.telreren.hpfoundation.modules.network.session;

import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.feedback.FeedbackBroadcaster;
import de.telreren.hpfoundation.modules.network.generators.domain.ShouldClearConnectionSessionUseCase;
import de.telreren.hpfoundation.modules.network.generators.domain.ShouldReattemptRequestUseCase;
import de.telreren.hpfoundation.modules.network.session.data.ConnectionSessionRepository;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings("ALL")
public final class CoroutineApiGenerator_Factory implements Factory<CoroutineApiGenerator> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ConnectionSessionRepository> sessionRepositoryProvider;

  private final Provider<FeedbackBroadcaster> feedbackBroadcasterProvider;

  /**
   * If this Provider is a ShouldReattemptRequestUseCase_Factory, its get() also asks its own
   * repository Provider. The repository can then be requested twice per generator, and whether
   * both calls give the same object depends on the Providers supplied.
   */
  private final Provider<ShouldReattemptRequestUseCase> shouldReattemptRequestUseCaseProvider;

  private final Provider<ShouldClearConnectionSessionUseCase> shouldClearConnectionSessionUseCaseProvider;

  public CoroutineApiGenerator_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ConnectionSessionRepository> sessionRepositoryProvider,
      Provider<FeedbackBroadcaster> feedbackBroadcasterProvider,
      Provider<ShouldReattemptRequestUseCase> shouldReattemptRequestUseCaseProvider,
      Provider<ShouldClearConnectionSessionUseCase> shouldClearConnectionSessionUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.feedbackBroadcasterProvider = feedbackBroadcasterProvider;
    this.shouldReattemptRequestUseCaseProvider = shouldReattemptRequestUseCaseProvider;
    this.shouldClearConnectionSessionUseCaseProvider = shouldClearConnectionSessionUseCaseProvider;
  }

  @Override
  public CoroutineApiGenerator get() {
    // All five providers are resolved eagerly, left to right, on each get(). A failure in one
    // stops the rest, and no generator is built.
    return newInstance(ioDispatcherProvider.get(), sessionRepositoryProvider.get(), feedbackBroadcasterProvider.get(), shouldReattemptRequestUseCaseProvider.get(), shouldClearConnectionSessionUseCaseProvider.get());
  }

  public static CoroutineApiGenerator_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ConnectionSessionRepository> sessionRepositoryProvider,
      Provider<FeedbackBroadcaster> feedbackBroadcasterProvider,
      Provider<ShouldReattemptRequestUseCase> shouldReattemptRequestUseCaseProvider,
      Provider<ShouldClearConnectionSessionUseCase> shouldClearConnectionSessionUseCaseProvider) {
    return new CoroutineApiGenerator_Factory(ioDispatcherProvider, sessionRepositoryProvider, feedbackBroadcasterProvider, shouldReattemptRequestUseCaseProvider, shouldClearConnectionSessionUseCaseProvider);
  }

  /**
   * Takes objects that are already resolved, so a generator can be built directly without any
   * Provider.
   */
  public static CoroutineApiGenerator newInstance(CoroutineDispatcher ioDispatcher,
      ConnectionSessionRepository sessionRepository, FeedbackBroadcaster feedbackBroadcaster,
      ShouldReattemptRequestUseCase shouldReattemptRequestUseCase,
      ShouldClearConnectionSessionUseCase shouldClearConnectionSessionUseCase) {
    return new CoroutineApiGenerator(ioDispatcher, sessionRepository, feedbackBroadcaster, shouldReattemptRequestUseCase, shouldClearConnectionSessionUseCase);
  }
}

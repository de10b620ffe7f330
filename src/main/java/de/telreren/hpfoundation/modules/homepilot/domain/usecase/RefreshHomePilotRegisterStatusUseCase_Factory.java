/*
 * Builds RefreshHomePilotRegisterStatusUseCase objects for Dagger from four Providers: the
 * repository, a FeedbackBroadcaster, the API generator provider and the WrcApi. Each get()
 * resolves them in that order and hands them to newInstance, which calls the use case constructor.
 * create() is the static form of the public constructor.
 */
package de.telreren.hpfoundation.modules.homepilot.domain.usecase;

import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.feedback.FeedbackBroadcaster;
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository;
import de.telreren.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider;
import de.telreren.hpfoundation.modules.wrc.WrcApi;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class RefreshHomePilotRegisterStatusUseCase_Factory implements Factory<RefreshHomePilotRegisterStatusUseCase> {
  private final Provider<HomePilotRepository> homePilotRepositoryProvider;

  /**
   * The FeedbackBroadcaster is resolved on each get() call like every other dependency. Whether it
   * is one shared broadcaster depends on its binding, not on this factory.
   */
  private final Provider<FeedbackBroadcaster> feedbackBroadcasterProvider;

  /**
   * This is a Provider of a HomePilotApiGeneratorProvider. The inner object is passed to the use
   * case as it is.
   */
  private final Provider<HomePilotApiGeneratorProvider> homePilotApiGeneratorProvider;

  private final Provider<WrcApi> wrcApiProvider;

  public RefreshHomePilotRegisterStatusUseCase_Factory(
      Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<FeedbackBroadcaster> feedbackBroadcasterProvider,
      Provider<HomePilotApiGeneratorProvider> homePilotApiGeneratorProvider,
      Provider<WrcApi> wrcApiProvider) {
    this.homePilotRepositoryProvider = homePilotRepositoryProvider;
    this.feedbackBroadcasterProvider = feedbackBroadcasterProvider;
    this.homePilotApiGeneratorProvider = homePilotApiGeneratorProvider;
    this.wrcApiProvider = wrcApiProvider;
  }

  @Override
  public RefreshHomePilotRegisterStatusUseCase get() {
    return newInstance(homePilotRepositoryProvider.get(), feedbackBroadcasterProvider.get(), homePilotApiGeneratorProvider.get(), wrcApiProvider.get());
  }

  public static RefreshHomePilotRegisterStatusUseCase_Factory create(
      Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<FeedbackBroadcaster> feedbackBroadcasterProvider,
      Provider<HomePilotApiGeneratorProvider> homePilotApiGeneratorProvider,
      Provider<WrcApi> wrcApiProvider) {
    return new RefreshHomePilotRegisterStatusUseCase_Factory(homePilotRepositoryProvider, feedbackBroadcasterProvider, homePilotApiGeneratorProvider, wrcApiProvider);
  }

  public static RefreshHomePilotRegisterStatusUseCase newInstance(
      HomePilotRepository homePilotRepository, FeedbackBroadcaster feedbackBroadcaster,
      HomePilotApiGeneratorProvider homePilotApiGeneratorProvider, WrcApi wrcApi) {
    // No dependency is checked here, so a Provider that returned null would pass null straight
    // into the use case constructor.
    return new RefreshHomePilotRegisterStatusUseCase(homePilotRepository, feedbackBroadcaster, homePilotApiGeneratorProvider, wrcApi);
  }
}

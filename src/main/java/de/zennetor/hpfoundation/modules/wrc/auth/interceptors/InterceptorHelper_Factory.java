/*
 * Builds InterceptorHelper objects from providers of the current-setup repository and the
 * HomePilot repository. create wraps both providers in a factory. get resolves each provider and
 * passes the pair, setup repository first, to newInstance, which calls the constructor. Nothing is
 * cached, so every get call produces a separate helper.
 */
package de.zennetor.hpfoundation.modules.wrc.auth.interceptors;

import dagger.internal.Factory;
import de.zennetor.hpfoundation.modules.homepilot.HomePilotRepository;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class InterceptorHelper_Factory implements Factory<InterceptorHelper> {
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<HomePilotRepository> homePilotRepositoryProvider;

  public InterceptorHelper_Factory(Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<HomePilotRepository> homePilotRepositoryProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.homePilotRepositoryProvider = homePilotRepositoryProvider;
  }

  @Override
  public InterceptorHelper get() {
    // Provider lookups happen here rather than in the constructor, so a failing provider only
    // surfaces when a helper is requested.
    return newInstance(currentSetupRepositoryProvider.get(), homePilotRepositoryProvider.get());
  }

  public static InterceptorHelper_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<HomePilotRepository> homePilotRepositoryProvider) {
    return new InterceptorHelper_Factory(currentSetupRepositoryProvider, homePilotRepositoryProvider);
  }

  public static InterceptorHelper newInstance(CurrentSetupRepository currentSetupRepository,
      HomePilotRepository homePilotRepository) {
    return new InterceptorHelper(currentSetupRepository, homePilotRepository);
  }
}

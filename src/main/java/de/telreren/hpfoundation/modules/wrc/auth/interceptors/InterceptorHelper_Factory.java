/*
 * Supplies InterceptorHelper objects for Dagger from three providers: a base URL string, the
 * current-setup repository and the HomePilot repository. The providers are stored at construction
 * and read only in get(), so each get() asks them again and builds a new helper from whatever they
 * return at that moment.
 */
package de.telreren.hpfoundation.modules.wrc.auth.interceptors;

import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class InterceptorHelper_Factory implements Factory<InterceptorHelper> {
  /**
   * Read anew on every get() and not cached here.
   */
  private final Provider<String> wrcBaseUrlProvider;

  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<HomePilotRepository> homePilotRepositoryProvider;

  public InterceptorHelper_Factory(Provider<String> wrcBaseUrlProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<HomePilotRepository> homePilotRepositoryProvider) {
    this.wrcBaseUrlProvider = wrcBaseUrlProvider;
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.homePilotRepositoryProvider = homePilotRepositoryProvider;
  }

  @Override
  public InterceptorHelper get() {
    return newInstance(wrcBaseUrlProvider.get(), currentSetupRepositoryProvider.get(), homePilotRepositoryProvider.get());
  }

  /**
   * Unlike the argument-free factories, each call builds a new factory, so no instance is shared.
   */
  public static InterceptorHelper_Factory create(Provider<String> wrcBaseUrlProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<HomePilotRepository> homePilotRepositoryProvider) {
    return new InterceptorHelper_Factory(wrcBaseUrlProvider, currentSetupRepositoryProvider, homePilotRepositoryProvider);
  }

  /**
   * Arguments go to the InterceptorHelper constructor in this order, bypassing the providers.
   */
  public static InterceptorHelper newInstance(String wrcBaseUrl,
      CurrentSetupRepository currentSetupRepository, HomePilotRepository homePilotRepository) {
    return new InterceptorHelper(wrcBaseUrl, currentSetupRepository, homePilotRepository);
  }
}

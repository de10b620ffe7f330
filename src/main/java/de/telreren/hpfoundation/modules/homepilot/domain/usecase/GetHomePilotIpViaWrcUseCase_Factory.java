/*
 * Creates GetHomePilotIpViaWrcUseCase objects from the HomePilot repository and a
 * HomePilotApiGeneratorProvider, each obtained from its javax Provider at the moment get() runs.
 * Every call yields a new use case through newInstance.
 */
package de.telreren.hpfoundation.modules.homepilot.domain.usecase;

import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository;
import de.telreren.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class GetHomePilotIpViaWrcUseCase_Factory implements Factory<GetHomePilotIpViaWrcUseCase> {
  private final Provider<HomePilotRepository> homePilotRepositoryProvider;

  /**
   * The factories for HomePilotRepository and HomePilotManagerImpl also take this dependency type.
   * Whether they receive the same instance depends on its binding.
   */
  private final Provider<HomePilotApiGeneratorProvider> homePilotApiGeneratorProvider;

  public GetHomePilotIpViaWrcUseCase_Factory(
      Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<HomePilotApiGeneratorProvider> homePilotApiGeneratorProvider) {
    this.homePilotRepositoryProvider = homePilotRepositoryProvider;
    this.homePilotApiGeneratorProvider = homePilotApiGeneratorProvider;
  }

  @Override
  public GetHomePilotIpViaWrcUseCase get() {
    return newInstance(homePilotRepositoryProvider.get(), homePilotApiGeneratorProvider.get());
  }

  public static GetHomePilotIpViaWrcUseCase_Factory create(
      Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<HomePilotApiGeneratorProvider> homePilotApiGeneratorProvider) {
    return new GetHomePilotIpViaWrcUseCase_Factory(homePilotRepositoryProvider, homePilotApiGeneratorProvider);
  }

  /**
   * Both arguments are plain values, passed to the constructor in this order.
   */
  public static GetHomePilotIpViaWrcUseCase newInstance(HomePilotRepository homePilotRepository,
      HomePilotApiGeneratorProvider homePilotApiGeneratorProvider) {
    return new GetHomePilotIpViaWrcUseCase(homePilotRepository, homePilotApiGeneratorProvider);
  }
}

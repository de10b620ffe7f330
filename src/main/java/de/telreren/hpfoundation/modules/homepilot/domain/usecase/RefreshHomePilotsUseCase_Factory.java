/*
 * Creates RefreshHomePilotsUseCase objects for Dagger from Providers of the current setup
 * repository, the HomePilot repository and RefreshHomePilotDetailsUseCase. get() resolves the
 * three in that order and passes them to newInstance, which calls the constructor.
 */
package de.telreren.hpfoundation.modules.homepilot.domain.usecase;

import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class RefreshHomePilotsUseCase_Factory implements Factory<RefreshHomePilotsUseCase> {
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<HomePilotRepository> homePilotRepositoryProvider;

  /**
   * If this Provider is RefreshHomePilotDetailsUseCase_Factory, each get() here builds a new
   * details use case. That in turn asks for the reachability, firmware/platform and
   * register-status use cases, so one call can construct several objects down the chain.
   */
  private final Provider<RefreshHomePilotDetailsUseCase> refreshHomePilotDetailsUseCaseProvider;

  public RefreshHomePilotsUseCase_Factory(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<RefreshHomePilotDetailsUseCase> refreshHomePilotDetailsUseCaseProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.homePilotRepositoryProvider = homePilotRepositoryProvider;
    this.refreshHomePilotDetailsUseCaseProvider = refreshHomePilotDetailsUseCaseProvider;
  }

  @Override
  public RefreshHomePilotsUseCase get() {
    return newInstance(currentSetupRepositoryProvider.get(), homePilotRepositoryProvider.get(), refreshHomePilotDetailsUseCaseProvider.get());
  }

  public static RefreshHomePilotsUseCase_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<RefreshHomePilotDetailsUseCase> refreshHomePilotDetailsUseCaseProvider) {
    return new RefreshHomePilotsUseCase_Factory(currentSetupRepositoryProvider, homePilotRepositoryProvider, refreshHomePilotDetailsUseCaseProvider);
  }

  /**
   * The parameter order matches the use case constructor: current setup repository first, then the
   * HomePilot repository, then the details refresh use case.
   */
  public static RefreshHomePilotsUseCase newInstance(CurrentSetupRepository currentSetupRepository,
      HomePilotRepository homePilotRepository,
      RefreshHomePilotDetailsUseCase refreshHomePilotDetailsUseCase) {
    return new RefreshHomePilotsUseCase(currentSetupRepository, homePilotRepository, refreshHomePilotDetailsUseCase);
  }
}

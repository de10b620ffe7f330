/*
 * Supplies UpdateHomePilotFriendlyNameUseCase objects to Dagger from Providers of the WrcApi, the
 * HomePilot repository and RefreshHomePilotsUseCase. get() resolves them in that order, and
 * newInstance forwards them to the constructor.
 */
package de.telreren.hpfoundation.modules.homepilot.domain.usecase;

import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository;
import de.telreren.hpfoundation.modules.wrc.WrcApi;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class UpdateHomePilotFriendlyNameUseCase_Factory implements Factory<UpdateHomePilotFriendlyNameUseCase> {
  private final Provider<WrcApi> wrcApiProvider;

  private final Provider<HomePilotRepository> homePilotRepositoryProvider;

  /**
   * Depending on RefreshHomePilotsUseCase ties this factory to the refresh chain. If that Provider
   * is RefreshHomePilotsUseCase_Factory, each get() here also builds a
   * RefreshHomePilotDetailsUseCase and everything that one needs.
   */
  private final Provider<RefreshHomePilotsUseCase> refreshHomePilotsUseCaseProvider;

  public UpdateHomePilotFriendlyNameUseCase_Factory(Provider<WrcApi> wrcApiProvider,
      Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<RefreshHomePilotsUseCase> refreshHomePilotsUseCaseProvider) {
    this.wrcApiProvider = wrcApiProvider;
    this.homePilotRepositoryProvider = homePilotRepositoryProvider;
    this.refreshHomePilotsUseCaseProvider = refreshHomePilotsUseCaseProvider;
  }

  @Override
  public UpdateHomePilotFriendlyNameUseCase get() {
    // WrcApi is fetched first, because Java evaluates these arguments left to right. The order
    // only matters if a Provider has side effects.
    return newInstance(wrcApiProvider.get(), homePilotRepositoryProvider.get(), refreshHomePilotsUseCaseProvider.get());
  }

  public static UpdateHomePilotFriendlyNameUseCase_Factory create(Provider<WrcApi> wrcApiProvider,
      Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<RefreshHomePilotsUseCase> refreshHomePilotsUseCaseProvider) {
    return new UpdateHomePilotFriendlyNameUseCase_Factory(wrcApiProvider, homePilotRepositoryProvider, refreshHomePilotsUseCaseProvider);
  }

  public static UpdateHomePilotFriendlyNameUseCase newInstance(WrcApi wrcApi,
      HomePilotRepository homePilotRepository, RefreshHomePilotsUseCase refreshHomePilotsUseCase) {
    return new UpdateHomePilotFriendlyNameUseCase(wrcApi, homePilotRepository, refreshHomePilotsUseCase);
  }
}

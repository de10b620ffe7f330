/*
 * Builds UpdateHomePilotLocalAddressUseCase objects for Dagger from Providers of the HomePilot
 * repository, the current setup repository and ClearConnectionSessionUseCase. get() resolves the
 * three in that order, and newInstance passes them to the constructor. create() and the public
 * constructor produce the same factory.
 */
package de.telreren.hpfoundation.modules.homepilot.domain.usecase;

import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository;
import de.telreren.hpfoundation.modules.network.session.domain.usecase.ClearConnectionSessionUseCase;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class UpdateHomePilotLocalAddressUseCase_Factory implements Factory<UpdateHomePilotLocalAddressUseCase> {
  private final Provider<HomePilotRepository> homePilotRepositoryProvider;

  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  /**
   * SetCurrentHomePilotUseCase's factory here injects this same type. Each factory resolves its
   * own Provider, so the two use cases receive the same instance only if the Provider hands one
   * out.
   */
  private final Provider<ClearConnectionSessionUseCase> clearConnectionSessionUseCaseProvider;

  public UpdateHomePilotLocalAddressUseCase_Factory(
      Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<ClearConnectionSessionUseCase> clearConnectionSessionUseCaseProvider) {
    this.homePilotRepositoryProvider = homePilotRepositoryProvider;
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.clearConnectionSessionUseCaseProvider = clearConnectionSessionUseCaseProvider;
  }

  @Override
  public UpdateHomePilotLocalAddressUseCase get() {
    // RefreshHomePilotReachabilityUseCase_Factory and UpdateHomePilotUseCase_Factory both request
    // this use case. A Provider backed by this factory therefore runs once per get() of either of
    // them.
    return newInstance(homePilotRepositoryProvider.get(), currentSetupRepositoryProvider.get(), clearConnectionSessionUseCaseProvider.get());
  }

  public static UpdateHomePilotLocalAddressUseCase_Factory create(
      Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<ClearConnectionSessionUseCase> clearConnectionSessionUseCaseProvider) {
    return new UpdateHomePilotLocalAddressUseCase_Factory(homePilotRepositoryProvider, currentSetupRepositoryProvider, clearConnectionSessionUseCaseProvider);
  }

  public static UpdateHomePilotLocalAddressUseCase newInstance(
      HomePilotRepository homePilotRepository, CurrentSetupRepository currentSetupRepository,
      ClearConnectionSessionUseCase clearConnectionSessionUseCase) {
    return new UpdateHomePilotLocalAddressUseCase(homePilotRepository, currentSetupRepository, clearConnectionSessionUseCase);
  }
}

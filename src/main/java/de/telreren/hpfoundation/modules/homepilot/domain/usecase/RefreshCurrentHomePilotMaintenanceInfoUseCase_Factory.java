/*
 * Supplies RefreshCurrentHomePilotMaintenanceInfoUseCase instances to Dagger from five Providers
 * held in final fields. get() asks each Provider for a value, left to right in field order, and
 * passes the results by position to newInstance. newInstance is the only place the use case
 * constructor is called. create() is a static twin of the public constructor, and newInstance can
 * be called directly when the dependencies already exist. The factory keeps no state beyond the
 * Providers, so concurrent get() calls share only what those Providers hand out.
 */
package de.telreren.hpfoundation.modules.homepilot.domain.usecase;

import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository;
import de.telreren.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class RefreshCurrentHomePilotMaintenanceInfoUseCase_Factory implements Factory<RefreshCurrentHomePilotMaintenanceInfoUseCase> {
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<HomePilotRepository> homePilotRepositoryProvider;

  /**
   * Despite its name, this field is a Provider whose get() yields a HomePilotApiGeneratorProvider,
   * and that object is passed to the use case unchanged.
   */
  private final Provider<HomePilotApiGeneratorProvider> homePilotApiGeneratorProvider;

  private final Provider<RefreshHomePilotReachabilityUseCase> refreshHomePilotReachabilityUseCaseProvider;

  private final Provider<RefreshHomePilotFirmwareVersionAndPlatformUseCase> refreshHomePilotFirmwareVersionAndPlatformUseCaseProvider;

  public RefreshCurrentHomePilotMaintenanceInfoUseCase_Factory(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<HomePilotApiGeneratorProvider> homePilotApiGeneratorProvider,
      Provider<RefreshHomePilotReachabilityUseCase> refreshHomePilotReachabilityUseCaseProvider,
      Provider<RefreshHomePilotFirmwareVersionAndPlatformUseCase> refreshHomePilotFirmwareVersionAndPlatformUseCaseProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.homePilotRepositoryProvider = homePilotRepositoryProvider;
    this.homePilotApiGeneratorProvider = homePilotApiGeneratorProvider;
    this.refreshHomePilotReachabilityUseCaseProvider = refreshHomePilotReachabilityUseCaseProvider;
    this.refreshHomePilotFirmwareVersionAndPlatformUseCaseProvider = refreshHomePilotFirmwareVersionAndPlatformUseCaseProvider;
  }

  @Override
  public RefreshCurrentHomePilotMaintenanceInfoUseCase get() {
    // A Provider that throws stops construction here, before any use case exists. A null Provider
    // stored by the constructor only fails at this point, with a NullPointerException. The
    // reachability and firmware/platform use cases requested here may resolve their own Providers
    // while they are built.
    return newInstance(currentSetupRepositoryProvider.get(), homePilotRepositoryProvider.get(), homePilotApiGeneratorProvider.get(), refreshHomePilotReachabilityUseCaseProvider.get(), refreshHomePilotFirmwareVersionAndPlatformUseCaseProvider.get());
  }

  public static RefreshCurrentHomePilotMaintenanceInfoUseCase_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<HomePilotApiGeneratorProvider> homePilotApiGeneratorProvider,
      Provider<RefreshHomePilotReachabilityUseCase> refreshHomePilotReachabilityUseCaseProvider,
      Provider<RefreshHomePilotFirmwareVersionAndPlatformUseCase> refreshHomePilotFirmwareVersionAndPlatformUseCaseProvider) {
    return new RefreshCurrentHomePilotMaintenanceInfoUseCase_Factory(currentSetupRepositoryProvider, homePilotRepositoryProvider, homePilotApiGeneratorProvider, refreshHomePilotReachabilityUseCaseProvider, refreshHomePilotFirmwareVersionAndPlatformUseCaseProvider);
  }

  /**
   * Each argument goes to the constructor in the position it arrives. A change to the use case
   * constructor's parameter list must therefore be mirrored here, in get(), in create() and in the
   * fields.
   */
  public static RefreshCurrentHomePilotMaintenanceInfoUseCase newInstance(
      CurrentSetupRepository currentSetupRepository, HomePilotRepository homePilotRepository,
      HomePilotApiGeneratorProvider homePilotApiGeneratorProvider,
      RefreshHomePilotReachabilityUseCase refreshHomePilotReachabilityUseCase,
      RefreshHomePilotFirmwareVersionAndPlatformUseCase refreshHomePilotFirmwareVersionAndPlatformUseCase) {
    return new RefreshCurrentHomePilotMaintenanceInfoUseCase(currentSetupRepository, homePilotRepository, homePilotApiGeneratorProvider, refreshHomePilotReachabilityUseCase, refreshHomePilotFirmwareVersionAndPlatformUseCase);
  }
}

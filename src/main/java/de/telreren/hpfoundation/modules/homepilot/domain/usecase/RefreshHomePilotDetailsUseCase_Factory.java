/*
 * Creates RefreshHomePilotDetailsUseCase objects for Dagger from four Providers: the repository
 * and the reachability, firmware/platform and register-status refresh use cases. Each get()
 * resolves all four in field order and forwards them to newInstance, which calls the use case
 * constructor. create() builds the factory exactly as the public constructor does. If these
 * Providers are the matching factories in this package, one get() here also runs their get()
 * calls, so the dependency chain is built again on each call unless the Providers return shared
 * instances.
 */
package de.telreren.hpfoundation.modules.homepilot.domain.usecase;

import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class RefreshHomePilotDetailsUseCase_Factory implements Factory<RefreshHomePilotDetailsUseCase> {
  private final Provider<HomePilotRepository> homePilotRepositoryProvider;

  private final Provider<RefreshHomePilotReachabilityUseCase> refreshHomePilotReachabilityUseCaseProvider;

  private final Provider<RefreshHomePilotFirmwareVersionAndPlatformUseCase> refreshHomePilotFirmwareVersionAndPlatformUseCaseProvider;

  private final Provider<RefreshHomePilotRegisterStatusUseCase> refreshHomePilotRegisterStatusUseCaseProvider;

  public RefreshHomePilotDetailsUseCase_Factory(
      Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<RefreshHomePilotReachabilityUseCase> refreshHomePilotReachabilityUseCaseProvider,
      Provider<RefreshHomePilotFirmwareVersionAndPlatformUseCase> refreshHomePilotFirmwareVersionAndPlatformUseCaseProvider,
      Provider<RefreshHomePilotRegisterStatusUseCase> refreshHomePilotRegisterStatusUseCaseProvider) {
    this.homePilotRepositoryProvider = homePilotRepositoryProvider;
    this.refreshHomePilotReachabilityUseCaseProvider = refreshHomePilotReachabilityUseCaseProvider;
    this.refreshHomePilotFirmwareVersionAndPlatformUseCaseProvider = refreshHomePilotFirmwareVersionAndPlatformUseCaseProvider;
    this.refreshHomePilotRegisterStatusUseCaseProvider = refreshHomePilotRegisterStatusUseCaseProvider;
  }

  @Override
  public RefreshHomePilotDetailsUseCase get() {
    // Four Provider lookups happen per call. For example, calling get() twice performs eight
    // lookups and constructs two separate RefreshHomePilotDetailsUseCase objects, whatever the
    // Providers themselves return.
    return newInstance(homePilotRepositoryProvider.get(), refreshHomePilotReachabilityUseCaseProvider.get(), refreshHomePilotFirmwareVersionAndPlatformUseCaseProvider.get(), refreshHomePilotRegisterStatusUseCaseProvider.get());
  }

  public static RefreshHomePilotDetailsUseCase_Factory create(
      Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<RefreshHomePilotReachabilityUseCase> refreshHomePilotReachabilityUseCaseProvider,
      Provider<RefreshHomePilotFirmwareVersionAndPlatformUseCase> refreshHomePilotFirmwareVersionAndPlatformUseCaseProvider,
      Provider<RefreshHomePilotRegisterStatusUseCase> refreshHomePilotRegisterStatusUseCaseProvider) {
    return new RefreshHomePilotDetailsUseCase_Factory(homePilotRepositoryProvider, refreshHomePilotReachabilityUseCaseProvider, refreshHomePilotFirmwareVersionAndPlatformUseCaseProvider, refreshHomePilotRegisterStatusUseCaseProvider);
  }

  /**
   * Builds the use case directly from ready dependencies, bypassing Providers entirely. No
   * argument is checked for null here.
   */
  public static RefreshHomePilotDetailsUseCase newInstance(HomePilotRepository homePilotRepository,
      RefreshHomePilotReachabilityUseCase refreshHomePilotReachabilityUseCase,
      RefreshHomePilotFirmwareVersionAndPlatformUseCase refreshHomePilotFirmwareVersionAndPlatformUseCase,
      RefreshHomePilotRegisterStatusUseCase refreshHomePilotRegisterStatusUseCase) {
    return new RefreshHomePilotDetailsUseCase(homePilotRepository, refreshHomePilotReachabilityUseCase, refreshHomePilotFirmwareVersionAndPlatformUseCase, refreshHomePilotRegisterStatusUseCase);
  }
}

/*
 * Supplies AddHomePilotUseCase objects that combine the HomePilot repository with two refresh use
 * cases. The three providers are stored untouched at construction. Each get() resolves them in
 * argument order and then builds a new use case through newInstance.
 */
package de.telreren.hpfoundation.modules.homepilot.domain.usecase;

import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AddHomePilotUseCase_Factory implements Factory<AddHomePilotUseCase> {
  private final Provider<HomePilotRepository> homePilotRepositoryProvider;

  /**
   * The refresh use cases are resolved as finished objects. The add use case therefore receives
   * them when it is created, rather than a way to obtain them later.
   */
  private final Provider<RefreshHomePilotFirmwareVersionAndPlatformUseCase> refreshHomePilotFirmwareVersionAndPlatformUseCaseProvider;

  private final Provider<RefreshHomePilotRegisterStatusUseCase> refreshHomePilotRegisterStatusUseCaseProvider;

  public AddHomePilotUseCase_Factory(Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<RefreshHomePilotFirmwareVersionAndPlatformUseCase> refreshHomePilotFirmwareVersionAndPlatformUseCaseProvider,
      Provider<RefreshHomePilotRegisterStatusUseCase> refreshHomePilotRegisterStatusUseCaseProvider) {
    this.homePilotRepositoryProvider = homePilotRepositoryProvider;
    this.refreshHomePilotFirmwareVersionAndPlatformUseCaseProvider = refreshHomePilotFirmwareVersionAndPlatformUseCaseProvider;
    this.refreshHomePilotRegisterStatusUseCaseProvider = refreshHomePilotRegisterStatusUseCaseProvider;
  }

  @Override
  public AddHomePilotUseCase get() {
    // If the repository provider succeeds but a refresh use case provider throws, no use case is
    // created and the already resolved repository is dropped.
    return newInstance(homePilotRepositoryProvider.get(), refreshHomePilotFirmwareVersionAndPlatformUseCaseProvider.get(), refreshHomePilotRegisterStatusUseCaseProvider.get());
  }

  public static AddHomePilotUseCase_Factory create(
      Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<RefreshHomePilotFirmwareVersionAndPlatformUseCase> refreshHomePilotFirmwareVersionAndPlatformUseCaseProvider,
      Provider<RefreshHomePilotRegisterStatusUseCase> refreshHomePilotRegisterStatusUseCaseProvider) {
    return new AddHomePilotUseCase_Factory(homePilotRepositoryProvider, refreshHomePilotFirmwareVersionAndPlatformUseCaseProvider, refreshHomePilotRegisterStatusUseCaseProvider);
  }

  /**
   * Lets callers build the use case from values they already have. The parameter order must match
   * the AddHomePilotUseCase constructor.
   */
  public static AddHomePilotUseCase newInstance(HomePilotRepository homePilotRepository,
      RefreshHomePilotFirmwareVersionAndPlatformUseCase refreshHomePilotFirmwareVersionAndPlatformUseCase,
      RefreshHomePilotRegisterStatusUseCase refreshHomePilotRegisterStatusUseCase) {
    return new AddHomePilotUseCase(homePilotRepository, refreshHomePilotFirmwareVersionAndPlatformUseCase, refreshHomePilotRegisterStatusUseCase);
  }
}

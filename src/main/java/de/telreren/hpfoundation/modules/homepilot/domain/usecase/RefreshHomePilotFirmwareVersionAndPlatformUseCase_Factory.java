/*
 * Builds RefreshHomePilotFirmwareVersionAndPlatformUseCase objects for Dagger from a
 * CoroutineDispatcher Provider and a repository Provider. get() resolves both, dispatcher first,
 * and passes them to newInstance, which calls the constructor.
 */
package de.telreren.hpfoundation.modules.homepilot.domain.usecase;

import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings("ALL")
public final class RefreshHomePilotFirmwareVersionAndPlatformUseCase_Factory implements Factory<RefreshHomePilotFirmwareVersionAndPlatformUseCase> {
  /**
   * Which dispatcher this yields is decided by whatever binds the CoroutineDispatcher Provider.
   * The factory only forwards it as the use case's first constructor argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<HomePilotRepository> homePilotRepositoryProvider;

  public RefreshHomePilotFirmwareVersionAndPlatformUseCase_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<HomePilotRepository> homePilotRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.homePilotRepositoryProvider = homePilotRepositoryProvider;
  }

  @Override
  public RefreshHomePilotFirmwareVersionAndPlatformUseCase get() {
    return newInstance(ioDispatcherProvider.get(), homePilotRepositoryProvider.get());
  }

  public static RefreshHomePilotFirmwareVersionAndPlatformUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<HomePilotRepository> homePilotRepositoryProvider) {
    return new RefreshHomePilotFirmwareVersionAndPlatformUseCase_Factory(ioDispatcherProvider, homePilotRepositoryProvider);
  }

  /**
   * The dispatcher comes first and the repository second, in the same order the use case
   * constructor is called with.
   */
  public static RefreshHomePilotFirmwareVersionAndPlatformUseCase newInstance(
      CoroutineDispatcher ioDispatcher, HomePilotRepository homePilotRepository) {
    return new RefreshHomePilotFirmwareVersionAndPlatformUseCase(ioDispatcher, homePilotRepository);
  }
}

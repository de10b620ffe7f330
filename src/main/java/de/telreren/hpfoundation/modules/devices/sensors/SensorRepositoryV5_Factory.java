/*
 * Supplies SensorRepositoryV5 instances from five providers: an I/O coroutine dispatcher, a
 * Jackson ObjectMapper, the current-setup repository, the AppFoundation and the dashboard
 * repository. The providers are fixed at construction and are only queried when get() runs. Each
 * call therefore resolves the values again and constructs a new repository through newInstance.
 */
package de.telreren.hpfoundation.modules.devices.sensors;

import com.fasterxml.jackson.databind.ObjectMapper;
import dagger.internal.Factory;
import de.telreren.hpfoundation.AppFoundation;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepository;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings("ALL")
public final class SensorRepositoryV5_Factory implements Factory<SensorRepositoryV5> {
  /**
   * Resolved once per get(). The repository receives the dispatcher itself, not a provider, so it
   * keeps whichever dispatcher was resolved when it was built.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<AppFoundation> appFoundationProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  /**
   * No argument is checked for null here. A null provider only fails, with a NullPointerException,
   * when get() first calls it.
   */
  public SensorRepositoryV5_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<AppFoundation> appFoundationProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.appFoundationProvider = appFoundationProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  @Override
  public SensorRepositoryV5 get() {
    return newInstance(ioDispatcherProvider.get(), objectMapperProvider.get(), currentSetupRepositoryProvider.get(), appFoundationProvider.get(), dashboardRepositoryProvider.get());
  }

  public static SensorRepositoryV5_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<AppFoundation> appFoundationProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new SensorRepositoryV5_Factory(ioDispatcherProvider, objectMapperProvider, currentSetupRepositoryProvider, appFoundationProvider, dashboardRepositoryProvider);
  }

  /**
   * The parameter order mirrors the repository constructor. This static form lets callers build
   * the repository from values they already hold, without any provider.
   */
  public static SensorRepositoryV5 newInstance(CoroutineDispatcher ioDispatcher,
      ObjectMapper objectMapper, CurrentSetupRepository currentSetupRepository,
      AppFoundation appFoundation, DashboardRepository dashboardRepository) {
    return new SensorRepositoryV5(ioDispatcher, objectMapper, currentSetupRepository, appFoundation, dashboardRepository);
  }
}

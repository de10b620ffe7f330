/*
 * Builds SensorRepositoryV4 objects from three providers that are stored when the factory is
 * constructed. Each call to get() asks every provider for a value at that moment and hands the
 * three values to newInstance, which calls the repository constructor. Every get() therefore
 * yields a new repository.
 */
package de.telreren.hpfoundation.modules.devices.sensors;

import dagger.internal.Factory;
import de.telreren.hpfoundation.AppFoundation;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SensorRepositoryV4_Factory implements Factory<SensorRepositoryV4> {
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<AppFoundation> appFoundationProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  public SensorRepositoryV4_Factory(Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<AppFoundation> appFoundationProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.appFoundationProvider = appFoundationProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  @Override
  public SensorRepositoryV4 get() {
    // Java evaluates the arguments left to right, so the setup repository is resolved first. If
    // any provider throws, no repository is built and the exception propagates to the caller.
    return newInstance(currentSetupRepositoryProvider.get(), appFoundationProvider.get(), dashboardRepositoryProvider.get());
  }

  public static SensorRepositoryV4_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<AppFoundation> appFoundationProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new SensorRepositoryV4_Factory(currentSetupRepositoryProvider, appFoundationProvider, dashboardRepositoryProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the three dependencies. The
   * argument order must match the SensorRepositoryV4 constructor.
   */
  public static SensorRepositoryV4 newInstance(CurrentSetupRepository currentSetupRepository,
      AppFoundation appFoundation, DashboardRepository dashboardRepository) {
    return new SensorRepositoryV4(currentSetupRepository, appFoundation, dashboardRepository);
  }
}

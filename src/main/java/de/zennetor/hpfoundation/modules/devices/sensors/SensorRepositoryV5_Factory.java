/*
 * Builds SensorRepositoryV5 from the same three dependencies as its V4 counterpart: setup
 * repository, HomePilotDatabase and DashboardRepository. Only the providers are held. Each get()
 * resolves all three and passes them through newInstance to the constructor.
 */
package de.zennetor.hpfoundation.modules.devices.sensors;

import dagger.internal.Factory;
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SensorRepositoryV5_Factory implements Factory<SensorRepositoryV5> {
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<HomePilotDatabase> homePilotDatabaseProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  /**
   * No null checks are made. A missing provider shows up only as a NullPointerException once get()
   * runs.
   */
  public SensorRepositoryV5_Factory(Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<HomePilotDatabase> homePilotDatabaseProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.homePilotDatabaseProvider = homePilotDatabaseProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  @Override
  public SensorRepositoryV5 get() {
    // Java evaluates the calls left to right, so the database provider runs after the setup
    // repository and before the dashboard. If any provider throws, no repository is created, and
    // every successful call yields a fresh SensorRepositoryV5.
    return newInstance(currentSetupRepositoryProvider.get(), homePilotDatabaseProvider.get(), dashboardRepositoryProvider.get());
  }

  public static SensorRepositoryV5_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<HomePilotDatabase> homePilotDatabaseProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new SensorRepositoryV5_Factory(currentSetupRepositoryProvider, homePilotDatabaseProvider, dashboardRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the three objects build the repository directly. The
   * parameter order must stay in step with the constructor.
   */
  public static SensorRepositoryV5 newInstance(CurrentSetupRepository currentSetupRepository,
      HomePilotDatabase homePilotDatabase, DashboardRepository dashboardRepository) {
    return new SensorRepositoryV5(currentSetupRepository, homePilotDatabase, dashboardRepository);
  }
}

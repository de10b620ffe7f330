/*
 * Supplies SensorRepositoryV4 from three providers: the current setup repository, the
 * HomePilotDatabase and the DashboardRepository. The constructor and create only store the
 * providers, and nothing is resolved before get(). get() pulls one value from each provider and
 * passes them to newInstance in constructor order.
 */
package de.zennetor.hpfoundation.modules.devices.sensors;

import dagger.internal.Factory;
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SensorRepositoryV4_Factory implements Factory<SensorRepositoryV4> {
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<HomePilotDatabase> homePilotDatabaseProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  /**
   * The providers are stored without checks, so a null provider fails only later, with a
   * NullPointerException when get() calls it.
   */
  public SensorRepositoryV4_Factory(Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<HomePilotDatabase> homePilotDatabaseProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.homePilotDatabaseProvider = homePilotDatabaseProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  @Override
  public SensorRepositoryV4 get() {
    // Values are fetched in the order setup repository, database, dashboard. A new
    // SensorRepositoryV4 comes back on every call, since this factory keeps no instance.
    return newInstance(currentSetupRepositoryProvider.get(), homePilotDatabaseProvider.get(), dashboardRepositoryProvider.get());
  }

  public static SensorRepositoryV4_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<HomePilotDatabase> homePilotDatabaseProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new SensorRepositoryV4_Factory(currentSetupRepositoryProvider, homePilotDatabaseProvider, dashboardRepositoryProvider);
  }

  /**
   * The argument order matches the constructor. The three parameter types differ, so swapping two
   * of them is a compile error.
   */
  public static SensorRepositoryV4 newInstance(CurrentSetupRepository currentSetupRepository,
      HomePilotDatabase homePilotDatabase, DashboardRepository dashboardRepository) {
    return new SensorRepositoryV4(currentSetupRepository, homePilotDatabase, dashboardRepository);
  }
}

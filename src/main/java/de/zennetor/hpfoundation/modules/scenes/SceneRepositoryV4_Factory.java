/*
 * Creates SceneRepositoryV4 for Dagger from the current setup repository, the HomePilotDatabase,
 * the dashboard repository and ActuatorRepositoryV4. Providers are stored by the constructor or
 * create() and only resolved inside get(), which hands the four results to newInstance and from
 * there to the SceneRepositoryV4 constructor. The static newInstance lets a caller pass
 * dependencies that are already built.
 */
package de.zennetor.hpfoundation.modules.scenes;

import dagger.internal.Factory;
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorRepositoryV4;
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardRepository;
import javax.inject.Provider;

/**
 * Silences every warning for this class, whatever checks the build runs.
 */
@SuppressWarnings("ALL")
public final class SceneRepositoryV4_Factory implements Factory<SceneRepositoryV4> {
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<HomePilotDatabase> homePilotDatabaseProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  /**
   * Typed to ActuatorRepositoryV4, so this factory cannot be fed the ActuatorRepositoryV5 that the
   * V5 scene factory takes.
   */
  private final Provider<ActuatorRepositoryV4> actuatorRepositoryProvider;

  public SceneRepositoryV4_Factory(Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<HomePilotDatabase> homePilotDatabaseProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<ActuatorRepositoryV4> actuatorRepositoryProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.homePilotDatabaseProvider = homePilotDatabaseProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.actuatorRepositoryProvider = actuatorRepositoryProvider;
  }

  @Override
  public SceneRepositoryV4 get() {
    // Argument order is setup, database, dashboard, actuators, matching the V4 constructor; the V5
    // factory puts dashboard before database. Each call constructs a new repository.
    return newInstance(currentSetupRepositoryProvider.get(), homePilotDatabaseProvider.get(), dashboardRepositoryProvider.get(), actuatorRepositoryProvider.get());
  }

  public static SceneRepositoryV4_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<HomePilotDatabase> homePilotDatabaseProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<ActuatorRepositoryV4> actuatorRepositoryProvider) {
    return new SceneRepositoryV4_Factory(currentSetupRepositoryProvider, homePilotDatabaseProvider, dashboardRepositoryProvider, actuatorRepositoryProvider);
  }

  public static SceneRepositoryV4 newInstance(CurrentSetupRepository currentSetupRepository,
      HomePilotDatabase homePilotDatabase, DashboardRepository dashboardRepository,
      ActuatorRepositoryV4 actuatorRepository) {
    return new SceneRepositoryV4(currentSetupRepository, homePilotDatabase, dashboardRepository, actuatorRepository);
  }
}

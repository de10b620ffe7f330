/*
 * Creates SceneRepositoryV5 for Dagger from the current setup repository, the dashboard
 * repository, the HomePilotDatabase and ActuatorRepositoryV5. The constructor and create() keep
 * the four providers unresolved; get() calls each one and passes the values through newInstance to
 * the SceneRepositoryV5 constructor. newInstance also accepts dependencies built elsewhere.
 */
package de.zennetor.hpfoundation.modules.scenes;

import dagger.internal.Factory;
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorRepositoryV5;
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SceneRepositoryV5_Factory implements Factory<SceneRepositoryV5> {
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<HomePilotDatabase> homePilotDatabaseProvider;

  /**
   * Typed to ActuatorRepositoryV5; the V4 scene factory takes ActuatorRepositoryV4 instead, so the
   * two factories cannot share this provider.
   */
  private final Provider<ActuatorRepositoryV5> actuatorRepositoryProvider;

  public SceneRepositoryV5_Factory(Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<HomePilotDatabase> homePilotDatabaseProvider,
      Provider<ActuatorRepositoryV5> actuatorRepositoryProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.homePilotDatabaseProvider = homePilotDatabaseProvider;
    this.actuatorRepositoryProvider = actuatorRepositoryProvider;
  }

  @Override
  public SceneRepositoryV5 get() {
    // Here dashboard comes before database, the reverse of the V4 factory, because the V5
    // constructor lists them that way; copying the argument order from the V4 factory would not
    // compile, since the types differ.
    return newInstance(currentSetupRepositoryProvider.get(), dashboardRepositoryProvider.get(), homePilotDatabaseProvider.get(), actuatorRepositoryProvider.get());
  }

  public static SceneRepositoryV5_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<HomePilotDatabase> homePilotDatabaseProvider,
      Provider<ActuatorRepositoryV5> actuatorRepositoryProvider) {
    return new SceneRepositoryV5_Factory(currentSetupRepositoryProvider, dashboardRepositoryProvider, homePilotDatabaseProvider, actuatorRepositoryProvider);
  }

  public static SceneRepositoryV5 newInstance(CurrentSetupRepository currentSetupRepository,
      DashboardRepository dashboardRepository, HomePilotDatabase homePilotDatabase,
      ActuatorRepositoryV5 actuatorRepository) {
    // Builds a new repository on every call.
    return new SceneRepositoryV5(currentSetupRepository, dashboardRepository, homePilotDatabase, actuatorRepository);
  }
}

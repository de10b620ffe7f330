/*
 * Supplies SceneRepositoryV4 instances to the dependency graph. create() wraps the constructor,
 * which keeps four providers. Each get() resolves the current setup repository, the app, the
 * dashboard repository and the V4 actuator repository in that order, then hands them to
 * newInstance, which calls the SceneRepositoryV4 constructor. The same argument order runs through
 * the fields, get() and newInstance. It differs from SceneRepositoryV5_Factory, where the
 * dashboard repository comes second.
 */
package de.telreren.hpfoundation.modules.scenes;

import dagger.internal.Factory;
import de.telreren.hpfoundation.AppFoundation;
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorRepositoryV4;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SceneRepositoryV4_Factory implements Factory<SceneRepositoryV4> {
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<AppFoundation> appFoundationProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  /**
   * Typed to the V4 actuator repository, so a V5 one cannot be supplied here and the V4 scene
   * repository always receives a V4 actuator repository.
   */
  private final Provider<ActuatorRepositoryV4> actuatorRepositoryProvider;

  public SceneRepositoryV4_Factory(Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<AppFoundation> appFoundationProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<ActuatorRepositoryV4> actuatorRepositoryProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.appFoundationProvider = appFoundationProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.actuatorRepositoryProvider = actuatorRepositoryProvider;
  }

  /**
   * Each call constructs a new SceneRepositoryV4, and this class caches no instance. Every
   * provider is asked again on each call.
   */
  @Override
  public SceneRepositoryV4 get() {
    return newInstance(currentSetupRepositoryProvider.get(), appFoundationProvider.get(), dashboardRepositoryProvider.get(), actuatorRepositoryProvider.get());
  }

  public static SceneRepositoryV4_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<AppFoundation> appFoundationProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<ActuatorRepositoryV4> actuatorRepositoryProvider) {
    return new SceneRepositoryV4_Factory(currentSetupRepositoryProvider, appFoundationProvider, dashboardRepositoryProvider, actuatorRepositoryProvider);
  }

  /**
   * Builds the repository from resolved values in the same order as get() uses. This is the single
   * construction path for callers outside the graph.
   */
  public static SceneRepositoryV4 newInstance(CurrentSetupRepository currentSetupRepository,
      AppFoundation appFoundation, DashboardRepository dashboardRepository,
      ActuatorRepositoryV4 actuatorRepository) {
    return new SceneRepositoryV4(currentSetupRepository, appFoundation, dashboardRepository, actuatorRepository);
  }
}

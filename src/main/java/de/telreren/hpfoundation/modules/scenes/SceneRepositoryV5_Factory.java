/*
 * Supplies SceneRepositoryV5 instances to the dependency graph. The constructor stores four
 * providers, and create() only wraps it. get() resolves the current setup repository, the
 * dashboard repository, the app and the V5 actuator repository in that order, then passes them to
 * newInstance, which calls the SceneRepositoryV5 constructor. Unlike the V4 factory, the dashboard
 * repository precedes the app here, so code that builds both must follow each signature
 * separately.
 */
package de.telreren.hpfoundation.modules.scenes;

import dagger.internal.Factory;
import de.telreren.hpfoundation.AppFoundation;
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorRepositoryV5;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SceneRepositoryV5_Factory implements Factory<SceneRepositoryV5> {
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<AppFoundation> appFoundationProvider;

  /**
   * Requires the V5 actuator repository, so this factory cannot be given the V4 one.
   */
  private final Provider<ActuatorRepositoryV5> actuatorRepositoryProvider;

  public SceneRepositoryV5_Factory(Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<AppFoundation> appFoundationProvider,
      Provider<ActuatorRepositoryV5> actuatorRepositoryProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.appFoundationProvider = appFoundationProvider;
    this.actuatorRepositoryProvider = actuatorRepositoryProvider;
  }

  /**
   * Returns a fresh SceneRepositoryV5 per call. Whether the four dependencies are shared across
   * calls is up to the providers, since each one is asked anew every time.
   */
  @Override
  public SceneRepositoryV5 get() {
    return newInstance(currentSetupRepositoryProvider.get(), dashboardRepositoryProvider.get(), appFoundationProvider.get(), actuatorRepositoryProvider.get());
  }

  public static SceneRepositoryV5_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<AppFoundation> appFoundationProvider,
      Provider<ActuatorRepositoryV5> actuatorRepositoryProvider) {
    return new SceneRepositoryV5_Factory(currentSetupRepositoryProvider, dashboardRepositoryProvider, appFoundationProvider, actuatorRepositoryProvider);
  }

  /**
   * Lets callers outside the graph build the repository from resolved values, in the same
   * parameter order as get() uses.
   */
  public static SceneRepositoryV5 newInstance(CurrentSetupRepository currentSetupRepository,
      DashboardRepository dashboardRepository, AppFoundation appFoundation,
      ActuatorRepositoryV5 actuatorRepository) {
    return new SceneRepositoryV5(currentSetupRepository, dashboardRepository, appFoundation, actuatorRepository);
  }
}

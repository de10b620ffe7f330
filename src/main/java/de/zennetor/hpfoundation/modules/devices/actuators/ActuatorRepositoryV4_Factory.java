/*
 * Builds ActuatorRepositoryV4 for Dagger from four providers: current setup, device settings,
 * dashboard and the HomePilot database. create wraps the providers in a new factory. get reads one
 * value from each provider, and newInstance passes them straight to the constructor.
 * DeviceGroupRepositoryV4 takes an ActuatorRepositoryV4, so this factory's output is what that
 * group factory's actuator provider can supply.
 */
package de.zennetor.hpfoundation.modules.devices.actuators;

import dagger.internal.Factory;
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardRepository;
import de.zennetor.hpfoundation.modules.settings.devices.DeviceSettingsRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ActuatorRepositoryV4_Factory implements Factory<ActuatorRepositoryV4> {
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<HomePilotDatabase> homePilotDatabaseProvider;

  /**
   * The providers are kept as given and not read here. Dependencies are first requested when get
   * runs, so building the factory itself touches neither the database nor the repositories.
   */
  public ActuatorRepositoryV4_Factory(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<HomePilotDatabase> homePilotDatabaseProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.deviceSettingsRepositoryProvider = deviceSettingsRepositoryProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.homePilotDatabaseProvider = homePilotDatabaseProvider;
  }

  @Override
  public ActuatorRepositoryV4 get() {
    // The order is setup, device settings, dashboard, database, matching the constructor. Each
    // call produces a fresh repository, while shared dependencies depend on the provider bindings.
    return newInstance(currentSetupRepositoryProvider.get(), deviceSettingsRepositoryProvider.get(), dashboardRepositoryProvider.get(), homePilotDatabaseProvider.get());
  }

  public static ActuatorRepositoryV4_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<HomePilotDatabase> homePilotDatabaseProvider) {
    return new ActuatorRepositoryV4_Factory(currentSetupRepositoryProvider, deviceSettingsRepositoryProvider, dashboardRepositoryProvider, homePilotDatabaseProvider);
  }

  /**
   * Direct construction path used by get. Callers holding all four dependencies can call it
   * without providers.
   */
  public static ActuatorRepositoryV4 newInstance(CurrentSetupRepository currentSetupRepository,
      DeviceSettingsRepository deviceSettingsRepository, DashboardRepository dashboardRepository,
      HomePilotDatabase homePilotDatabase) {
    return new ActuatorRepositoryV4(currentSetupRepository, deviceSettingsRepository, dashboardRepository, homePilotDatabase);
  }
}

/*
 * Creates DeviceGroupRepositoryV5 objects on demand for Dagger. Five providers are captured at
 * construction, either directly or through the static create method. Each get() resolves every
 * provider once and passes the results to newInstance, which invokes the repository constructor.
 * The layout mirrors the V4 device group factory, except that the actuator dependency is
 * ActuatorRepositoryV5.
 */
package de.telreren.hpfoundation.modules.devicegroups.data.repository;

import dagger.internal.Factory;
import de.telreren.hpfoundation.AppFoundation;
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorRepositoryV5;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepository;
import de.telreren.hpfoundation.modules.settings.devices.DeviceSettingsRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DeviceGroupRepositoryV5_Factory implements Factory<DeviceGroupRepositoryV5> {
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<AppFoundation> appFoundationProvider;

  /**
   * Only the actuator type differs from the V4 device group factory; here it is the V5 actuator
   * repository, which ActuatorRepositoryV5_Factory can supply.
   */
  private final Provider<ActuatorRepositoryV5> actuatorRepositoryProvider;

  private final Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider;

  public DeviceGroupRepositoryV5_Factory(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<AppFoundation> appFoundationProvider,
      Provider<ActuatorRepositoryV5> actuatorRepositoryProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.appFoundationProvider = appFoundationProvider;
    this.actuatorRepositoryProvider = actuatorRepositoryProvider;
    this.deviceSettingsRepositoryProvider = deviceSettingsRepositoryProvider;
  }

  @Override
  public DeviceGroupRepositoryV5 get() {
    // Each call resolves all five providers afresh, left to right: current setup, dashboard, app
    // foundation, actuators, device settings. If any provider fails, the repository is not built
    // and the exception reaches the caller.
    return newInstance(currentSetupRepositoryProvider.get(), dashboardRepositoryProvider.get(), appFoundationProvider.get(), actuatorRepositoryProvider.get(), deviceSettingsRepositoryProvider.get());
  }

  public static DeviceGroupRepositoryV5_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<AppFoundation> appFoundationProvider,
      Provider<ActuatorRepositoryV5> actuatorRepositoryProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider) {
    return new DeviceGroupRepositoryV5_Factory(currentSetupRepositoryProvider, dashboardRepositoryProvider, appFoundationProvider, actuatorRepositoryProvider, deviceSettingsRepositoryProvider);
  }

  /**
   * Lets callers build the repository from ready instances. Its argument order is positional and
   * must match both get() and the DeviceGroupRepositoryV5 constructor.
   */
  public static DeviceGroupRepositoryV5 newInstance(CurrentSetupRepository currentSetupRepository,
      DashboardRepository dashboardRepository, AppFoundation appFoundation,
      ActuatorRepositoryV5 actuatorRepository, DeviceSettingsRepository deviceSettingsRepository) {
    return new DeviceGroupRepositoryV5(currentSetupRepository, dashboardRepository, appFoundation, actuatorRepository, deviceSettingsRepository);
  }
}

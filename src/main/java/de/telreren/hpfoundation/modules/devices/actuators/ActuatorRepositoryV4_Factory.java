/*
 * Builds ActuatorRepositoryV4 objects for Dagger from four dependencies: current setup, device
 * settings, dashboard and app foundation. Their providers are stored by the constructor or by
 * create. Each get() resolves all four and passes them by position through newInstance to the
 * repository constructor. DeviceGroupRepositoryV4_Factory takes an ActuatorRepositoryV4 provider,
 * which this factory can fill.
 */
package de.telreren.hpfoundation.modules.devices.actuators;

import dagger.internal.Factory;
import de.telreren.hpfoundation.AppFoundation;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepository;
import de.telreren.hpfoundation.modules.settings.devices.DeviceSettingsRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ActuatorRepositoryV4_Factory implements Factory<ActuatorRepositoryV4> {
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<AppFoundation> appFoundationProvider;

  public ActuatorRepositoryV4_Factory(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<AppFoundation> appFoundationProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.deviceSettingsRepositoryProvider = deviceSettingsRepositoryProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.appFoundationProvider = appFoundationProvider;
  }

  @Override
  public ActuatorRepositoryV4 get() {
    // Providers are invoked left to right in the order the fields are declared. A failure in any
    // provider stops construction, and later providers are then not called.
    return newInstance(currentSetupRepositoryProvider.get(), deviceSettingsRepositoryProvider.get(), dashboardRepositoryProvider.get(), appFoundationProvider.get());
  }

  public static ActuatorRepositoryV4_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<AppFoundation> appFoundationProvider) {
    return new ActuatorRepositoryV4_Factory(currentSetupRepositoryProvider, deviceSettingsRepositoryProvider, dashboardRepositoryProvider, appFoundationProvider);
  }

  /**
   * Constructs the repository from concrete instances without any provider. The order is current
   * setup, device settings, dashboard, app foundation, and must match the ActuatorRepositoryV4
   * constructor.
   */
  public static ActuatorRepositoryV4 newInstance(CurrentSetupRepository currentSetupRepository,
      DeviceSettingsRepository deviceSettingsRepository, DashboardRepository dashboardRepository,
      AppFoundation appFoundation) {
    return new ActuatorRepositoryV4(currentSetupRepository, deviceSettingsRepository, dashboardRepository, appFoundation);
  }
}

/*
 * Supplies DeviceGroupRepositoryV4 objects through Dagger's Factory interface. The five providers
 * passed to the constructor or to create are stored unchanged. Each get() call pulls one value
 * from every provider and hands them to newInstance, which forwards them by position to the
 * repository constructor. Nothing is cached here, so whether separate get() results share
 * collaborators depends only on how each provider is bound.
 */
package de.telreren.hpfoundation.modules.devicegroups.data.repository;

import dagger.internal.Factory;
import de.telreren.hpfoundation.AppFoundation;
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorRepositoryV4;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepository;
import de.telreren.hpfoundation.modules.settings.devices.DeviceSettingsRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DeviceGroupRepositoryV4_Factory implements Factory<DeviceGroupRepositoryV4> {
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<AppFoundation> appFoundationProvider;

  /**
   * Typed to the V4 actuator repository; DeviceGroupRepositoryV5_Factory takes the V5 actuator
   * repository in this same slot.
   */
  private final Provider<ActuatorRepositoryV4> actuatorRepositoryProvider;

  private final Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider;

  public DeviceGroupRepositoryV4_Factory(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<AppFoundation> appFoundationProvider,
      Provider<ActuatorRepositoryV4> actuatorRepositoryProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.appFoundationProvider = appFoundationProvider;
    this.actuatorRepositoryProvider = actuatorRepositoryProvider;
    this.deviceSettingsRepositoryProvider = deviceSettingsRepositoryProvider;
  }

  @Override
  public DeviceGroupRepositoryV4 get() {
    // Providers are called left to right in this order: current setup, dashboard, app foundation,
    // actuators, device settings. An exception from any one of them stops the chain before the
    // repository is constructed.
    return newInstance(currentSetupRepositoryProvider.get(), dashboardRepositoryProvider.get(), appFoundationProvider.get(), actuatorRepositoryProvider.get(), deviceSettingsRepositoryProvider.get());
  }

  public static DeviceGroupRepositoryV4_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<AppFoundation> appFoundationProvider,
      Provider<ActuatorRepositoryV4> actuatorRepositoryProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider) {
    return new DeviceGroupRepositoryV4_Factory(currentSetupRepositoryProvider, dashboardRepositoryProvider, appFoundationProvider, actuatorRepositoryProvider, deviceSettingsRepositoryProvider);
  }

  /**
   * Direct construction path without providers. The arguments are passed by position, so
   * reordering these parameters means changing get() and the DeviceGroupRepositoryV4 constructor
   * at the same time.
   */
  public static DeviceGroupRepositoryV4 newInstance(CurrentSetupRepository currentSetupRepository,
      DashboardRepository dashboardRepository, AppFoundation appFoundation,
      ActuatorRepositoryV4 actuatorRepository, DeviceSettingsRepository deviceSettingsRepository) {
    return new DeviceGroupRepositoryV4(currentSetupRepository, dashboardRepository, appFoundation, actuatorRepository, deviceSettingsRepository);
  }
}

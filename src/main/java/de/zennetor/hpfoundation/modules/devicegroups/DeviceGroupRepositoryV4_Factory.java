/*
 * Builds DeviceGroupRepositoryV4 for Dagger from five providers: current setup, dashboard,
 * HomePilot database, the V4 actuator repository and device settings. create wraps the providers
 * in a new factory. get pulls one value from each and passes them to newInstance. newInstance
 * calls the constructor directly, so callers that already hold the five values need no providers.
 * The actuator dependency is ActuatorRepositoryV4, so this factory pairs with the V4 actuator
 * binding and not the V5 one.
 */
package de.zennetor.hpfoundation.modules.devicegroups;

import dagger.internal.Factory;
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorRepositoryV4;
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardRepository;
import de.zennetor.hpfoundation.modules.settings.devices.DeviceSettingsRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DeviceGroupRepositoryV4_Factory implements Factory<DeviceGroupRepositoryV4> {
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<HomePilotDatabase> homePilotDatabaseProvider;

  /**
   * The field is typed to ActuatorRepositoryV4 rather than the ActuatorRepository interface. The
   * binding must therefore supply that concrete class.
   */
  private final Provider<ActuatorRepositoryV4> actuatorRepositoryProvider;

  private final Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider;

  /**
   * The five providers are stored unchanged and not read here. No dependency is requested until
   * get runs, and a null provider only fails, with a NullPointerException, at that first get.
   */
  public DeviceGroupRepositoryV4_Factory(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<HomePilotDatabase> homePilotDatabaseProvider,
      Provider<ActuatorRepositoryV4> actuatorRepositoryProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.homePilotDatabaseProvider = homePilotDatabaseProvider;
    this.actuatorRepositoryProvider = actuatorRepositoryProvider;
    this.deviceSettingsRepositoryProvider = deviceSettingsRepositoryProvider;
  }

  @Override
  public DeviceGroupRepositoryV4 get() {
    // Every call reads all five providers and constructs a fresh repository. The arguments follow
    // the constructor's parameter order. Because all five types differ, swapping two of them would
    // not compile.
    return newInstance(currentSetupRepositoryProvider.get(), dashboardRepositoryProvider.get(), homePilotDatabaseProvider.get(), actuatorRepositoryProvider.get(), deviceSettingsRepositoryProvider.get());
  }

  public static DeviceGroupRepositoryV4_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<HomePilotDatabase> homePilotDatabaseProvider,
      Provider<ActuatorRepositoryV4> actuatorRepositoryProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider) {
    return new DeviceGroupRepositoryV4_Factory(currentSetupRepositoryProvider, dashboardRepositoryProvider, homePilotDatabaseProvider, actuatorRepositoryProvider, deviceSettingsRepositoryProvider);
  }

  /**
   * Direct construction without providers. Each argument is passed straight through to the
   * constructor in the same order.
   */
  public static DeviceGroupRepositoryV4 newInstance(CurrentSetupRepository currentSetupRepository,
      DashboardRepository dashboardRepository, HomePilotDatabase homePilotDatabase,
      ActuatorRepositoryV4 actuatorRepository, DeviceSettingsRepository deviceSettingsRepository) {
    return new DeviceGroupRepositoryV4(currentSetupRepository, dashboardRepository, homePilotDatabase, actuatorRepository, deviceSettingsRepository);
  }
}

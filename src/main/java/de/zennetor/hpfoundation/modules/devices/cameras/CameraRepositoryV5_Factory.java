/*
 * Builds CameraRepositoryV5 instances by implementing Dagger's Factory, with the V5 sensor
 * repository in place of the V4 one. get resolves the six providers and passes the values to
 * newInstance, which calls the constructor. create only wraps the providers. The order here is
 * setup repository, database, device settings, dashboard, sensor repository and Picasso wrapper.
 * The database sits second, unlike in the V4 factory, so the two signatures cannot be swapped
 * argument for argument.
 */
package de.zennetor.hpfoundation.modules.devices.cameras;

import dagger.internal.Factory;
import de.zennetor.hpfoundation.common.PicassoWrapper;
import de.zennetor.hpfoundation.modules.devices.sensors.SensorRepositoryV5;
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardRepository;
import de.zennetor.hpfoundation.modules.settings.devices.DeviceSettingsRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CameraRepositoryV5_Factory implements Factory<CameraRepositoryV5> {
  /**
   * Holds one Provider per dependency, stored in the order of CameraRepositoryV5's constructor.
   */
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<HomePilotDatabase> homePilotDatabaseProvider;

  private final Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<SensorRepositoryV5> sensorRepositoryProvider;

  private final Provider<PicassoWrapper> picassoWrapperProvider;

  /**
   * The constructor only assigns the providers; nothing is resolved until get.
   */
  public CameraRepositoryV5_Factory(Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<HomePilotDatabase> homePilotDatabaseProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<SensorRepositoryV5> sensorRepositoryProvider,
      Provider<PicassoWrapper> picassoWrapperProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.homePilotDatabaseProvider = homePilotDatabaseProvider;
    this.deviceSettingsRepositoryProvider = deviceSettingsRepositoryProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.picassoWrapperProvider = picassoWrapperProvider;
  }

  @Override
  public CameraRepositoryV5 get() {
    // Every call resolves all six providers anew, in argument order, and returns a new repository.
    // Whether dependencies are shared rests on the providers themselves.
    return newInstance(currentSetupRepositoryProvider.get(), homePilotDatabaseProvider.get(), deviceSettingsRepositoryProvider.get(), dashboardRepositoryProvider.get(), sensorRepositoryProvider.get(), picassoWrapperProvider.get());
  }

  /**
   * Creates a new factory per call; no instance is kept.
   */
  public static CameraRepositoryV5_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<HomePilotDatabase> homePilotDatabaseProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<SensorRepositoryV5> sensorRepositoryProvider,
      Provider<PicassoWrapper> picassoWrapperProvider) {
    return new CameraRepositoryV5_Factory(currentSetupRepositoryProvider, homePilotDatabaseProvider, deviceSettingsRepositoryProvider, dashboardRepositoryProvider, sensorRepositoryProvider, picassoWrapperProvider);
  }

  public static CameraRepositoryV5 newInstance(CurrentSetupRepository currentSetupRepository,
      HomePilotDatabase homePilotDatabase, DeviceSettingsRepository deviceSettingsRepository,
      DashboardRepository dashboardRepository, SensorRepositoryV5 sensorRepository,
      PicassoWrapper picassoWrapper) {
    // The arguments are positional, so a reorder in CameraRepositoryV5's constructor must be
    // mirrored here and in get.
    return new CameraRepositoryV5(currentSetupRepository, homePilotDatabase, deviceSettingsRepository, dashboardRepository, sensorRepository, picassoWrapper);
  }
}

/*
 * Builds CameraRepositoryV4 instances by implementing Dagger's Factory. Each get resolves the six
 * held providers and hands the values to newInstance, which calls the repository's constructor.
 * create wraps the providers in a new factory, and newInstance lets a caller build the repository
 * from values already in hand. The argument order matches this repository's constructor. It
 * differs from the V5 factory's order, where the database comes second.
 */
package de.zennetor.hpfoundation.modules.devices.cameras;

import dagger.internal.Factory;
import de.zennetor.hpfoundation.common.PicassoWrapper;
import de.zennetor.hpfoundation.modules.devices.sensors.SensorRepositoryV4;
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardRepository;
import de.zennetor.hpfoundation.modules.settings.devices.DeviceSettingsRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CameraRepositoryV4_Factory implements Factory<CameraRepositoryV4> {
  /**
   * Holds one Provider per constructor dependency, kept in constructor order; nothing is resolved
   * until get.
   */
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<HomePilotDatabase> homePilotDatabaseProvider;

  private final Provider<SensorRepositoryV4> sensorRepositoryProvider;

  private final Provider<PicassoWrapper> picassoWrapperProvider;

  /**
   * Only stores the providers without calling them, so building the factory touches none of the
   * dependencies.
   */
  public CameraRepositoryV4_Factory(Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<HomePilotDatabase> homePilotDatabaseProvider,
      Provider<SensorRepositoryV4> sensorRepositoryProvider,
      Provider<PicassoWrapper> picassoWrapperProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.deviceSettingsRepositoryProvider = deviceSettingsRepositoryProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.homePilotDatabaseProvider = homePilotDatabaseProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.picassoWrapperProvider = picassoWrapperProvider;
  }

  @Override
  public CameraRepositoryV4 get() {
    // Each call resolves all six providers again, left to right, and builds a new repository.
    // Nothing here caches the result, so any sharing depends on what the providers return.
    return newInstance(currentSetupRepositoryProvider.get(), deviceSettingsRepositoryProvider.get(), dashboardRepositoryProvider.get(), homePilotDatabaseProvider.get(), sensorRepositoryProvider.get(), picassoWrapperProvider.get());
  }

  /**
   * Returns a fresh factory on every call rather than a shared one.
   */
  public static CameraRepositoryV4_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<HomePilotDatabase> homePilotDatabaseProvider,
      Provider<SensorRepositoryV4> sensorRepositoryProvider,
      Provider<PicassoWrapper> picassoWrapperProvider) {
    return new CameraRepositoryV4_Factory(currentSetupRepositoryProvider, deviceSettingsRepositoryProvider, dashboardRepositoryProvider, homePilotDatabaseProvider, sensorRepositoryProvider, picassoWrapperProvider);
  }

  public static CameraRepositoryV4 newInstance(CurrentSetupRepository currentSetupRepository,
      DeviceSettingsRepository deviceSettingsRepository, DashboardRepository dashboardRepository,
      HomePilotDatabase homePilotDatabase, SensorRepositoryV4 sensorRepository,
      PicassoWrapper picassoWrapper) {
    // The six values pass positionally, so they must stay in the order that CameraRepositoryV4
    // declares them.
    return new CameraRepositoryV4(currentSetupRepository, deviceSettingsRepository, dashboardRepository, homePilotDatabase, sensorRepository, picassoWrapper);
  }
}

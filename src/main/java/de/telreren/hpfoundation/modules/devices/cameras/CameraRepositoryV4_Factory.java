/*
 * Assembles CameraRepositoryV4 objects for Dagger from seven dependencies, including a
 * SensorRepositoryV4, a PicassoWrapper and a plain String URL. The constructor and create only
 * store the providers. Each get() resolves all seven and passes them by position through
 * newInstance to the repository constructor. Because the camera repository depends on the sensor
 * repository, building a camera repository also resolves that sensor repository provider on every
 * call.
 */
package de.telreren.hpfoundation.modules.devices.cameras;

import dagger.internal.Factory;
import de.telreren.hpfoundation.AppFoundation;
import de.telreren.hpfoundation.common.PicassoWrapper;
import de.telreren.hpfoundation.modules.devices.sensors.SensorRepositoryV4;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepository;
import de.telreren.hpfoundation.modules.settings.devices.DeviceSettingsRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CameraRepositoryV4_Factory implements Factory<CameraRepositoryV4> {
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<AppFoundation> appFoundationProvider;

  private final Provider<SensorRepositoryV4> sensorRepositoryProvider;

  private final Provider<PicassoWrapper> picassoWrapperProvider;

  /**
   * Supplies the URL string, which is passed unchanged as the last constructor argument. This
   * class makes no null or empty check on it.
   */
  private final Provider<String> wrcUrlProvider;

  public CameraRepositoryV4_Factory(Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<AppFoundation> appFoundationProvider,
      Provider<SensorRepositoryV4> sensorRepositoryProvider,
      Provider<PicassoWrapper> picassoWrapperProvider, Provider<String> wrcUrlProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.deviceSettingsRepositoryProvider = deviceSettingsRepositoryProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.appFoundationProvider = appFoundationProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.picassoWrapperProvider = picassoWrapperProvider;
    this.wrcUrlProvider = wrcUrlProvider;
  }

  @Override
  public CameraRepositoryV4 get() {
    // Arguments are evaluated left to right: current setup, device settings, dashboard, app
    // foundation, sensors, image wrapper, URL. If any provider throws, the later ones are skipped
    // and no repository is created.
    return newInstance(currentSetupRepositoryProvider.get(), deviceSettingsRepositoryProvider.get(), dashboardRepositoryProvider.get(), appFoundationProvider.get(), sensorRepositoryProvider.get(), picassoWrapperProvider.get(), wrcUrlProvider.get());
  }

  public static CameraRepositoryV4_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<AppFoundation> appFoundationProvider,
      Provider<SensorRepositoryV4> sensorRepositoryProvider,
      Provider<PicassoWrapper> picassoWrapperProvider, Provider<String> wrcUrlProvider) {
    return new CameraRepositoryV4_Factory(currentSetupRepositoryProvider, deviceSettingsRepositoryProvider, dashboardRepositoryProvider, appFoundationProvider, sensorRepositoryProvider, picassoWrapperProvider, wrcUrlProvider);
  }

  /**
   * Builds the repository from instances already in hand. The order here differs from the V5
   * camera factory, where app foundation comes second, so the two signatures are not
   * interchangeable.
   */
  public static CameraRepositoryV4 newInstance(CurrentSetupRepository currentSetupRepository,
      DeviceSettingsRepository deviceSettingsRepository, DashboardRepository dashboardRepository,
      AppFoundation appFoundation, SensorRepositoryV4 sensorRepository,
      PicassoWrapper picassoWrapper, String wrcUrl) {
    return new CameraRepositoryV4(currentSetupRepository, deviceSettingsRepository, dashboardRepository, appFoundation, sensorRepository, picassoWrapper, wrcUrl);
  }
}

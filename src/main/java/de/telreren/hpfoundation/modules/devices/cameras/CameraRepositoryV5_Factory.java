/*
 * Assembles CameraRepositoryV5 objects for Dagger from seven providers, with a SensorRepositoryV5
 * in place of the V4 sensor repository. The providers are stored as given. Each get() resolves
 * them once per call and forwards the values through newInstance to the repository constructor.
 * The parameter order differs from the V4 camera factory: app foundation comes second here, before
 * device settings and dashboard.
 */
package de.telreren.hpfoundation.modules.devices.cameras;

import dagger.internal.Factory;
import de.telreren.hpfoundation.AppFoundation;
import de.telreren.hpfoundation.common.PicassoWrapper;
import de.telreren.hpfoundation.modules.devices.sensors.SensorRepositoryV5;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepository;
import de.telreren.hpfoundation.modules.settings.devices.DeviceSettingsRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CameraRepositoryV5_Factory implements Factory<CameraRepositoryV5> {
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  /**
   * Declared second, unlike in CameraRepositoryV4_Factory where app foundation comes fourth.
   * Field, constructor, create, get() and newInstance all follow this same order.
   */
  private final Provider<AppFoundation> appFoundationProvider;

  private final Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<SensorRepositoryV5> sensorRepositoryProvider;

  private final Provider<PicassoWrapper> picassoWrapperProvider;

  /**
   * Holds the URL string, which is handed through as-is as the final constructor argument without
   * any checks.
   */
  private final Provider<String> wrcUrlProvider;

  public CameraRepositoryV5_Factory(Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<AppFoundation> appFoundationProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<SensorRepositoryV5> sensorRepositoryProvider,
      Provider<PicassoWrapper> picassoWrapperProvider, Provider<String> wrcUrlProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.appFoundationProvider = appFoundationProvider;
    this.deviceSettingsRepositoryProvider = deviceSettingsRepositoryProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.picassoWrapperProvider = picassoWrapperProvider;
    this.wrcUrlProvider = wrcUrlProvider;
  }

  @Override
  public CameraRepositoryV5 get() {
    // Providers run left to right: current setup, app foundation, device settings, dashboard,
    // sensors, image wrapper, URL. An exception from one of them aborts the call before
    // construction.
    return newInstance(currentSetupRepositoryProvider.get(), appFoundationProvider.get(), deviceSettingsRepositoryProvider.get(), dashboardRepositoryProvider.get(), sensorRepositoryProvider.get(), picassoWrapperProvider.get(), wrcUrlProvider.get());
  }

  public static CameraRepositoryV5_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<AppFoundation> appFoundationProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<SensorRepositoryV5> sensorRepositoryProvider,
      Provider<PicassoWrapper> picassoWrapperProvider, Provider<String> wrcUrlProvider) {
    return new CameraRepositoryV5_Factory(currentSetupRepositoryProvider, appFoundationProvider, deviceSettingsRepositoryProvider, dashboardRepositoryProvider, sensorRepositoryProvider, picassoWrapperProvider, wrcUrlProvider);
  }

  /**
   * Builds the repository from concrete instances; the argument order must match the
   * CameraRepositoryV5 constructor.
   */
  public static CameraRepositoryV5 newInstance(CurrentSetupRepository currentSetupRepository,
      AppFoundation appFoundation, DeviceSettingsRepository deviceSettingsRepository,
      DashboardRepository dashboardRepository, SensorRepositoryV5 sensorRepository,
      PicassoWrapper picassoWrapper, String wrcUrl) {
    return new CameraRepositoryV5(currentSetupRepository, appFoundation, deviceSettingsRepository, dashboardRepository, sensorRepository, picassoWrapper, wrcUrl);
  }
}

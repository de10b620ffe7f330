/*
 * Supplies DeviceSettingsRepositoryImpl instances to the dependency graph, with the same shape as
 * the dashboard factory. Two providers, for the current setup repository and the app, are stored
 * at construction and resolved on each get(). newInstance then passes both values to the
 * DeviceSettingsRepositoryImpl constructor.
 */
package de.telreren.hpfoundation.modules.settings.devices;

import dagger.internal.Factory;
import de.telreren.hpfoundation.AppFoundation;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DeviceSettingsRepositoryImpl_Factory implements Factory<DeviceSettingsRepositoryImpl> {
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<AppFoundation> appFoundationProvider;

  public DeviceSettingsRepositoryImpl_Factory(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<AppFoundation> appFoundationProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.appFoundationProvider = appFoundationProvider;
  }

  @Override
  public DeviceSettingsRepositoryImpl get() {
    return newInstance(currentSetupRepositoryProvider.get(), appFoundationProvider.get());
  }

  public static DeviceSettingsRepositoryImpl_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<AppFoundation> appFoundationProvider) {
    return new DeviceSettingsRepositoryImpl_Factory(currentSetupRepositoryProvider, appFoundationProvider);
  }

  /**
   * Accepts the two dependencies directly, in the constructor's order, so the repository can be
   * built without providers. get() also goes through here, so there is one construction path.
   */
  public static DeviceSettingsRepositoryImpl newInstance(
      CurrentSetupRepository currentSetupRepository, AppFoundation appFoundation) {
    return new DeviceSettingsRepositoryImpl(currentSetupRepository, appFoundation);
  }
}

/*
 * Supplies DeviceSettingsRepositoryImpl to Dagger from a CurrentSetupRepository and a
 * HomePilotDatabase, the same two inputs the dashboard factory uses. Providers are kept unresolved
 * until get(), which reads both and passes them through newInstance to the constructor, so each
 * call yields a new DeviceSettingsRepositoryImpl.
 */
package de.zennetor.hpfoundation.modules.settings.devices;

import dagger.internal.Factory;
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DeviceSettingsRepositoryImpl_Factory implements Factory<DeviceSettingsRepositoryImpl> {
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<HomePilotDatabase> homePilotDatabaseProvider;

  public DeviceSettingsRepositoryImpl_Factory(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<HomePilotDatabase> homePilotDatabaseProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.homePilotDatabaseProvider = homePilotDatabaseProvider;
  }

  @Override
  public DeviceSettingsRepositoryImpl get() {
    // Provider lookups happen here, not when the factory is created.
    return newInstance(currentSetupRepositoryProvider.get(), homePilotDatabaseProvider.get());
  }

  public static DeviceSettingsRepositoryImpl_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<HomePilotDatabase> homePilotDatabaseProvider) {
    return new DeviceSettingsRepositoryImpl_Factory(currentSetupRepositoryProvider, homePilotDatabaseProvider);
  }

  public static DeviceSettingsRepositoryImpl newInstance(
      CurrentSetupRepository currentSetupRepository, HomePilotDatabase homePilotDatabase) {
    // newInstance skips the providers entirely, so a caller holding both dependencies can build
    // the repository directly.
    return new DeviceSettingsRepositoryImpl(currentSetupRepository, homePilotDatabase);
  }
}

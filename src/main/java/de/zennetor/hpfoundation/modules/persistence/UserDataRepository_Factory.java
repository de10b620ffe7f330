/*
 * Builds UserDataRepository instances for Dagger from providers of SharedPreferences,
 * CurrentSetupRepository and DeviceFilterMigrator. create stores the providers, get resolves them
 * and newInstance calls the constructor with the three values in that order.
 */
package de.zennetor.hpfoundation.modules.persistence;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import javax.inject.Provider;

/**
 * Silences all warnings for this class.
 */
@SuppressWarnings("ALL")
public final class UserDataRepository_Factory implements Factory<UserDataRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  /**
   * A DeviceFilterMigrator_Factory fits here, since Dagger's Factory extends Provider.
   */
  private final Provider<DeviceFilterMigrator> deviceFilterMigratorProvider;

  public UserDataRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<DeviceFilterMigrator> deviceFilterMigratorProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.deviceFilterMigratorProvider = deviceFilterMigratorProvider;
  }

  @Override
  public UserDataRepository get() {
    // All three providers are resolved on every call, so each get yields a new repository built
    // from whatever each provider returns at that moment.
    return newInstance(sharedPreferencesProvider.get(), currentSetupRepositoryProvider.get(), deviceFilterMigratorProvider.get());
  }

  public static UserDataRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<DeviceFilterMigrator> deviceFilterMigratorProvider) {
    return new UserDataRepository_Factory(sharedPreferencesProvider, currentSetupRepositoryProvider, deviceFilterMigratorProvider);
  }

  /**
   * Builds the repository from already resolved dependencies, without touching any provider.
   */
  public static UserDataRepository newInstance(SharedPreferences sharedPreferences,
      CurrentSetupRepository currentSetupRepository, DeviceFilterMigrator deviceFilterMigrator) {
    return new UserDataRepository(sharedPreferences, currentSetupRepository, deviceFilterMigrator);
  }
}

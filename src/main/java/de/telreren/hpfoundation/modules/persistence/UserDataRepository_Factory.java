/*
 * Supplies UserDataRepository instances for Dagger, wiring in an AppFoundation, a
 * CurrentSetupRepository and a DeviceFilterMigrator. The factory stores only the three providers.
 * Each get() resolves all three and builds a new repository, so whether those dependencies are
 * shared depends on how the providers are bound.
 */
package de.telreren.hpfoundation.modules.persistence;

import dagger.internal.Factory;
import de.telreren.hpfoundation.AppFoundation;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class UserDataRepository_Factory implements Factory<UserDataRepository> {
  private final Provider<AppFoundation> appFoundationProvider;

  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<DeviceFilterMigrator> deviceFilterMigratorProvider;

  public UserDataRepository_Factory(Provider<AppFoundation> appFoundationProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<DeviceFilterMigrator> deviceFilterMigratorProvider) {
    this.appFoundationProvider = appFoundationProvider;
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.deviceFilterMigratorProvider = deviceFilterMigratorProvider;
  }

  @Override
  public UserDataRepository get() {
    // Providers are resolved left to right in constructor order. If one throws, the later ones are
    // not asked and no repository is built.
    return newInstance(appFoundationProvider.get(), currentSetupRepositoryProvider.get(), deviceFilterMigratorProvider.get());
  }

  public static UserDataRepository_Factory create(Provider<AppFoundation> appFoundationProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<DeviceFilterMigrator> deviceFilterMigratorProvider) {
    return new UserDataRepository_Factory(appFoundationProvider, currentSetupRepositoryProvider, deviceFilterMigratorProvider);
  }

  /**
   * Static entry point that takes dependencies already resolved and needs no factory instance.
   */
  public static UserDataRepository newInstance(AppFoundation appFoundation,
      CurrentSetupRepository currentSetupRepository, DeviceFilterMigrator deviceFilterMigrator) {
    return new UserDataRepository(appFoundation, currentSetupRepository, deviceFilterMigrator);
  }
}

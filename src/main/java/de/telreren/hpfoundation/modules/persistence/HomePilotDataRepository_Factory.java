/*
 * Builds HomePilotDataRepository objects for Dagger from an AppFoundation and a
 * CurrentSetupRepository. The factory keeps only the two providers and asks both again each time
 * get() is called.
 */
package de.telreren.hpfoundation.modules.persistence;

import dagger.internal.Factory;
import de.telreren.hpfoundation.AppFoundation;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class HomePilotDataRepository_Factory implements Factory<HomePilotDataRepository> {
  private final Provider<AppFoundation> appFoundationProvider;

  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  public HomePilotDataRepository_Factory(Provider<AppFoundation> appFoundationProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider) {
    this.appFoundationProvider = appFoundationProvider;
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
  }

  @Override
  public HomePilotDataRepository get() {
    // Providers are asked in parameter order, AppFoundation first. The result is never cached
    // here, so two get() calls return two repositories.
    return newInstance(appFoundationProvider.get(), currentSetupRepositoryProvider.get());
  }

  public static HomePilotDataRepository_Factory create(
      Provider<AppFoundation> appFoundationProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider) {
    return new HomePilotDataRepository_Factory(appFoundationProvider, currentSetupRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build a repository without a
   * factory instance.
   */
  public static HomePilotDataRepository newInstance(AppFoundation appFoundation,
      CurrentSetupRepository currentSetupRepository) {
    return new HomePilotDataRepository(appFoundation, currentSetupRepository);
  }
}

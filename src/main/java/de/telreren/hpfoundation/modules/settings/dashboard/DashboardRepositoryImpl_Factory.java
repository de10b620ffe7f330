/*
 * Supplies DashboardRepositoryImpl instances to the dependency graph. create() stores providers
 * for the current setup repository and the app. Each get() resolves both and passes them to
 * newInstance, which calls the DashboardRepositoryImpl constructor.
 */
package de.telreren.hpfoundation.modules.settings.dashboard;

import dagger.internal.Factory;
import de.telreren.hpfoundation.AppFoundation;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DashboardRepositoryImpl_Factory implements Factory<DashboardRepositoryImpl> {
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<AppFoundation> appFoundationProvider;

  public DashboardRepositoryImpl_Factory(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<AppFoundation> appFoundationProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.appFoundationProvider = appFoundationProvider;
  }

  /**
   * Builds a new DashboardRepositoryImpl on each call. The current setup repository and the app
   * are taken from their providers every time, so any sharing comes from how those providers are
   * scoped.
   */
  @Override
  public DashboardRepositoryImpl get() {
    return newInstance(currentSetupRepositoryProvider.get(), appFoundationProvider.get());
  }

  public static DashboardRepositoryImpl_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<AppFoundation> appFoundationProvider) {
    return new DashboardRepositoryImpl_Factory(currentSetupRepositoryProvider, appFoundationProvider);
  }

  public static DashboardRepositoryImpl newInstance(CurrentSetupRepository currentSetupRepository,
      AppFoundation appFoundation) {
    return new DashboardRepositoryImpl(currentSetupRepository, appFoundation);
  }
}

/*
 * Builds AutomationRepositoryV5 objects for Dagger from three providers kept in final fields. Each
 * get() call asks every provider for one value, in the order current setup, app foundation,
 * dashboard, and passes them to newInstance, which calls the repository constructor. create is a
 * static route to the same constructor.
 */
package de.telreren.hpfoundation.modules.automations.data.repository;

import dagger.internal.Factory;
import de.telreren.hpfoundation.AppFoundation;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AutomationRepositoryV5_Factory implements Factory<AutomationRepositoryV5> {
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<AppFoundation> appFoundationProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  public AutomationRepositoryV5_Factory(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<AppFoundation> appFoundationProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.appFoundationProvider = appFoundationProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  @Override
  public AutomationRepositoryV5 get() {
    // Java evaluates arguments left to right, so the providers run in field order. If one throws,
    // the later ones are never called and no repository is built.
    return newInstance(currentSetupRepositoryProvider.get(), appFoundationProvider.get(), dashboardRepositoryProvider.get());
  }

  public static AutomationRepositoryV5_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<AppFoundation> appFoundationProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new AutomationRepositoryV5_Factory(currentSetupRepositoryProvider, appFoundationProvider, dashboardRepositoryProvider);
  }

  /**
   * Builds the repository straight from instances the caller already holds, skipping the
   * providers. Its parameter order must stay aligned with the AutomationRepositoryV5 constructor.
   */
  public static AutomationRepositoryV5 newInstance(CurrentSetupRepository currentSetupRepository,
      AppFoundation appFoundation, DashboardRepository dashboardRepository) {
    return new AutomationRepositoryV5(currentSetupRepository, appFoundation, dashboardRepository);
  }
}

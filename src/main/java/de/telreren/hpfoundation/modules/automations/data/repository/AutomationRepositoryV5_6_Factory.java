/*
 * Builds an AutomationRepositoryV5_6 from a CurrentSetupRepository, the AppFoundation and a
 * DashboardRepository. The constructor and create() only store the three providers; get() resolves
 * them in that order and passes the values to newInstance, which calls the constructor. Unlike the
 * V4 automation factory, this one carries dependencies and so is created per component rather than
 * shared as a single instance, and every get() returns a new repository.
 */
package de.telreren.hpfoundation.modules.automations.data.repository;

import dagger.internal.Factory;
import de.telreren.hpfoundation.AppFoundation;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AutomationRepositoryV5_6_Factory implements Factory<AutomationRepositoryV5_6> {
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<AppFoundation> appFoundationProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  public AutomationRepositoryV5_6_Factory(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<AppFoundation> appFoundationProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.appFoundationProvider = appFoundationProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  @Override
  public AutomationRepositoryV5_6 get() {
    // Resolves current setup, AppFoundation and dashboard providers in constructor order; if any
    // provider throws, no repository is constructed.
    return newInstance(currentSetupRepositoryProvider.get(), appFoundationProvider.get(), dashboardRepositoryProvider.get());
  }

  public static AutomationRepositoryV5_6_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<AppFoundation> appFoundationProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new AutomationRepositoryV5_6_Factory(currentSetupRepositoryProvider, appFoundationProvider, dashboardRepositoryProvider);
  }

  /**
   * Constructs the repository directly from already-resolved dependencies, keeping the
   * constructor's parameter order.
   */
  public static AutomationRepositoryV5_6 newInstance(CurrentSetupRepository currentSetupRepository,
      AppFoundation appFoundation, DashboardRepository dashboardRepository) {
    return new AutomationRepositoryV5_6(currentSetupRepository, appFoundation, dashboardRepository);
  }
}

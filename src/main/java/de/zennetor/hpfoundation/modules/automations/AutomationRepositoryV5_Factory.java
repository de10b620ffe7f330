/*
 * Builds AutomationRepositoryV5 for Dagger from three providers: the current setup repository, the
 * Application and the dashboard repository. create stores the providers in a new factory. get
 * reads each provider in turn and passes the values to newInstance, which calls the repository
 * constructor directly.
 */
package de.zennetor.hpfoundation.modules.automations;

import android.app.Application;
import dagger.internal.Factory;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AutomationRepositoryV5_Factory implements Factory<AutomationRepositoryV5> {
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  /**
   * The field is typed as Application although the constructor parameter is named context. The
   * repository therefore always receives the Application object as its context.
   */
  private final Provider<Application> contextProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  public AutomationRepositoryV5_Factory(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<Application> contextProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.contextProvider = contextProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  @Override
  public AutomationRepositoryV5 get() {
    // The providers are read in constructor order: setup, then application, then dashboard. A new
    // repository results from each call.
    return newInstance(currentSetupRepositoryProvider.get(), contextProvider.get(), dashboardRepositoryProvider.get());
  }

  public static AutomationRepositoryV5_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<Application> contextProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new AutomationRepositoryV5_Factory(currentSetupRepositoryProvider, contextProvider, dashboardRepositoryProvider);
  }

  public static AutomationRepositoryV5 newInstance(CurrentSetupRepository currentSetupRepository,
      Application context, DashboardRepository dashboardRepository) {
    return new AutomationRepositoryV5(currentSetupRepository, context, dashboardRepository);
  }
}

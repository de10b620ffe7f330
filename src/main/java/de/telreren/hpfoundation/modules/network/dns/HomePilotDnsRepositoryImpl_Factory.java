/*
 * Builds HomePilotDnsRepositoryImpl from the Application and the AppFoundation. It resolves both
 * providers on each get and passes them to newInstance, which calls the constructor.
 */
package de.telreren.hpfoundation.modules.network.dns;

import android.app.Application;
import dagger.internal.Factory;
import de.telreren.hpfoundation.AppFoundation;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class HomePilotDnsRepositoryImpl_Factory implements Factory<HomePilotDnsRepositoryImpl> {
  private final Provider<Application> applicationProvider;

  /**
   * HomePilotDiscoveryDns takes this concrete HomePilotDnsRepositoryImpl type as its dependency,
   * so a change to these inputs also changes what building that class requires.
   */
  private final Provider<AppFoundation> appFoundationProvider;

  public HomePilotDnsRepositoryImpl_Factory(Provider<Application> applicationProvider,
      Provider<AppFoundation> appFoundationProvider) {
    this.applicationProvider = applicationProvider;
    this.appFoundationProvider = appFoundationProvider;
  }

  /**
   * Returns a new repository on each call, Application first and AppFoundation second.
   */
  @Override
  public HomePilotDnsRepositoryImpl get() {
    return newInstance(applicationProvider.get(), appFoundationProvider.get());
  }

  public static HomePilotDnsRepositoryImpl_Factory create(Provider<Application> applicationProvider,
      Provider<AppFoundation> appFoundationProvider) {
    return new HomePilotDnsRepositoryImpl_Factory(applicationProvider, appFoundationProvider);
  }

  public static HomePilotDnsRepositoryImpl newInstance(Application application,
      AppFoundation appFoundation) {
    return new HomePilotDnsRepositoryImpl(application, appFoundation);
  }
}

/*
 * Builds HomePilotDnsRepositoryImpl from an Application and a HomePilotDatabase and keeps
 * providers for both until they are needed. create wraps the given providers in a factory, and get
 * resolves them and forwards the values to newInstance, which calls the constructor.
 */
package de.zennetor.hpfoundation.modules.network.dns;

import android.app.Application;

import dagger.internal.Factory;

import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase;

import javax.inject.Provider;

public final class HomePilotDnsRepositoryImpl_Factory implements Factory<HomePilotDnsRepositoryImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<HomePilotDatabase> homePilotDatabaseProvider;

  public HomePilotDnsRepositoryImpl_Factory(Provider<Application> applicationProvider,
      Provider<HomePilotDatabase> homePilotDatabaseProvider) {
    this.applicationProvider = applicationProvider;
    this.homePilotDatabaseProvider = homePilotDatabaseProvider;
  }

  /**
   * The Application is resolved first, then the database. A new repository object is constructed
   * on every call, and this factory keeps no reference to earlier results.
   */
  @Override
  public HomePilotDnsRepositoryImpl get() {
    return newInstance(applicationProvider.get(), homePilotDatabaseProvider.get());
  }

  public static HomePilotDnsRepositoryImpl_Factory create(Provider<Application> applicationProvider,
      Provider<HomePilotDatabase> homePilotDatabaseProvider) {
    return new HomePilotDnsRepositoryImpl_Factory(applicationProvider, homePilotDatabaseProvider);
  }

  public static HomePilotDnsRepositoryImpl newInstance(Application application,
      HomePilotDatabase homePilotDatabase) {
    return new HomePilotDnsRepositoryImpl(application, homePilotDatabase);
  }
}

/*
 * Supplies a ConnectivityManager by taking the Application from its provider and passing it to
 * NetworkModule.Companion.provideConnectivityManager, which decides how the manager is obtained.
 */
package de.telreren.hpfoundation.core.dagger.module;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_Companion_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  /**
   * Named context but typed as Provider<Application>, so it must be bound to an Application, not
   * just any Context.
   */
  private final Provider<Application> contextProvider;

  public NetworkModule_Companion_ProvideConnectivityManagerFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(contextProvider.get());
  }

  public static NetworkModule_Companion_ProvideConnectivityManagerFactory create(
      Provider<Application> contextProvider) {
    return new NetworkModule_Companion_ProvideConnectivityManagerFactory(contextProvider);
  }

  /**
   * A null manager from the companion method throws NullPointerException here instead of reaching
   * dependents.
   */
  public static ConnectivityManager provideConnectivityManager(Application context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideConnectivityManager(context));
  }
}

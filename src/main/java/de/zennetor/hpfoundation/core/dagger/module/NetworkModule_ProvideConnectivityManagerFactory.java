/*
 * Supplies a ConnectivityManager for injection. get() pulls the Application from its provider and
 * passes it to NetworkModule's static provideConnectivityManager, which is the same path the
 * static method offers to callers that already hold an Application.
 */
package de.zennetor.hpfoundation.core.dagger.module;

import android.app.Application;
import android.net.ConnectivityManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class NetworkModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  /**
   * Resolved in get() rather than at construction, so the Application is only requested when a
   * manager is.
   */
  private final Provider<Application> contextProvider;

  public NetworkModule_ProvideConnectivityManagerFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(contextProvider.get());
  }

  public static NetworkModule_ProvideConnectivityManagerFactory create(
      Provider<Application> contextProvider) {
    return new NetworkModule_ProvideConnectivityManagerFactory(contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(Application context) {
    // Throws rather than returning a null manager from the module.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideConnectivityManager(context));
  }
}

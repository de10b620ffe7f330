/*
 * Supplies a ConnectivityManager for injection. get() reads the Application from the held provider
 * at call time and passes it to NetworkModule.Companion.provideConnectivityManager, then
 * null-checks the result before returning it.
 */
package de.zennetor.hpfoundation.core.dagger.module;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_Companion_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  /**
   * Resolved on every get() rather than at construction, so the Application need not exist when
   * the factory is built.
   */
  private final Provider<Application> contextProvider;

  public NetworkModule_Companion_ProvideConnectivityManagerFactory(Provider<Application> contextProvider) {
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

  public static ConnectivityManager provideConnectivityManager(Application context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // an injection site never receives null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideConnectivityManager(context));
  }
}

/*
 * Supplies the system NsdManager for injection by passing the Application from its provider to
 * NetworkModule.provideNsdManager on each get(). A null result fails with an exception.
 */
package de.zennetor.hpfoundation.core.dagger.module;

import android.app.Application;
import android.net.nsd.NsdManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class NetworkModule_ProvideNsdManagerFactory implements Factory<NsdManager> {
  private final Provider<Application> contextProvider;

  public NetworkModule_ProvideNsdManagerFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NsdManager get() {
    return provideNsdManager(contextProvider.get());
  }

  public static NetworkModule_ProvideNsdManagerFactory create(
      Provider<Application> contextProvider) {
    return new NetworkModule_ProvideNsdManagerFactory(contextProvider);
  }

  /**
   * Callers that already hold an Application can use this static entry without building a factory.
   */
  public static NsdManager provideNsdManager(Application context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideNsdManager(context));
  }
}

/*
 * Supplies the system PowerManager for injection. Each get() fetches the Application from its
 * provider and passes it to NetworkModule.providePowerManager, rejecting a null result.
 */
package de.zennetor.hpfoundation.core.dagger.module;

import android.app.Application;
import android.os.PowerManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class NetworkModule_ProvidePowerManagerFactory implements Factory<PowerManager> {
  /**
   * Resolved lazily in get() rather than when the factory is built.
   */
  private final Provider<Application> contextProvider;

  public NetworkModule_ProvidePowerManagerFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PowerManager get() {
    return providePowerManager(contextProvider.get());
  }

  public static NetworkModule_ProvidePowerManagerFactory create(
      Provider<Application> contextProvider) {
    return new NetworkModule_ProvidePowerManagerFactory(contextProvider);
  }

  public static PowerManager providePowerManager(Application context) {
    // A null manager from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.providePowerManager(context));
  }
}

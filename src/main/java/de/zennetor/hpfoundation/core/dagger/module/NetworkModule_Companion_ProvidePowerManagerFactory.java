/*
 * Supplies a PowerManager. get() reads the Application from the held provider at call time and
 * passes it to NetworkModule.Companion.providePowerManager, returning the null-checked result.
 */
package de.zennetor.hpfoundation.core.dagger.module;

import android.app.Application;
import android.os.PowerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_Companion_ProvidePowerManagerFactory implements Factory<PowerManager> {
  /**
   * Resolved per get(), so the Application is looked up lazily and the factory keeps no other
   * state.
   */
  private final Provider<Application> contextProvider;

  public NetworkModule_Companion_ProvidePowerManagerFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PowerManager get() {
    return providePowerManager(contextProvider.get());
  }

  public static NetworkModule_Companion_ProvidePowerManagerFactory create(
      Provider<Application> contextProvider) {
    return new NetworkModule_Companion_ProvidePowerManagerFactory(contextProvider);
  }

  public static PowerManager providePowerManager(Application context) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.providePowerManager(context));
  }
}

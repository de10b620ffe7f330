/*
 * Supplies the platform PowerManager by passing the Application to
 * NetworkModule.Companion.providePowerManager and rejecting a null result.
 */
package de.telreren.hpfoundation.core.dagger.module;

import android.app.Application;
import android.os.PowerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_Companion_ProvidePowerManagerFactory implements Factory<PowerManager> {
  private final Provider<Application> contextProvider;

  public NetworkModule_Companion_ProvidePowerManagerFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PowerManager get() {
    // The Application is fetched on each get(), not when the factory is built.
    return providePowerManager(contextProvider.get());
  }

  public static NetworkModule_Companion_ProvidePowerManagerFactory create(
      Provider<Application> contextProvider) {
    return new NetworkModule_Companion_ProvidePowerManagerFactory(contextProvider);
  }

  public static PowerManager providePowerManager(Application context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.providePowerManager(context));
  }
}

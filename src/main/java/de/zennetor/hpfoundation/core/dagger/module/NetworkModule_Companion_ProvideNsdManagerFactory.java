/*
 * Supplies an NsdManager. get() reads the Application from the held provider and passes it to
 * NetworkModule.Companion.provideNsdManager, returning that result after a null check.
 */
package de.zennetor.hpfoundation.core.dagger.module;

import android.app.Application;
import android.net.nsd.NsdManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_Companion_ProvideNsdManagerFactory implements Factory<NsdManager> {
  /**
   * Queried on each get(); the factory holds no other state.
   */
  private final Provider<Application> contextProvider;

  public NetworkModule_Companion_ProvideNsdManagerFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NsdManager get() {
    return provideNsdManager(contextProvider.get());
  }

  public static NetworkModule_Companion_ProvideNsdManagerFactory create(
      Provider<Application> contextProvider) {
    return new NetworkModule_Companion_ProvideNsdManagerFactory(contextProvider);
  }

  public static NsdManager provideNsdManager(Application context) {
    // A null return from the module method becomes a NullPointerException here rather than a null
    // injected value.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideNsdManager(context));
  }
}

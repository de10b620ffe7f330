/*
 * Supplies an NsdManager by handing the Application from its provider to
 * NetworkModule.Companion.provideNsdManager, calling it again on every get() since the class keeps
 * no result.
 */
package de.telreren.hpfoundation.core.dagger.module;

import android.app.Application;
import android.net.nsd.NsdManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_Companion_ProvideNsdManagerFactory implements Factory<NsdManager> {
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

  /**
   * A null manager from the companion throws NullPointerException here, so a missing system
   * service shows up at injection time.
   */
  public static NsdManager provideNsdManager(Application context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideNsdManager(context));
  }
}

/*
 * Builds DebugDbCallback instances for Dagger. Each get() takes the SharedPreferences from its
 * provider and wraps them in a new callback through newInstance, while create builds the factory
 * itself; no callback is cached here.
 */
package de.zennetor.hpfoundation.modules.persistence.dbcallbacks;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DebugDbCallback_Factory implements Factory<DebugDbCallback> {
  private final Provider<SharedPreferences> prefsProvider;

  public DebugDbCallback_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DebugDbCallback get() {
    return newInstance(prefsProvider.get());
  }

  public static DebugDbCallback_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new DebugDbCallback_Factory(prefsProvider);
  }

  public static DebugDbCallback newInstance(SharedPreferences prefs) {
    return new DebugDbCallback(prefs);
  }
}

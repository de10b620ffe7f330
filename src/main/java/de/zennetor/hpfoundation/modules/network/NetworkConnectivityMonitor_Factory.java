/*
 * Supplies NetworkConnectivityMonitor to Dagger from an Application, a ConnectivityManager and a
 * PowerManager. The constructor only stores the three providers. get() resolves them on each call
 * and hands them to newInstance(), which calls the monitor's constructor. create() builds the
 * factory itself from the same providers.
 */
package de.zennetor.hpfoundation.modules.network;

import android.app.Application;
import android.net.ConnectivityManager;
import android.os.PowerManager;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class NetworkConnectivityMonitor_Factory implements Factory<NetworkConnectivityMonitor> {
  private final Provider<Application> contextProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<PowerManager> powerManagerProvider;

  public NetworkConnectivityMonitor_Factory(Provider<Application> contextProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<PowerManager> powerManagerProvider) {
    this.contextProvider = contextProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.powerManagerProvider = powerManagerProvider;
  }

  @Override
  public NetworkConnectivityMonitor get() {
    // Each call resolves all three providers left to right and returns a new monitor, so any
    // sharing of instances comes from the providers themselves.
    return newInstance(contextProvider.get(), connectivityManagerProvider.get(), powerManagerProvider.get());
  }

  public static NetworkConnectivityMonitor_Factory create(Provider<Application> contextProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<PowerManager> powerManagerProvider) {
    return new NetworkConnectivityMonitor_Factory(contextProvider, connectivityManagerProvider, powerManagerProvider);
  }

  /**
   * Lets callers build a monitor from ready objects without any providers; get() goes through here
   * as well.
   */
  public static NetworkConnectivityMonitor newInstance(Application context,
      ConnectivityManager connectivityManager, PowerManager powerManager) {
    return new NetworkConnectivityMonitor(context, connectivityManager, powerManager);
  }
}

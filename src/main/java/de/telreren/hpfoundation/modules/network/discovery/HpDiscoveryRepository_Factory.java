/*
 * Builds HpDiscoveryRepository from the system NsdManager and the Application, both taken from
 * providers when get runs. create stores the providers, and newInstance calls the repository
 * constructor.
 */
package de.telreren.hpfoundation.modules.network.discovery;

import android.app.Application;
import android.net.nsd.NsdManager;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class HpDiscoveryRepository_Factory implements Factory<HpDiscoveryRepository> {
  private final Provider<NsdManager> nsdManagerProvider;

  private final Provider<Application> contextProvider;

  public HpDiscoveryRepository_Factory(Provider<NsdManager> nsdManagerProvider,
      Provider<Application> contextProvider) {
    this.nsdManagerProvider = nsdManagerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the NsdManager before the Application, matching the constructor's parameter order,
   * and returns a new repository on each call.
   */
  @Override
  public HpDiscoveryRepository get() {
    return newInstance(nsdManagerProvider.get(), contextProvider.get());
  }

  public static HpDiscoveryRepository_Factory create(Provider<NsdManager> nsdManagerProvider,
      Provider<Application> contextProvider) {
    return new HpDiscoveryRepository_Factory(nsdManagerProvider, contextProvider);
  }

  public static HpDiscoveryRepository newInstance(NsdManager nsdManager, Application context) {
    return new HpDiscoveryRepository(nsdManager, context);
  }
}

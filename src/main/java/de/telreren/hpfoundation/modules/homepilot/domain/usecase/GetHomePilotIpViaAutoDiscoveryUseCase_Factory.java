/*
 * Builds GetHomePilotIpViaAutoDiscoveryUseCase objects from a discovery repository and the network
 * connectivity monitor. Both are held as providers and resolved on every get(), the discovery
 * repository first, and each call returns a new use case.
 */
package de.telreren.hpfoundation.modules.homepilot.domain.usecase;

import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.network.NetworkConnectivityMonitor;
import de.telreren.hpfoundation.modules.network.discovery.HpDiscoveryRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class GetHomePilotIpViaAutoDiscoveryUseCase_Factory implements Factory<GetHomePilotIpViaAutoDiscoveryUseCase> {
  /**
   * Unlike GetHomePilotIpViaWrcUseCase, this use case does not take the HomePilot repository. It
   * depends only on discovery and the network monitor.
   */
  private final Provider<HpDiscoveryRepository> hpDiscoveryRepositoryProvider;

  private final Provider<NetworkConnectivityMonitor> networkMonitorProvider;

  public GetHomePilotIpViaAutoDiscoveryUseCase_Factory(
      Provider<HpDiscoveryRepository> hpDiscoveryRepositoryProvider,
      Provider<NetworkConnectivityMonitor> networkMonitorProvider) {
    this.hpDiscoveryRepositoryProvider = hpDiscoveryRepositoryProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public GetHomePilotIpViaAutoDiscoveryUseCase get() {
    return newInstance(hpDiscoveryRepositoryProvider.get(), networkMonitorProvider.get());
  }

  public static GetHomePilotIpViaAutoDiscoveryUseCase_Factory create(
      Provider<HpDiscoveryRepository> hpDiscoveryRepositoryProvider,
      Provider<NetworkConnectivityMonitor> networkMonitorProvider) {
    return new GetHomePilotIpViaAutoDiscoveryUseCase_Factory(hpDiscoveryRepositoryProvider, networkMonitorProvider);
  }

  /**
   * Takes resolved values in constructor order and calls no provider.
   */
  public static GetHomePilotIpViaAutoDiscoveryUseCase newInstance(
      HpDiscoveryRepository hpDiscoveryRepository, NetworkConnectivityMonitor networkMonitor) {
    return new GetHomePilotIpViaAutoDiscoveryUseCase(hpDiscoveryRepository, networkMonitor);
  }
}

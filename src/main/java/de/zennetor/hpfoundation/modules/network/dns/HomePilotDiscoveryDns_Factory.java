/*
 * Supplies HomePilotDiscoveryDns objects built from a single HomePilotDnsRepositoryImpl
 * dependency, which is looked up through its provider on each get call.
 */
package de.zennetor.hpfoundation.modules.network.dns;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePilotDiscoveryDns_Factory implements Factory<HomePilotDiscoveryDns> {
  private final Provider<HomePilotDnsRepositoryImpl> dnsRepositoryProvider;

  public HomePilotDiscoveryDns_Factory(Provider<HomePilotDnsRepositoryImpl> dnsRepositoryProvider) {
    this.dnsRepositoryProvider = dnsRepositoryProvider;
  }

  @Override
  public HomePilotDiscoveryDns get() {
    return newInstance(dnsRepositoryProvider.get());
  }

  public static HomePilotDiscoveryDns_Factory create(Provider<HomePilotDnsRepositoryImpl> dnsRepositoryProvider) {
    return new HomePilotDiscoveryDns_Factory(dnsRepositoryProvider);
  }

  /**
   * Constructs the object directly from an already resolved repository, so a caller that already
   * holds that dependency can skip the provider.
   */
  public static HomePilotDiscoveryDns newInstance(HomePilotDnsRepositoryImpl dnsRepository) {
    return new HomePilotDiscoveryDns(dnsRepository);
  }
}

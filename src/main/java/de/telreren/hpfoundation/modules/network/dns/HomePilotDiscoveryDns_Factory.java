/*
 * Builds HomePilotDiscoveryDns from the DNS repository implementation and two base URL strings,
 * each taken from a provider when get runs.
 */
package de.telreren.hpfoundation.modules.network.dns;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class HomePilotDiscoveryDns_Factory implements Factory<HomePilotDiscoveryDns> {
  private final Provider<HomePilotDnsRepositoryImpl> dnsRepositoryProvider;

  /**
   * Has the same Provider<String> type as the news provider, so the compiler cannot catch a swap.
   * Only parameter position tells the two URLs apart, and exchanging them in any list would
   * compile and pass the wrong URL.
   */
  private final Provider<String> wrcBaseUrlProvider;

  private final Provider<String> newsBaseUrlProvider;

  public HomePilotDiscoveryDns_Factory(Provider<HomePilotDnsRepositoryImpl> dnsRepositoryProvider,
      Provider<String> wrcBaseUrlProvider, Provider<String> newsBaseUrlProvider) {
    this.dnsRepositoryProvider = dnsRepositoryProvider;
    this.wrcBaseUrlProvider = wrcBaseUrlProvider;
    this.newsBaseUrlProvider = newsBaseUrlProvider;
  }

  @Override
  public HomePilotDiscoveryDns get() {
    return newInstance(dnsRepositoryProvider.get(), wrcBaseUrlProvider.get(), newsBaseUrlProvider.get());
  }

  public static HomePilotDiscoveryDns_Factory create(
      Provider<HomePilotDnsRepositoryImpl> dnsRepositoryProvider,
      Provider<String> wrcBaseUrlProvider, Provider<String> newsBaseUrlProvider) {
    return new HomePilotDiscoveryDns_Factory(dnsRepositoryProvider, wrcBaseUrlProvider, newsBaseUrlProvider);
  }

  /**
   * The order is DNS repository, then WRC base URL, then news base URL, exactly as the constructor
   * expects.
   */
  public static HomePilotDiscoveryDns newInstance(HomePilotDnsRepositoryImpl dnsRepository,
      String wrcBaseUrl, String newsBaseUrl) {
    return new HomePilotDiscoveryDns(dnsRepository, wrcBaseUrl, newsBaseUrl);
  }
}

/*
 * Exposes a String binding for the WRC URL: each get() takes the base URL from wrcBaseUrlProvider
 * and returns whatever NetworkModule.provideWrcUrl derives from it.
 */
package de.telreren.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class NetworkModule_ProvideWrcUrlFactory implements Factory<String> {
  private final Provider<String> wrcBaseUrlProvider;

  public NetworkModule_ProvideWrcUrlFactory(Provider<String> wrcBaseUrlProvider) {
    this.wrcBaseUrlProvider = wrcBaseUrlProvider;
  }

  @Override
  public String get() {
    return provideWrcUrl(wrcBaseUrlProvider.get());
  }

  public static NetworkModule_ProvideWrcUrlFactory create(Provider<String> wrcBaseUrlProvider) {
    return new NetworkModule_ProvideWrcUrlFactory(wrcBaseUrlProvider);
  }

  public static String provideWrcUrl(String wrcBaseUrl) {
    // A null URL from the module is rejected with a NullPointerException rather than injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideWrcUrl(wrcBaseUrl));
  }
}

/*
 * Passes a base URL string through NetworkModule.Companion.provideWrcUrl and returns the resulting
 * string. get() reads the base URL on each call, and the static method throws NullPointerException
 * if the module yields null.
 */
package de.telreren.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_Companion_ProvideWrcUrlFactory implements Factory<String> {
  private final Provider<String> wrcBaseUrlProvider;

  public NetworkModule_Companion_ProvideWrcUrlFactory(Provider<String> wrcBaseUrlProvider) {
    this.wrcBaseUrlProvider = wrcBaseUrlProvider;
  }

  @Override
  public String get() {
    // Nothing is cached: every call reads the base URL again and reaches the module again.
    return provideWrcUrl(wrcBaseUrlProvider.get());
  }

  public static NetworkModule_Companion_ProvideWrcUrlFactory create(
      Provider<String> wrcBaseUrlProvider) {
    return new NetworkModule_Companion_ProvideWrcUrlFactory(wrcBaseUrlProvider);
  }

  public static String provideWrcUrl(String wrcBaseUrl) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideWrcUrl(wrcBaseUrl));
  }
}

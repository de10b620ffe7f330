/*
 * Assembles the WRC Retrofit instance from three inputs: an OkHttpClient, a Retrofit.Builder and a
 * base URL string. get() resolves them in that order and passes them through the static method to
 * NetworkModule.Companion.provideWrcRetrofitAdapter, and a null result throws
 * NullPointerException.
 */
package de.telreren.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvideWrcRetrofitAdapterFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  /**
   * The base URL arrives as a plain Provider<String>, so it is only matched by type here. Any
   * String provider in this position is accepted.
   */
  private final Provider<String> wrcBaseUrlProvider;

  public NetworkModule_Companion_ProvideWrcRetrofitAdapterFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<String> wrcBaseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.wrcBaseUrlProvider = wrcBaseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are read in declaration order: client, then builder, then base URL. All three are
    // fetched again on each call.
    return provideWrcRetrofitAdapter(okHttpClientProvider.get(), retrofitBuilderProvider.get(), wrcBaseUrlProvider.get());
  }

  public static NetworkModule_Companion_ProvideWrcRetrofitAdapterFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<String> wrcBaseUrlProvider) {
    return new NetworkModule_Companion_ProvideWrcRetrofitAdapterFactory(okHttpClientProvider, retrofitBuilderProvider, wrcBaseUrlProvider);
  }

  /**
   * Can be called directly with a client, builder and URL already in hand, skipping the providers.
   */
  public static Retrofit provideWrcRetrofitAdapter(OkHttpClient okHttpClient,
      Retrofit.Builder retrofitBuilder, String wrcBaseUrl) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideWrcRetrofitAdapter(okHttpClient, retrofitBuilder, wrcBaseUrl));
  }
}

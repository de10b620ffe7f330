/*
 * Builds the wrc Retrofit adapter from an OkHttpClient and an ObjectMapper. get() resolves both
 * providers and passes them to NetworkModule.Companion.provideWrcRetrofitAdapter, then null-checks
 * the Retrofit it returns. Nothing is cached here, so every get() resolves both inputs again.
 */
package de.zennetor.hpfoundation.core.dagger.module;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvideWrcRetrofitAdapterFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ObjectMapper> jacksonProvider;

  public NetworkModule_Companion_ProvideWrcRetrofitAdapterFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> jacksonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.jacksonProvider = jacksonProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider is resolved before the mapper provider, since arguments are evaluated
    // left to right.
    return provideWrcRetrofitAdapter(okHttpClientProvider.get(), jacksonProvider.get());
  }

  public static NetworkModule_Companion_ProvideWrcRetrofitAdapterFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> jacksonProvider) {
    // The two provider types differ, so swapping them fails to compile rather than miswiring.
    return new NetworkModule_Companion_ProvideWrcRetrofitAdapterFactory(okHttpClientProvider, jacksonProvider);
  }

  public static Retrofit provideWrcRetrofitAdapter(OkHttpClient okHttpClient, ObjectMapper jackson) {
    // A null Retrofit from the module is reported as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideWrcRetrofitAdapter(okHttpClient, jackson));
  }
}

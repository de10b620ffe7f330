/*
 * Builds the news Retrofit adapter from an OkHttpClient and an ObjectMapper. get() resolves both
 * providers and passes them to NetworkModule.Companion.provideNewsRetrofitAdapter, then
 * null-checks the returned Retrofit. Nothing is cached in this class, so every get() resolves both
 * inputs again.
 */
package de.zennetor.hpfoundation.core.dagger.module;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvideNewsRetrofitAdapterFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ObjectMapper> jacksonProvider;

  public NetworkModule_Companion_ProvideNewsRetrofitAdapterFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> jacksonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.jacksonProvider = jacksonProvider;
  }

  @Override
  public Retrofit get() {
    // The OkHttpClient provider is resolved before the ObjectMapper provider, because Java
    // evaluates arguments left to right.
    return provideNewsRetrofitAdapter(okHttpClientProvider.get(), jacksonProvider.get());
  }

  public static NetworkModule_Companion_ProvideNewsRetrofitAdapterFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> jacksonProvider) {
    // The two provider types differ, so passing them in the wrong order fails to compile rather
    // than miswiring.
    return new NetworkModule_Companion_ProvideNewsRetrofitAdapterFactory(okHttpClientProvider, jacksonProvider);
  }

  public static Retrofit provideNewsRetrofitAdapter(OkHttpClient okHttpClient,
      ObjectMapper jackson) {
    // A null Retrofit from the module is reported as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideNewsRetrofitAdapter(okHttpClient, jackson));
  }
}

/*
 * Supplies a Retrofit.Builder that NetworkModule.Companion.provideRetrofitAdapterBuilder prepares
 * from a Jackson ObjectMapper. get() resolves the mapper and delegates to the static method, which
 * rejects a null builder.
 */
package de.telreren.hpfoundation.core.dagger.module;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvideRetrofitAdapterBuilderFactory implements Factory<Retrofit.Builder> {
  private final Provider<ObjectMapper> jacksonProvider;

  public NetworkModule_Companion_ProvideRetrofitAdapterBuilderFactory(
      Provider<ObjectMapper> jacksonProvider) {
    this.jacksonProvider = jacksonProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Returns a builder, not a finished Retrofit. The WRC Retrofit factory in this document takes
    // a Retrofit.Builder together with a client and a base URL.
    return provideRetrofitAdapterBuilder(jacksonProvider.get());
  }

  public static NetworkModule_Companion_ProvideRetrofitAdapterBuilderFactory create(
      Provider<ObjectMapper> jacksonProvider) {
    return new NetworkModule_Companion_ProvideRetrofitAdapterBuilderFactory(jacksonProvider);
  }

  public static Retrofit.Builder provideRetrofitAdapterBuilder(ObjectMapper jackson) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideRetrofitAdapterBuilder(jackson));
  }
}

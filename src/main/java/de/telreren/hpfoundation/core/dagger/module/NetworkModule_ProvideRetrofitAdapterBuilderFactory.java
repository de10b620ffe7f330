/*
 * Turns the injected Jackson ObjectMapper into a Retrofit.Builder by calling
 * NetworkModule.provideRetrofitAdapterBuilder on each get(). The builder feeds the NewsApi and WRC
 * Retrofit factories in this package, which then add a base URL and, for WRC, a client.
 */
package de.telreren.hpfoundation.core.dagger.module;

import com.fasterxml.jackson.databind.ObjectMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class NetworkModule_ProvideRetrofitAdapterBuilderFactory implements Factory<Retrofit.Builder> {
  /**
   * Holds the ObjectMapper source; it is resolved only when get() runs, not at construction.
   */
  private final Provider<ObjectMapper> jacksonProvider;

  public NetworkModule_ProvideRetrofitAdapterBuilderFactory(
      Provider<ObjectMapper> jacksonProvider) {
    this.jacksonProvider = jacksonProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitAdapterBuilder(jacksonProvider.get());
  }

  public static NetworkModule_ProvideRetrofitAdapterBuilderFactory create(
      Provider<ObjectMapper> jacksonProvider) {
    return new NetworkModule_ProvideRetrofitAdapterBuilderFactory(jacksonProvider);
  }

  public static Retrofit.Builder provideRetrofitAdapterBuilder(ObjectMapper jackson) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideRetrofitAdapterBuilder(jackson));
  }
}

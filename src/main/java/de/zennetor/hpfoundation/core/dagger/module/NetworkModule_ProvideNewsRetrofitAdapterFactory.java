/*
 * Builds the Retrofit adapter named for news from an OkHttpClient and a Jackson ObjectMapper.
 * get() resolves both providers and hands them to NetworkModule.provideNewsRetrofitAdapter, and
 * the Retrofit it returns has the type that NetworkModule_ProvideNewsApiFactory takes through its
 * Provider<Retrofit>.
 */
package de.zennetor.hpfoundation.core.dagger.module;

import com.fasterxml.jackson.databind.ObjectMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class NetworkModule_ProvideNewsRetrofitAdapterFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ObjectMapper> jacksonProvider;

  public NetworkModule_ProvideNewsRetrofitAdapterFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> jacksonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.jacksonProvider = jacksonProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the OkHttpClient is resolved before the
    // ObjectMapper.
    return provideNewsRetrofitAdapter(okHttpClientProvider.get(), jacksonProvider.get());
  }

  public static NetworkModule_ProvideNewsRetrofitAdapterFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> jacksonProvider) {
    return new NetworkModule_ProvideNewsRetrofitAdapterFactory(okHttpClientProvider, jacksonProvider);
  }

  public static Retrofit provideNewsRetrofitAdapter(OkHttpClient okHttpClient,
      ObjectMapper jackson) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideNewsRetrofitAdapter(okHttpClient, jackson));
  }
}

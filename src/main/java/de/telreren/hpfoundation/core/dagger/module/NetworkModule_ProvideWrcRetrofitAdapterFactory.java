/*
 * Builds the Retrofit instance used for the WRC APIs: get() resolves an OkHttpClient, a
 * Retrofit.Builder and the WRC base URL and passes them to
 * NetworkModule.provideWrcRetrofitAdapter. Its result feeds the WrcApi and
 * RdmFirebasePushMessageApi factories, and its builder comes from the Retrofit builder factory.
 * Two factories in this package produce OkHttpClient, and the component's wiring decides which one
 * reaches okHttpClientProvider.
 */
package de.telreren.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class NetworkModule_ProvideWrcRetrofitAdapterFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<String> wrcBaseUrlProvider;

  public NetworkModule_ProvideWrcRetrofitAdapterFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<String> wrcBaseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.wrcBaseUrlProvider = wrcBaseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // The three providers are resolved in the order client, builder, URL before the module method
    // runs; a failure in any of them means no Retrofit is built.
    return provideWrcRetrofitAdapter(okHttpClientProvider.get(), retrofitBuilderProvider.get(), wrcBaseUrlProvider.get());
  }

  public static NetworkModule_ProvideWrcRetrofitAdapterFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<String> wrcBaseUrlProvider) {
    return new NetworkModule_ProvideWrcRetrofitAdapterFactory(okHttpClientProvider, retrofitBuilderProvider, wrcBaseUrlProvider);
  }

  public static Retrofit provideWrcRetrofitAdapter(OkHttpClient okHttpClient,
      Retrofit.Builder retrofitBuilder, String wrcBaseUrl) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideWrcRetrofitAdapter(okHttpClient, retrofitBuilder, wrcBaseUrl));
  }
}

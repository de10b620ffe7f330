/*
 * Supplies a NewsApi by passing a Retrofit.Builder and a base URL String from their providers to
 * NetworkModule.Companion.provideNewsApi. The auth API factory receives a finished Retrofit, but
 * this one receives a builder plus a URL and leaves combining them to the module method.
 */
package de.telreren.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.telreren.hpfoundation.modules.news.NewsApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvideNewsApiFactory implements Factory<NewsApi> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<String> newsBaseUrlProvider;

  public NetworkModule_Companion_ProvideNewsApiFactory(
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<String> newsBaseUrlProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.newsBaseUrlProvider = newsBaseUrlProvider;
  }

  @Override
  public NewsApi get() {
    // The builder is requested before the URL, following argument order, and both are fetched
    // again on every get().
    return provideNewsApi(retrofitBuilderProvider.get(), newsBaseUrlProvider.get());
  }

  public static NetworkModule_Companion_ProvideNewsApiFactory create(
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<String> newsBaseUrlProvider) {
    return new NetworkModule_Companion_ProvideNewsApiFactory(retrofitBuilderProvider, newsBaseUrlProvider);
  }

  public static NewsApi provideNewsApi(Retrofit.Builder retrofitBuilder, String newsBaseUrl) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideNewsApi(retrofitBuilder, newsBaseUrl));
  }
}

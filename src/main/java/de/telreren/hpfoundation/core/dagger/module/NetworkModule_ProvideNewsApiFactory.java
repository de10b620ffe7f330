/*
 * Supplies a NewsApi to Dagger by taking a Retrofit.Builder and the news base URL from their
 * providers and passing both to NetworkModule.provideNewsApi. The factory keeps no instance, so
 * every get() call runs the module method again unless a scope around this factory caches the
 * result.
 */
package de.telreren.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.telreren.hpfoundation.modules.news.NewsApi;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class NetworkModule_ProvideNewsApiFactory implements Factory<NewsApi> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<String> newsBaseUrlProvider;

  public NetworkModule_ProvideNewsApiFactory(Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<String> newsBaseUrlProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.newsBaseUrlProvider = newsBaseUrlProvider;
  }

  @Override
  public NewsApi get() {
    return provideNewsApi(retrofitBuilderProvider.get(), newsBaseUrlProvider.get());
  }

  public static NetworkModule_ProvideNewsApiFactory create(
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<String> newsBaseUrlProvider) {
    return new NetworkModule_ProvideNewsApiFactory(retrofitBuilderProvider, newsBaseUrlProvider);
  }

  public static NewsApi provideNewsApi(Retrofit.Builder retrofitBuilder, String newsBaseUrl) {
    // checkNotNullFromProvides turns a null returned by the module method into a
    // NullPointerException, so no null NewsApi is ever injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideNewsApi(retrofitBuilder, newsBaseUrl));
  }
}

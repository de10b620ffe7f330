/*
 * Turns a Retrofit instance into a NewsApi. get() obtains the Retrofit held as
 * newsRetrofitAdapterProvider, passes it to NetworkModule.Companion.provideNewsApi and null-checks
 * the result.
 */
package de.zennetor.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zennetor.hpfoundation.modules.news.NewsApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvideNewsApiFactory implements Factory<NewsApi> {
  /**
   * Sole input to provideNewsApi. Which Retrofit binding reaches it is decided wherever create or
   * the constructor is called.
   */
  private final Provider<Retrofit> newsRetrofitAdapterProvider;

  public NetworkModule_Companion_ProvideNewsApiFactory(
      Provider<Retrofit> newsRetrofitAdapterProvider) {
    this.newsRetrofitAdapterProvider = newsRetrofitAdapterProvider;
  }

  @Override
  public NewsApi get() {
    return provideNewsApi(newsRetrofitAdapterProvider.get());
  }

  public static NetworkModule_Companion_ProvideNewsApiFactory create(
      Provider<Retrofit> newsRetrofitAdapterProvider) {
    return new NetworkModule_Companion_ProvideNewsApiFactory(newsRetrofitAdapterProvider);
  }

  public static NewsApi provideNewsApi(Retrofit newsRetrofitAdapter) {
    // Throws NullPointerException if the module returns null, so NewsApi consumers never get null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideNewsApi(newsRetrofitAdapter));
  }
}

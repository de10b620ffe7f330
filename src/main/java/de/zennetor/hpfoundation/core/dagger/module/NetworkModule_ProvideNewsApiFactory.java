/*
 * Turns a Retrofit instance into the NewsApi interface for injection. get() resolves the Retrofit
 * provider given at creation and passes it to NetworkModule.provideNewsApi, rejecting a null
 * result.
 */
package de.zennetor.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.zennetor.hpfoundation.modules.news.NewsApi;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class NetworkModule_ProvideNewsApiFactory implements Factory<NewsApi> {
  /**
   * Which Retrofit binding this yields is decided by whoever calls create() or the constructor;
   * this class only forwards it.
   */
  private final Provider<Retrofit> newsRetrofitAdapterProvider;

  public NetworkModule_ProvideNewsApiFactory(Provider<Retrofit> newsRetrofitAdapterProvider) {
    this.newsRetrofitAdapterProvider = newsRetrofitAdapterProvider;
  }

  @Override
  public NewsApi get() {
    return provideNewsApi(newsRetrofitAdapterProvider.get());
  }

  public static NetworkModule_ProvideNewsApiFactory create(
      Provider<Retrofit> newsRetrofitAdapterProvider) {
    return new NetworkModule_ProvideNewsApiFactory(newsRetrofitAdapterProvider);
  }

  public static NewsApi provideNewsApi(Retrofit newsRetrofitAdapter) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideNewsApi(newsRetrofitAdapter));
  }
}

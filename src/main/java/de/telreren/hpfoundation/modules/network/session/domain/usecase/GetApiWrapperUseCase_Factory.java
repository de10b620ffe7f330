/*
 * Supplies GetApiWrapperUseCase objects from a HomePilotRepository, an OkHttpClient and a
 * Retrofit.Builder Provider. get() resolves the first two immediately but passes the builder
 * Provider through unresolved, and newInstance() calls the constructor with all three.
 */
package de.telreren.hpfoundation.modules.network.session.domain.usecase;

import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class GetApiWrapperUseCase_Factory implements Factory<GetApiWrapperUseCase> {
  private final Provider<HomePilotRepository> homePilotRepositoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Stored and forwarded as a Provider, so the use case can ask for a Retrofit.Builder when it
   * needs one, possibly more than once, instead of holding one builder fixed at construction.
   */
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public GetApiWrapperUseCase_Factory(Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.homePilotRepositoryProvider = homePilotRepositoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public GetApiWrapperUseCase get() {
    // Only two of the three providers are called here; the third goes through unchanged.
    return newInstance(homePilotRepositoryProvider.get(), okHttpClientProvider.get(), retrofitBuilderProvider);
  }

  public static GetApiWrapperUseCase_Factory create(
      Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new GetApiWrapperUseCase_Factory(homePilotRepositoryProvider, okHttpClientProvider, retrofitBuilderProvider);
  }

  public static GetApiWrapperUseCase newInstance(HomePilotRepository homePilotRepository,
      OkHttpClient okHttpClient, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new GetApiWrapperUseCase(homePilotRepository, okHttpClient, retrofitBuilderProvider);
  }
}

/*
 * Creates CheckHomePilotRegisteredAndOnlineUseCase objects from a base URL string, an
 * OkHttpClient, a Retrofit builder source, the HomePilot repository and the current-setup
 * repository. Unlike the other dependencies, the Retrofit.Builder provider is not resolved by
 * get(). The provider object itself is forwarded, so the use case can ask it for builders whenever
 * it needs them.
 */
package de.telreren.hpfoundation.modules.homepilot.domain.usecase;

import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class CheckHomePilotRegisteredAndOnlineUseCase_Factory implements Factory<CheckHomePilotRegisteredAndOnlineUseCase> {
  /**
   * A plain String provider: its value is read once per get(), and the use case keeps that string.
   */
  private final Provider<String> wrcBaseUrlProvider;

  private final Provider<OkHttpClient> wrcProbeTimeoutClientProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<HomePilotRepository> homePilotRepositoryProvider;

  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  public CheckHomePilotRegisteredAndOnlineUseCase_Factory(Provider<String> wrcBaseUrlProvider,
      Provider<OkHttpClient> wrcProbeTimeoutClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider) {
    this.wrcBaseUrlProvider = wrcBaseUrlProvider;
    this.wrcProbeTimeoutClientProvider = wrcProbeTimeoutClientProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.homePilotRepositoryProvider = homePilotRepositoryProvider;
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
  }

  @Override
  public CheckHomePilotRegisteredAndOnlineUseCase get() {
    // Only four providers are called here. retrofitBuilderProvider is passed unevaluated, so no
    // builder exists until the use case calls its get().
    return newInstance(wrcBaseUrlProvider.get(), wrcProbeTimeoutClientProvider.get(), retrofitBuilderProvider, homePilotRepositoryProvider.get(), currentSetupRepositoryProvider.get());
  }

  public static CheckHomePilotRegisteredAndOnlineUseCase_Factory create(
      Provider<String> wrcBaseUrlProvider, Provider<OkHttpClient> wrcProbeTimeoutClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider) {
    return new CheckHomePilotRegisteredAndOnlineUseCase_Factory(wrcBaseUrlProvider, wrcProbeTimeoutClientProvider, retrofitBuilderProvider, homePilotRepositoryProvider, currentSetupRepositoryProvider);
  }

  /**
   * The third parameter is a Provider, not a builder, so callers of this static form must supply a
   * provider too. The other four arguments are plain values in constructor order.
   */
  public static CheckHomePilotRegisteredAndOnlineUseCase newInstance(String wrcBaseUrl,
      OkHttpClient wrcProbeTimeoutClient, Provider<Retrofit.Builder> retrofitBuilderProvider,
      HomePilotRepository homePilotRepository, CurrentSetupRepository currentSetupRepository) {
    return new CheckHomePilotRegisteredAndOnlineUseCase(wrcBaseUrl, wrcProbeTimeoutClient, retrofitBuilderProvider, homePilotRepository, currentSetupRepository);
  }
}

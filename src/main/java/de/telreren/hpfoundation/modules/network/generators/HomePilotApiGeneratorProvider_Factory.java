/*
 * Builds HomePilotApiGeneratorProvider objects for the dependency-injection graph from eight
 * javax.inject Providers held in final fields. The graph gets the factory through create(). Each
 * get() then resolves six of the providers at once and passes the results to newInstance(),
 * together with the two builder Providers, which stay unresolved. newInstance() calls the
 * constructor and can also be called directly to skip the providers. The factory keeps no built
 * object, so every get() constructs a new HomePilotApiGeneratorProvider.
 */
package de.telreren.hpfoundation.modules.network.generators;

import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.network.session.data.ConnectionSessionRepository;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class HomePilotApiGeneratorProvider_Factory implements Factory<HomePilotApiGeneratorProvider> {
  /**
   * Supplies the plain String passed as the first constructor argument. Any String Provider fits
   * this type, so which value arrives depends only on the Provider handed to create().
   */
  private final Provider<String> wrcUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Has the same type as okHttpClientProvider, so the compiler cannot catch the two being swapped.
   * Keep the argument order aligned in create(), the constructor, get() and newInstance().
   */
  private final Provider<OkHttpClient> localProbeTimeoutClientProvider;

  /**
   * Kept as a Provider and passed on unresolved, so the built object, not this factory, decides
   * when and how often to call get() for a builder.
   */
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<ConnectionSessionRepository> connectionSessionRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public HomePilotApiGeneratorProvider_Factory(Provider<String> wrcUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OkHttpClient> localProbeTimeoutClientProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<ConnectionSessionRepository> connectionSessionRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.wrcUrlProvider = wrcUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.localProbeTimeoutClientProvider = localProbeTimeoutClientProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.connectionSessionRepositoryProvider = connectionSessionRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public HomePilotApiGeneratorProvider get() {
    // Java evaluates arguments left to right, so the six .get() calls run in parameter order. If
    // one throws, the later providers are not asked and no object is built.
    return newInstance(wrcUrlProvider.get(), okHttpClientProvider.get(), localProbeTimeoutClientProvider.get(), okHttpClientBuilderProvider, retrofitBuilderProvider, currentSetupRepositoryProvider.get(), connectionSessionRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static HomePilotApiGeneratorProvider_Factory create(Provider<String> wrcUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OkHttpClient> localProbeTimeoutClientProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<ConnectionSessionRepository> connectionSessionRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new HomePilotApiGeneratorProvider_Factory(wrcUrlProvider, okHttpClientProvider, localProbeTimeoutClientProvider, okHttpClientBuilderProvider, retrofitBuilderProvider, currentSetupRepositoryProvider, connectionSessionRepositoryProvider, ioDispatcherProvider);
  }

  public static HomePilotApiGeneratorProvider newInstance(String wrcUrl, OkHttpClient okHttpClient,
      OkHttpClient localProbeTimeoutClient,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      CurrentSetupRepository currentSetupRepository,
      ConnectionSessionRepository connectionSessionRepository, CoroutineDispatcher ioDispatcher) {
    return new HomePilotApiGeneratorProvider(wrcUrl, okHttpClient, localProbeTimeoutClient, okHttpClientBuilderProvider, retrofitBuilderProvider, currentSetupRepository, connectionSessionRepository, ioDispatcher);
  }
}

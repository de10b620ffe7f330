/*
 * Creates HomePilotApiGeneratorProvider from an OkHttpClient, a source of OkHttpClient.Builder
 * objects, a Jackson ObjectMapper and a CurrentSetupRepository. get resolves three of these
 * dependencies once, but passes the builder dependency on still wrapped in its Provider. The
 * constructed object therefore decides when, and how often, to ask for a builder.
 */
package de.zennetor.hpfoundation.modules.network.generators;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.OkHttpClient.Builder;

public final class HomePilotApiGeneratorProvider_Factory implements Factory<HomePilotApiGeneratorProvider> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Kept as a Provider rather than a value, because get forwards this field itself instead of
   * calling get on it.
   */
  private final Provider<Builder> okHttpClientBuilderProvider;

  private final Provider<ObjectMapper> jacksonProvider;

  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  public HomePilotApiGeneratorProvider_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Builder> okHttpClientBuilderProvider, Provider<ObjectMapper> jacksonProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.jacksonProvider = jacksonProvider;
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
  }

  /**
   * No builder is created here. For example, if the generator never asks for one, the builder
   * provider is never invoked.
   */
  @Override
  public HomePilotApiGeneratorProvider get() {
    return newInstance(okHttpClientProvider.get(), okHttpClientBuilderProvider, jacksonProvider.get(), currentSetupRepositoryProvider.get());
  }

  public static HomePilotApiGeneratorProvider_Factory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Builder> okHttpClientBuilderProvider, Provider<ObjectMapper> jacksonProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider) {
    return new HomePilotApiGeneratorProvider_Factory(okHttpClientProvider, okHttpClientBuilderProvider, jacksonProvider, currentSetupRepositoryProvider);
  }

  /**
   * Unlike the other parameters, this one is a Provider. A caller using this method directly must
   * therefore supply a source of builders, not a single Builder.
   */
  public static HomePilotApiGeneratorProvider newInstance(OkHttpClient okHttpClient,
      Provider<Builder> okHttpClientBuilderProvider, ObjectMapper jackson,
      CurrentSetupRepository currentSetupRepository) {
    return new HomePilotApiGeneratorProvider(okHttpClient, okHttpClientBuilderProvider, jackson, currentSetupRepository);
  }
}

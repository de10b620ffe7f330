/*
 * Supplies an AuthApi by taking a Retrofit instance from the provider and passing it to
 * NetworkModule.Companion.provideAuthApi. How that Retrofit is set up, including its base URL and
 * client, is decided by whatever supplies the provider, not here.
 */
package de.telreren.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.telreren.hpfoundation.modules.wrc.auth.AuthApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvideAuthApiFactory implements Factory<AuthApi> {
  private final Provider<Retrofit> wrcRetrofitAdapterProvider;

  public NetworkModule_Companion_ProvideAuthApiFactory(
      Provider<Retrofit> wrcRetrofitAdapterProvider) {
    this.wrcRetrofitAdapterProvider = wrcRetrofitAdapterProvider;
  }

  @Override
  public AuthApi get() {
    return provideAuthApi(wrcRetrofitAdapterProvider.get());
  }

  public static NetworkModule_Companion_ProvideAuthApiFactory create(
      Provider<Retrofit> wrcRetrofitAdapterProvider) {
    return new NetworkModule_Companion_ProvideAuthApiFactory(wrcRetrofitAdapterProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the companion method returns
   * null.
   */
  public static AuthApi provideAuthApi(Retrofit wrcRetrofitAdapter) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideAuthApi(wrcRetrofitAdapter));
  }
}

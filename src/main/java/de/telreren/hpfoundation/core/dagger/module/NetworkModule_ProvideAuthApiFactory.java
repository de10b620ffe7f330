/*
 * Builds AuthApi for the dependency graph from a Retrofit instance. On every call, get asks the
 * stored provider for Retrofit and passes it to NetworkModule.provideAuthApi, whose result is
 * checked for null. Because the factory holds a provider, create returns a new instance rather
 * than a shared one.
 */
package de.telreren.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.telreren.hpfoundation.modules.wrc.auth.AuthApi;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class NetworkModule_ProvideAuthApiFactory implements Factory<AuthApi> {
  private final Provider<Retrofit> wrcRetrofitAdapterProvider;

  public NetworkModule_ProvideAuthApiFactory(Provider<Retrofit> wrcRetrofitAdapterProvider) {
    this.wrcRetrofitAdapterProvider = wrcRetrofitAdapterProvider;
  }

  @Override
  public AuthApi get() {
    return provideAuthApi(wrcRetrofitAdapterProvider.get());
  }

  public static NetworkModule_ProvideAuthApiFactory create(
      Provider<Retrofit> wrcRetrofitAdapterProvider) {
    return new NetworkModule_ProvideAuthApiFactory(wrcRetrofitAdapterProvider);
  }

  public static AuthApi provideAuthApi(Retrofit wrcRetrofitAdapter) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideAuthApi(wrcRetrofitAdapter));
  }
}

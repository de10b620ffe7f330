/*
 * Supplies the WrcApi by passing a Retrofit instance to NetworkModule.Companion.provideWrcApi.
 * get() reads the Retrofit from its provider, and the static method checks the module's result for
 * null.
 */
package de.telreren.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.telreren.hpfoundation.modules.wrc.WrcApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvideWrcApiFactory implements Factory<WrcApi> {
  private final Provider<Retrofit> wrcRetrofitAdapterProvider;

  public NetworkModule_Companion_ProvideWrcApiFactory(
      Provider<Retrofit> wrcRetrofitAdapterProvider) {
    this.wrcRetrofitAdapterProvider = wrcRetrofitAdapterProvider;
  }

  @Override
  public WrcApi get() {
    // The Retrofit is looked up on every call, and the module method runs again each time.
    return provideWrcApi(wrcRetrofitAdapterProvider.get());
  }

  public static NetworkModule_Companion_ProvideWrcApiFactory create(
      Provider<Retrofit> wrcRetrofitAdapterProvider) {
    return new NetworkModule_Companion_ProvideWrcApiFactory(wrcRetrofitAdapterProvider);
  }

  public static WrcApi provideWrcApi(Retrofit wrcRetrofitAdapter) {
    // A null WrcApi from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideWrcApi(wrcRetrofitAdapter));
  }
}

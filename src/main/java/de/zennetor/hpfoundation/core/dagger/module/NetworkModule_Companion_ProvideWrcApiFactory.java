/*
 * Supplies WrcApi. get() resolves the Retrofit held as wrcRetrofitAdapterProvider and passes it to
 * NetworkModule.Companion.provideWrcApi, then null-checks the result before returning it.
 */
package de.zennetor.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zennetor.hpfoundation.modules.wrc.WrcApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvideWrcApiFactory implements Factory<WrcApi> {
  /**
   * The only state; it is asked for a Retrofit on every get().
   */
  private final Provider<Retrofit> wrcRetrofitAdapterProvider;

  public NetworkModule_Companion_ProvideWrcApiFactory(
      Provider<Retrofit> wrcRetrofitAdapterProvider) {
    this.wrcRetrofitAdapterProvider = wrcRetrofitAdapterProvider;
  }

  @Override
  public WrcApi get() {
    return provideWrcApi(wrcRetrofitAdapterProvider.get());
  }

  public static NetworkModule_Companion_ProvideWrcApiFactory create(
      Provider<Retrofit> wrcRetrofitAdapterProvider) {
    return new NetworkModule_Companion_ProvideWrcApiFactory(wrcRetrofitAdapterProvider);
  }

  public static WrcApi provideWrcApi(Retrofit wrcRetrofitAdapter) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideWrcApi(wrcRetrofitAdapter));
  }
}

/*
 * Turns a Retrofit instance into the WrcApi interface for injection. get() resolves the Retrofit
 * provider and passes it to NetworkModule.provideWrcApi, whose null result becomes an exception.
 */
package de.zennetor.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.zennetor.hpfoundation.modules.wrc.WrcApi;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class NetworkModule_ProvideWrcApiFactory implements Factory<WrcApi> {
  /**
   * Its Retrofit type matches the output of NetworkModule_ProvideWrcRetrofitAdapterFactory; which
   * instance arrives is set by the caller of create().
   */
  private final Provider<Retrofit> wrcRetrofitAdapterProvider;

  public NetworkModule_ProvideWrcApiFactory(Provider<Retrofit> wrcRetrofitAdapterProvider) {
    this.wrcRetrofitAdapterProvider = wrcRetrofitAdapterProvider;
  }

  @Override
  public WrcApi get() {
    return provideWrcApi(wrcRetrofitAdapterProvider.get());
  }

  public static NetworkModule_ProvideWrcApiFactory create(
      Provider<Retrofit> wrcRetrofitAdapterProvider) {
    return new NetworkModule_ProvideWrcApiFactory(wrcRetrofitAdapterProvider);
  }

  public static WrcApi provideWrcApi(Retrofit wrcRetrofitAdapter) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideWrcApi(wrcRetrofitAdapter));
  }
}

/*
 * Turns a Retrofit instance into the RdmFirebasePushMessageApi interface for injection via
 * NetworkModule.provideRdmFirebasePushApi. It takes its Retrofit from a provider named for wrc,
 * the same field name NetworkModule_ProvideWrcApiFactory uses, and rejects a null API.
 */
package de.zennetor.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.zennetor.hpfoundation.modules.push.RdmFirebasePushMessageApi;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class NetworkModule_ProvideRdmFirebasePushApiFactory implements Factory<RdmFirebasePushMessageApi> {
  private final Provider<Retrofit> wrcRetrofitAdapterProvider;

  public NetworkModule_ProvideRdmFirebasePushApiFactory(
      Provider<Retrofit> wrcRetrofitAdapterProvider) {
    this.wrcRetrofitAdapterProvider = wrcRetrofitAdapterProvider;
  }

  @Override
  public RdmFirebasePushMessageApi get() {
    // The Retrofit provider is resolved on each get(), before the module method is called.
    return provideRdmFirebasePushApi(wrcRetrofitAdapterProvider.get());
  }

  public static NetworkModule_ProvideRdmFirebasePushApiFactory create(
      Provider<Retrofit> wrcRetrofitAdapterProvider) {
    return new NetworkModule_ProvideRdmFirebasePushApiFactory(wrcRetrofitAdapterProvider);
  }

  public static RdmFirebasePushMessageApi provideRdmFirebasePushApi(Retrofit wrcRetrofitAdapter) {
    // Throws on a null result rather than injecting it.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideRdmFirebasePushApi(wrcRetrofitAdapter));
  }
}

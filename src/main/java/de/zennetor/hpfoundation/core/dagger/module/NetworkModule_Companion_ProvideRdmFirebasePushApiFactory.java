/*
 * Supplies RdmFirebasePushMessageApi. get() resolves the Retrofit held as
 * wrcRetrofitAdapterProvider and passes it to NetworkModule.Companion.provideRdmFirebasePushApi,
 * returning the null-checked result; nothing is cached here.
 */
package de.zennetor.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zennetor.hpfoundation.modules.push.RdmFirebasePushMessageApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvideRdmFirebasePushApiFactory implements Factory<RdmFirebasePushMessageApi> {
  /**
   * The only input. It is queried on each get(), and which Retrofit binding it wraps is set by
   * whoever calls create or the constructor.
   */
  private final Provider<Retrofit> wrcRetrofitAdapterProvider;

  public NetworkModule_Companion_ProvideRdmFirebasePushApiFactory(
      Provider<Retrofit> wrcRetrofitAdapterProvider) {
    this.wrcRetrofitAdapterProvider = wrcRetrofitAdapterProvider;
  }

  @Override
  public RdmFirebasePushMessageApi get() {
    return provideRdmFirebasePushApi(wrcRetrofitAdapterProvider.get());
  }

  public static NetworkModule_Companion_ProvideRdmFirebasePushApiFactory create(
      Provider<Retrofit> wrcRetrofitAdapterProvider) {
    return new NetworkModule_Companion_ProvideRdmFirebasePushApiFactory(wrcRetrofitAdapterProvider);
  }

  public static RdmFirebasePushMessageApi provideRdmFirebasePushApi(Retrofit wrcRetrofitAdapter) {
    // A null API from the module becomes a NullPointerException rather than a null injected value.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideRdmFirebasePushApi(wrcRetrofitAdapter));
  }
}

/*
 * Builds the RdmFirebasePushMessageApi from a Retrofit instance. get() reads the Retrofit from its
 * provider, and the static method passes it to NetworkModule.Companion.provideRdmFirebasePushApi
 * and checks the result for null.
 */
package de.telreren.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.telreren.hpfoundation.modules.push.RdmFirebasePushMessageApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvideRdmFirebasePushApiFactory implements Factory<RdmFirebasePushMessageApi> {
  /**
   * Resolved only inside get(), so constructing this factory does not create a Retrofit.
   */
  private final Provider<Retrofit> wrcRetrofitAdapterProvider;

  public NetworkModule_Companion_ProvideRdmFirebasePushApiFactory(
      Provider<Retrofit> wrcRetrofitAdapterProvider) {
    this.wrcRetrofitAdapterProvider = wrcRetrofitAdapterProvider;
  }

  @Override
  public RdmFirebasePushMessageApi get() {
    // Each call fetches the Retrofit and asks the module again; no API instance is kept here.
    return provideRdmFirebasePushApi(wrcRetrofitAdapterProvider.get());
  }

  public static NetworkModule_Companion_ProvideRdmFirebasePushApiFactory create(
      Provider<Retrofit> wrcRetrofitAdapterProvider) {
    return new NetworkModule_Companion_ProvideRdmFirebasePushApiFactory(wrcRetrofitAdapterProvider);
  }

  public static RdmFirebasePushMessageApi provideRdmFirebasePushApi(Retrofit wrcRetrofitAdapter) {
    // A null API from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideRdmFirebasePushApi(wrcRetrofitAdapter));
  }
}

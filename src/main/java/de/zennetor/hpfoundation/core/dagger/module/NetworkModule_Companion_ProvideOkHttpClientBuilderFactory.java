/*
 * Assembles an OkHttpClient.Builder from six injected inputs: an ObjectMapper, a
 * ResponseCodeInterceptor, an ApplyAuthTokenInterceptor, a RefreshAuthTokenAuthenticator, a
 * device-name string and a HomePilotDiscoveryDns. The factory only stores providers. get()
 * resolves all six at call time and hands them, in that order, to
 * NetworkModule.Companion.provideOkHttpClientBuilder, whose result must be non-null. Nothing is
 * cached here, so each get() returns whatever the module method yields for freshly resolved
 * inputs.
 */
package de.zennetor.hpfoundation.core.dagger.module;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zennetor.hpfoundation.modules.network.dns.HomePilotDiscoveryDns;
import de.zennetor.hpfoundation.modules.wrc.auth.interceptors.ApplyAuthTokenInterceptor;
import de.zennetor.hpfoundation.modules.wrc.auth.interceptors.RefreshAuthTokenAuthenticator;
import de.zennetor.hpfoundation.modules.wrc.auth.interceptors.ResponseCodeInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_Companion_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<ResponseCodeInterceptor> responseCodeInterceptorProvider;

  private final Provider<ApplyAuthTokenInterceptor> applyAuthTokenInterceptorProvider;

  private final Provider<RefreshAuthTokenAuthenticator> refreshAuthTokenAuthenticatorProvider;

  /**
   * Resolved on each get() and passed through unchanged as the deviceName argument.
   */
  private final Provider<String> deviceNameProvider;

  private final Provider<HomePilotDiscoveryDns> homePilotDnsProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public NetworkModule_Companion_ProvideOkHttpClientBuilderFactory(
      Provider<ObjectMapper> mapperProvider,
      Provider<ResponseCodeInterceptor> responseCodeInterceptorProvider,
      Provider<ApplyAuthTokenInterceptor> applyAuthTokenInterceptorProvider,
      Provider<RefreshAuthTokenAuthenticator> refreshAuthTokenAuthenticatorProvider,
      Provider<String> deviceNameProvider,
      Provider<HomePilotDiscoveryDns> homePilotDnsProvider) {
    this.mapperProvider = mapperProvider;
    this.responseCodeInterceptorProvider = responseCodeInterceptorProvider;
    this.applyAuthTokenInterceptorProvider = applyAuthTokenInterceptorProvider;
    this.refreshAuthTokenAuthenticatorProvider = refreshAuthTokenAuthenticatorProvider;
    this.deviceNameProvider = deviceNameProvider;
    this.homePilotDnsProvider = homePilotDnsProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Providers are resolved left to right, mapper first and DNS last. A failure in any of them
    // aborts the call before the module method runs.
    return provideOkHttpClientBuilder(mapperProvider.get(), responseCodeInterceptorProvider.get(), applyAuthTokenInterceptorProvider.get(), refreshAuthTokenAuthenticatorProvider.get(), deviceNameProvider.get(), homePilotDnsProvider.get());
  }

  public static NetworkModule_Companion_ProvideOkHttpClientBuilderFactory create(
      Provider<ObjectMapper> mapperProvider,
      Provider<ResponseCodeInterceptor> responseCodeInterceptorProvider,
      Provider<ApplyAuthTokenInterceptor> applyAuthTokenInterceptorProvider,
      Provider<RefreshAuthTokenAuthenticator> refreshAuthTokenAuthenticatorProvider,
      Provider<String> deviceNameProvider, Provider<HomePilotDiscoveryDns> homePilotDnsProvider) {
    // All six provider types are distinct, so a misordered argument list does not compile.
    return new NetworkModule_Companion_ProvideOkHttpClientBuilderFactory(mapperProvider, responseCodeInterceptorProvider, applyAuthTokenInterceptorProvider, refreshAuthTokenAuthenticatorProvider, deviceNameProvider, homePilotDnsProvider);
  }

  public static OkHttpClient.Builder provideOkHttpClientBuilder(ObjectMapper mapper,
      ResponseCodeInterceptor responseCodeInterceptor,
      ApplyAuthTokenInterceptor applyAuthTokenInterceptor,
      RefreshAuthTokenAuthenticator refreshAuthTokenAuthenticator, String deviceName,
      HomePilotDiscoveryDns homePilotDns) {
    // checkNotNullFromProvides turns a null builder from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideOkHttpClientBuilder(mapper, responseCodeInterceptor, applyAuthTokenInterceptor, refreshAuthTokenAuthenticator, deviceName, homePilotDns));
  }
}

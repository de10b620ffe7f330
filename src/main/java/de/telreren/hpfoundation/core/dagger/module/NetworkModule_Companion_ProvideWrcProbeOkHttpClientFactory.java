/*
 * Supplies a second OkHttpClient, through NetworkModule.Companion.provideWrcProbeOkHttpClient. It
 * takes the same eight inputs as the plain client factory: mapper, response-code interceptor,
 * auth-token interceptor, token authenticator, device name, application name, app version and
 * discovery DNS. get() resolves the providers and forwards them to the static
 * provideWrcProbeOkHttpClient, which can also be called directly. Both paths reject a null client.
 * Only the module method called differs from the plain client factory, so any difference between
 * the two clients comes from the module.
 */
package de.telreren.hpfoundation.core.dagger.module;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.telreren.hpfoundation.common.Version;
import de.telreren.hpfoundation.modules.network.dns.HomePilotDiscoveryDns;
import de.telreren.hpfoundation.modules.wrc.auth.interceptors.ApplyAuthTokenInterceptor;
import de.telreren.hpfoundation.modules.wrc.auth.interceptors.RefreshAuthTokenAuthenticator;
import de.telreren.hpfoundation.modules.wrc.auth.interceptors.ResponseCodeInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_Companion_ProvideWrcProbeOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Holds providers, not values, so nothing is resolved until get().
   */
  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<ResponseCodeInterceptor> responseCodeInterceptorProvider;

  private final Provider<ApplyAuthTokenInterceptor> applyAuthTokenInterceptorProvider;

  private final Provider<RefreshAuthTokenAuthenticator> refreshAuthTokenAuthenticatorProvider;

  /**
   * Shares its type with applicationNameProvider. Swapping the two in the constructor or in create
   * still compiles, but would pass the application name where the device name is expected.
   */
  private final Provider<String> deviceNameProvider;

  private final Provider<String> applicationNameProvider;

  private final Provider<Version> appVersionProvider;

  private final Provider<HomePilotDiscoveryDns> homePilotDnsProvider;

  public NetworkModule_Companion_ProvideWrcProbeOkHttpClientFactory(
      Provider<ObjectMapper> mapperProvider,
      Provider<ResponseCodeInterceptor> responseCodeInterceptorProvider,
      Provider<ApplyAuthTokenInterceptor> applyAuthTokenInterceptorProvider,
      Provider<RefreshAuthTokenAuthenticator> refreshAuthTokenAuthenticatorProvider,
      Provider<String> deviceNameProvider, Provider<String> applicationNameProvider,
      Provider<Version> appVersionProvider, Provider<HomePilotDiscoveryDns> homePilotDnsProvider) {
    this.mapperProvider = mapperProvider;
    this.responseCodeInterceptorProvider = responseCodeInterceptorProvider;
    this.applyAuthTokenInterceptorProvider = applyAuthTokenInterceptorProvider;
    this.refreshAuthTokenAuthenticatorProvider = refreshAuthTokenAuthenticatorProvider;
    this.deviceNameProvider = deviceNameProvider;
    this.applicationNameProvider = applicationNameProvider;
    this.appVersionProvider = appVersionProvider;
    this.homePilotDnsProvider = homePilotDnsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are queried left to right in declaration order on every call. No client is cached
    // in this class.
    return provideWrcProbeOkHttpClient(mapperProvider.get(), responseCodeInterceptorProvider.get(), applyAuthTokenInterceptorProvider.get(), refreshAuthTokenAuthenticatorProvider.get(), deviceNameProvider.get(), applicationNameProvider.get(), appVersionProvider.get(), homePilotDnsProvider.get());
  }

  /**
   * Static factory method taking the same eight providers in the same order as the constructor.
   */
  public static NetworkModule_Companion_ProvideWrcProbeOkHttpClientFactory create(
      Provider<ObjectMapper> mapperProvider,
      Provider<ResponseCodeInterceptor> responseCodeInterceptorProvider,
      Provider<ApplyAuthTokenInterceptor> applyAuthTokenInterceptorProvider,
      Provider<RefreshAuthTokenAuthenticator> refreshAuthTokenAuthenticatorProvider,
      Provider<String> deviceNameProvider, Provider<String> applicationNameProvider,
      Provider<Version> appVersionProvider, Provider<HomePilotDiscoveryDns> homePilotDnsProvider) {
    return new NetworkModule_Companion_ProvideWrcProbeOkHttpClientFactory(mapperProvider, responseCodeInterceptorProvider, applyAuthTokenInterceptorProvider, refreshAuthTokenAuthenticatorProvider, deviceNameProvider, applicationNameProvider, appVersionProvider, homePilotDnsProvider);
  }

  public static OkHttpClient provideWrcProbeOkHttpClient(ObjectMapper mapper,
      ResponseCodeInterceptor responseCodeInterceptor,
      ApplyAuthTokenInterceptor applyAuthTokenInterceptor,
      RefreshAuthTokenAuthenticator refreshAuthTokenAuthenticator, String deviceName,
      String applicationName, Version appVersion, HomePilotDiscoveryDns homePilotDns) {
    // checkNotNullFromProvides throws NullPointerException on a null client from the module, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideWrcProbeOkHttpClient(mapper, responseCodeInterceptor, applyAuthTokenInterceptor, refreshAuthTokenAuthenticator, deviceName, applicationName, appVersion, homePilotDns));
  }
}

/*
 * Supplies an OkHttpClient for the local probe by gathering eight inputs and passing them to
 * NetworkModule.Companion.provideLocalProbeOkHttpClient. The inputs are a Jackson ObjectMapper, a
 * response code interceptor, an auth token interceptor, a token refresh authenticator, a device
 * name, an application name, a Version and a HomePilotDiscoveryDns. The constructor and create
 * take the providers in the same order. On each call, get() asks every provider once, left to
 * right, before the module method runs. No client is cached here, so every get() calls the module
 * method again.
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

public final class NetworkModule_Companion_ProvideLocalProbeOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<ResponseCodeInterceptor> responseCodeInterceptorProvider;

  private final Provider<ApplyAuthTokenInterceptor> applyAuthTokenInterceptorProvider;

  private final Provider<RefreshAuthTokenAuthenticator> refreshAuthTokenAuthenticatorProvider;

  /**
   * Device name and application name are both Provider<String>, and only their position in the
   * constructor keeps them apart. Swapping them compiles but passes each value in the other's
   * place.
   */
  private final Provider<String> deviceNameProvider;

  private final Provider<String> applicationNameProvider;

  private final Provider<Version> appVersionProvider;

  /**
   * The DNS resolver is passed through unchanged; how the client uses it for lookups is set inside
   * the module method.
   */
  private final Provider<HomePilotDiscoveryDns> homePilotDnsProvider;

  public NetworkModule_Companion_ProvideLocalProbeOkHttpClientFactory(
      Provider<ObjectMapper> mapperProvider,
      Provider<ResponseCodeInterceptor> responseCodeInterceptorProvider,
      Provider<ApplyAuthTokenInterceptor> applyAuthTokenInterceptorProvider,
      Provider<RefreshAuthTokenAuthenticator> refreshAuthTokenAuthenticatorProvider,
      Provider<String> deviceNameProvider, Provider<String> applicationNameProvider,
      Provider<Version> appVersionProvider,
      Provider<HomePilotDiscoveryDns> homePilotDnsProvider) {
    this.mapperProvider = mapperProvider;
    this.responseCodeInterceptorProvider = responseCodeInterceptorProvider;
    this.applyAuthTokenInterceptorProvider = applyAuthTokenInterceptorProvider;
    this.refreshAuthTokenAuthenticatorProvider = refreshAuthTokenAuthenticatorProvider;
    this.deviceNameProvider = deviceNameProvider;
    this.applicationNameProvider = applicationNameProvider;
    this.appVersionProvider = appVersionProvider;
    this.homePilotDnsProvider = homePilotDnsProvider;
  }

  /**
   * All eight providers are asked on every call because the module method takes concrete values
   * rather than providers, so each dependency is resolved even if the client ends up using it
   * lazily.
   */
  @Override
  public OkHttpClient get() {
    return provideLocalProbeOkHttpClient(mapperProvider.get(), responseCodeInterceptorProvider.get(), applyAuthTokenInterceptorProvider.get(), refreshAuthTokenAuthenticatorProvider.get(), deviceNameProvider.get(), applicationNameProvider.get(), appVersionProvider.get(), homePilotDnsProvider.get());
  }

  public static NetworkModule_Companion_ProvideLocalProbeOkHttpClientFactory create(
      Provider<ObjectMapper> mapperProvider,
      Provider<ResponseCodeInterceptor> responseCodeInterceptorProvider,
      Provider<ApplyAuthTokenInterceptor> applyAuthTokenInterceptorProvider,
      Provider<RefreshAuthTokenAuthenticator> refreshAuthTokenAuthenticatorProvider,
      Provider<String> deviceNameProvider, Provider<String> applicationNameProvider,
      Provider<Version> appVersionProvider,
      Provider<HomePilotDiscoveryDns> homePilotDnsProvider) {
    return new NetworkModule_Companion_ProvideLocalProbeOkHttpClientFactory(mapperProvider, responseCodeInterceptorProvider, applyAuthTokenInterceptorProvider, refreshAuthTokenAuthenticatorProvider, deviceNameProvider, applicationNameProvider, appVersionProvider, homePilotDnsProvider);
  }

  /**
   * Static, so the same module call can be made with values already in hand; a null client from
   * the companion throws NullPointerException.
   */
  public static OkHttpClient provideLocalProbeOkHttpClient(ObjectMapper mapper,
      ResponseCodeInterceptor responseCodeInterceptor,
      ApplyAuthTokenInterceptor applyAuthTokenInterceptor,
      RefreshAuthTokenAuthenticator refreshAuthTokenAuthenticator, String deviceName,
      String applicationName, Version appVersion, HomePilotDiscoveryDns homePilotDns) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideLocalProbeOkHttpClient(mapper, responseCodeInterceptor, applyAuthTokenInterceptor, refreshAuthTokenAuthenticator, deviceName, applicationName, appVersion, homePilotDns));
  }
}

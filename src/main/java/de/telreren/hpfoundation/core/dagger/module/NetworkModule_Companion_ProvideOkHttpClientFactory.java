/*
 * Supplies an OkHttpClient by gathering the mapper, the response-code and auth-token interceptors,
 * the token authenticator, the device and application names, the app version and the discovery
 * DNS. It hands all of them to NetworkModule.Companion.provideOkHttpClient. get() resolves the
 * providers and delegates to the static provideOkHttpClient, which callers holding ready values
 * may use directly. Either way, a null client from the module is rejected.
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

public final class NetworkModule_Companion_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Stored unresolved; every provider here is read only inside get().
   */
  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<ResponseCodeInterceptor> responseCodeInterceptorProvider;

  private final Provider<ApplyAuthTokenInterceptor> applyAuthTokenInterceptorProvider;

  private final Provider<RefreshAuthTokenAuthenticator> refreshAuthTokenAuthenticatorProvider;

  /**
   * This provider and applicationNameProvider have the same type, so their order in every
   * signature of this class is the only thing keeping the device name and the application name
   * apart.
   */
  private final Provider<String> deviceNameProvider;

  private final Provider<String> applicationNameProvider;

  private final Provider<Version> appVersionProvider;

  private final Provider<HomePilotDiscoveryDns> homePilotDnsProvider;

  public NetworkModule_Companion_ProvideOkHttpClientFactory(Provider<ObjectMapper> mapperProvider,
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
    // Arguments are evaluated left to right, so the providers are asked in declaration order. The
    // factory caches nothing, so every call reaches the module method again.
    return provideOkHttpClient(mapperProvider.get(), responseCodeInterceptorProvider.get(), applyAuthTokenInterceptorProvider.get(), refreshAuthTokenAuthenticatorProvider.get(), deviceNameProvider.get(), applicationNameProvider.get(), appVersionProvider.get(), homePilotDnsProvider.get());
  }

  /**
   * Builds the factory from the same eight providers, in the same order as the constructor.
   */
  public static NetworkModule_Companion_ProvideOkHttpClientFactory create(
      Provider<ObjectMapper> mapperProvider,
      Provider<ResponseCodeInterceptor> responseCodeInterceptorProvider,
      Provider<ApplyAuthTokenInterceptor> applyAuthTokenInterceptorProvider,
      Provider<RefreshAuthTokenAuthenticator> refreshAuthTokenAuthenticatorProvider,
      Provider<String> deviceNameProvider, Provider<String> applicationNameProvider,
      Provider<Version> appVersionProvider, Provider<HomePilotDiscoveryDns> homePilotDnsProvider) {
    return new NetworkModule_Companion_ProvideOkHttpClientFactory(mapperProvider, responseCodeInterceptorProvider, applyAuthTokenInterceptorProvider, refreshAuthTokenAuthenticatorProvider, deviceNameProvider, applicationNameProvider, appVersionProvider, homePilotDnsProvider);
  }

  public static OkHttpClient provideOkHttpClient(ObjectMapper mapper,
      ResponseCodeInterceptor responseCodeInterceptor,
      ApplyAuthTokenInterceptor applyAuthTokenInterceptor,
      RefreshAuthTokenAuthenticator refreshAuthTokenAuthenticator, String deviceName,
      String applicationName, Version appVersion, HomePilotDiscoveryDns homePilotDns) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideOkHttpClient(mapper, responseCodeInterceptor, applyAuthTokenInterceptor, refreshAuthTokenAuthenticator, deviceName, applicationName, appVersion, homePilotDns));
  }
}

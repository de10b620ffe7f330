/*
 * Supplies a second OkHttpClient, obtained from NetworkModule.provideWrcProbeOkHttpClient, with
 * the same eight inputs the plain client factory takes: ObjectMapper, the two auth interceptors,
 * the refresh authenticator, two name strings, the app Version and a DNS resolver. Any difference
 * between this client and the one from provideOkHttpClient comes only from the module methods,
 * since both factories forward identical arguments. get() resolves all providers on every call and
 * passes them to the static provideWrcProbeOkHttpClient, which null-checks the result. No instance
 * is held here.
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

@SuppressWarnings("ALL")
public final class NetworkModule_ProvideWrcProbeOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<ResponseCodeInterceptor> responseCodeInterceptorProvider;

  private final Provider<ApplyAuthTokenInterceptor> applyAuthTokenInterceptorProvider;

  private final Provider<RefreshAuthTokenAuthenticator> refreshAuthTokenAuthenticatorProvider;

  /**
   * deviceNameProvider sits directly before applicationNameProvider and both are Provider<String>;
   * keeping that order everywhere is the only thing that stops the two names being exchanged.
   */
  private final Provider<String> deviceNameProvider;

  private final Provider<String> applicationNameProvider;

  private final Provider<Version> appVersionProvider;

  private final Provider<HomePilotDiscoveryDns> homePilotDnsProvider;

  public NetworkModule_ProvideWrcProbeOkHttpClientFactory(Provider<ObjectMapper> mapperProvider,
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
    // The argument list follows the parameter order of provideWrcProbeOkHttpClient exactly; every
    // provider is asked anew on each call, so unscoped dependencies are created once per client.
    return provideWrcProbeOkHttpClient(mapperProvider.get(), responseCodeInterceptorProvider.get(), applyAuthTokenInterceptorProvider.get(), refreshAuthTokenAuthenticatorProvider.get(), deviceNameProvider.get(), applicationNameProvider.get(), appVersionProvider.get(), homePilotDnsProvider.get());
  }

  /**
   * Hands the eight providers to the constructor unchanged and in the same order; the component
   * calls this when it wires the graph.
   */
  public static NetworkModule_ProvideWrcProbeOkHttpClientFactory create(
      Provider<ObjectMapper> mapperProvider,
      Provider<ResponseCodeInterceptor> responseCodeInterceptorProvider,
      Provider<ApplyAuthTokenInterceptor> applyAuthTokenInterceptorProvider,
      Provider<RefreshAuthTokenAuthenticator> refreshAuthTokenAuthenticatorProvider,
      Provider<String> deviceNameProvider, Provider<String> applicationNameProvider,
      Provider<Version> appVersionProvider, Provider<HomePilotDiscoveryDns> homePilotDnsProvider) {
    return new NetworkModule_ProvideWrcProbeOkHttpClientFactory(mapperProvider, responseCodeInterceptorProvider, applyAuthTokenInterceptorProvider, refreshAuthTokenAuthenticatorProvider, deviceNameProvider, applicationNameProvider, appVersionProvider, homePilotDnsProvider);
  }

  public static OkHttpClient provideWrcProbeOkHttpClient(ObjectMapper mapper,
      ResponseCodeInterceptor responseCodeInterceptor,
      ApplyAuthTokenInterceptor applyAuthTokenInterceptor,
      RefreshAuthTokenAuthenticator refreshAuthTokenAuthenticator, String deviceName,
      String applicationName, Version appVersion, HomePilotDiscoveryDns homePilotDns) {
    // A null client from the module is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideWrcProbeOkHttpClient(mapper, responseCodeInterceptor, applyAuthTokenInterceptor, refreshAuthTokenAuthenticator, deviceName, applicationName, appVersion, homePilotDns));
  }
}

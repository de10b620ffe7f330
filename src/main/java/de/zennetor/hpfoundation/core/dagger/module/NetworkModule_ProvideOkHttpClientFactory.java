/*
 * Produces the OkHttpClient itself for injection. It takes the same six inputs as
 * NetworkModule_ProvideOkHttpClientBuilderFactory, in the same order, but delegates to
 * NetworkModule.provideOkHttpClient instead. get() resolves every provider on each call and passes
 * the results straight through, and a null client from the module ends in an exception. Its output
 * type matches the Provider<OkHttpClient> that both Retrofit adapter factories take.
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

@SuppressWarnings("ALL")
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<ResponseCodeInterceptor> responseCodeInterceptorProvider;

  private final Provider<ApplyAuthTokenInterceptor> applyAuthTokenInterceptorProvider;

  private final Provider<RefreshAuthTokenAuthenticator> refreshAuthTokenAuthenticatorProvider;

  /**
   * Only forwarded; nothing here checks that the String is non-empty or what it contains.
   */
  private final Provider<String> deviceNameProvider;

  private final Provider<HomePilotDiscoveryDns> homePilotDnsProvider;

  /**
   * Only stores the providers and resolves nothing until get(), so a failing provider fails at
   * first use rather than at construction.
   */
  public NetworkModule_ProvideOkHttpClientFactory(Provider<ObjectMapper> mapperProvider,
      Provider<ResponseCodeInterceptor> responseCodeInterceptorProvider,
      Provider<ApplyAuthTokenInterceptor> applyAuthTokenInterceptorProvider,
      Provider<RefreshAuthTokenAuthenticator> refreshAuthTokenAuthenticatorProvider,
      Provider<String> deviceNameProvider, Provider<HomePilotDiscoveryDns> homePilotDnsProvider) {
    this.mapperProvider = mapperProvider;
    this.responseCodeInterceptorProvider = responseCodeInterceptorProvider;
    this.applyAuthTokenInterceptorProvider = applyAuthTokenInterceptorProvider;
    this.refreshAuthTokenAuthenticatorProvider = refreshAuthTokenAuthenticatorProvider;
    this.deviceNameProvider = deviceNameProvider;
    this.homePilotDnsProvider = homePilotDnsProvider;
  }

  @Override
  public OkHttpClient get() {
    // All six providers are called before the module method, left to right; if one throws, the
    // remaining ones are not called.
    return provideOkHttpClient(mapperProvider.get(), responseCodeInterceptorProvider.get(), applyAuthTokenInterceptorProvider.get(), refreshAuthTokenAuthenticatorProvider.get(), deviceNameProvider.get(), homePilotDnsProvider.get());
  }

  /**
   * Same as calling the constructor; lets callers avoid new.
   */
  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<ObjectMapper> mapperProvider,
      Provider<ResponseCodeInterceptor> responseCodeInterceptorProvider,
      Provider<ApplyAuthTokenInterceptor> applyAuthTokenInterceptorProvider,
      Provider<RefreshAuthTokenAuthenticator> refreshAuthTokenAuthenticatorProvider,
      Provider<String> deviceNameProvider, Provider<HomePilotDiscoveryDns> homePilotDnsProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(mapperProvider, responseCodeInterceptorProvider, applyAuthTokenInterceptorProvider, refreshAuthTokenAuthenticatorProvider, deviceNameProvider, homePilotDnsProvider);
  }

  /**
   * Lets callers with concrete instances build the client without providers or a factory object.
   */
  public static OkHttpClient provideOkHttpClient(ObjectMapper mapper,
      ResponseCodeInterceptor responseCodeInterceptor,
      ApplyAuthTokenInterceptor applyAuthTokenInterceptor,
      RefreshAuthTokenAuthenticator refreshAuthTokenAuthenticator, String deviceName,
      HomePilotDiscoveryDns homePilotDns) {
    // Fails with an exception when the module hands back null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideOkHttpClient(mapper, responseCodeInterceptor, applyAuthTokenInterceptor, refreshAuthTokenAuthenticator, deviceName, homePilotDns));
  }
}

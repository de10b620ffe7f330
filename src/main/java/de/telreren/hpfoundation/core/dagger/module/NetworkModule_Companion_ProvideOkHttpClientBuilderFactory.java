/*
 * Supplies an OkHttp client builder by collecting eight dependencies and passing them to
 * NetworkModule.Companion.provideOkHttpClientBuilder. The constructor and create only store
 * providers, so nothing is resolved until get() runs. get() reads every provider in parameter
 * order and forwards the values to the static provideOkHttpClientBuilder. That static method can
 * also be called directly with values already in hand, and both paths end in the same null check
 * on the module's result.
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

public final class NetworkModule_Companion_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  /**
   * Providers are held instead of values, so each dependency is looked up only when get() is
   * called, not when the factory is built.
   */
  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<ResponseCodeInterceptor> responseCodeInterceptorProvider;

  private final Provider<ApplyAuthTokenInterceptor> applyAuthTokenInterceptorProvider;

  private final Provider<RefreshAuthTokenAuthenticator> refreshAuthTokenAuthenticatorProvider;

  /**
   * deviceNameProvider and applicationNameProvider are both Provider<String>, so the compiler
   * cannot catch the two being swapped. The constructor, create and the static method all take the
   * device name before the application name.
   */
  private final Provider<String> deviceNameProvider;

  private final Provider<String> applicationNameProvider;

  private final Provider<Version> appVersionProvider;

  private final Provider<HomePilotDiscoveryDns> homePilotDnsProvider;

  public NetworkModule_Companion_ProvideOkHttpClientBuilderFactory(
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
  public OkHttpClient.Builder get() {
    // Each call resolves all eight providers again, left to right, and calls the module method
    // again. This class stores no builder between calls.
    return provideOkHttpClientBuilder(mapperProvider.get(), responseCodeInterceptorProvider.get(), applyAuthTokenInterceptorProvider.get(), refreshAuthTokenAuthenticatorProvider.get(), deviceNameProvider.get(), applicationNameProvider.get(), appVersionProvider.get(), homePilotDnsProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same argument order, so call sites need not
   * use new.
   */
  public static NetworkModule_Companion_ProvideOkHttpClientBuilderFactory create(
      Provider<ObjectMapper> mapperProvider,
      Provider<ResponseCodeInterceptor> responseCodeInterceptorProvider,
      Provider<ApplyAuthTokenInterceptor> applyAuthTokenInterceptorProvider,
      Provider<RefreshAuthTokenAuthenticator> refreshAuthTokenAuthenticatorProvider,
      Provider<String> deviceNameProvider, Provider<String> applicationNameProvider,
      Provider<Version> appVersionProvider, Provider<HomePilotDiscoveryDns> homePilotDnsProvider) {
    return new NetworkModule_Companion_ProvideOkHttpClientBuilderFactory(mapperProvider, responseCodeInterceptorProvider, applyAuthTokenInterceptorProvider, refreshAuthTokenAuthenticatorProvider, deviceNameProvider, applicationNameProvider, appVersionProvider, homePilotDnsProvider);
  }

  public static OkHttpClient.Builder provideOkHttpClientBuilder(ObjectMapper mapper,
      ResponseCodeInterceptor responseCodeInterceptor,
      ApplyAuthTokenInterceptor applyAuthTokenInterceptor,
      RefreshAuthTokenAuthenticator refreshAuthTokenAuthenticator, String deviceName,
      String applicationName, Version appVersion, HomePilotDiscoveryDns homePilotDns) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // no null builder leaves this method.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideOkHttpClientBuilder(mapper, responseCodeInterceptor, applyAuthTokenInterceptor, refreshAuthTokenAuthenticator, deviceName, applicationName, appVersion, homePilotDns));
  }
}

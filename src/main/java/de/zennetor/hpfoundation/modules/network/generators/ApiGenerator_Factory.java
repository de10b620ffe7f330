/*
 * Assembles ApiGenerator from five collaborators: an OkHttpClient, a Jackson ObjectMapper, a
 * NetworkConnectivityMonitor, a FeedbackBroadcaster and a ShouldReattemptRequestUseCase. Providers
 * for all five are stored at construction, and none is touched until get runs, which resolves each
 * one and hands the values to newInstance. create and the public constructor are equivalent ways
 * to obtain the factory, while newInstance skips providers entirely for callers that already hold
 * the objects.
 */
package de.zennetor.hpfoundation.modules.network.generators;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import de.zennetor.hpfoundation.modules.feedback.FeedbackBroadcaster;
import de.zennetor.hpfoundation.modules.network.NetworkConnectivityMonitor;
import de.zennetor.hpfoundation.modules.network.generators.domain.ShouldReattemptRequestUseCase;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiGenerator_Factory implements Factory<ApiGenerator> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ObjectMapper> jacksonProvider;

  private final Provider<NetworkConnectivityMonitor> networkMonitorProvider;

  private final Provider<FeedbackBroadcaster> feedbackBroadcasterProvider;

  private final Provider<ShouldReattemptRequestUseCase> shouldReattemptRequestUseCaseProvider;

  public ApiGenerator_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> jacksonProvider,
      Provider<NetworkConnectivityMonitor> networkMonitorProvider,
      Provider<FeedbackBroadcaster> feedbackBroadcasterProvider,
      Provider<ShouldReattemptRequestUseCase> shouldReattemptRequestUseCaseProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.jacksonProvider = jacksonProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.feedbackBroadcasterProvider = feedbackBroadcasterProvider;
    this.shouldReattemptRequestUseCaseProvider = shouldReattemptRequestUseCaseProvider;
  }

  /**
   * Resolves the five providers in order, from OkHttpClient through the retry use case, and passes
   * them by position to the ApiGenerator constructor. If any provider throws, the earlier ones
   * have already been resolved but no ApiGenerator is created.
   */
  @Override
  public ApiGenerator get() {
    return newInstance(okHttpClientProvider.get(), jacksonProvider.get(), networkMonitorProvider.get(), feedbackBroadcasterProvider.get(), shouldReattemptRequestUseCaseProvider.get());
  }

  public static ApiGenerator_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> jacksonProvider,
      Provider<NetworkConnectivityMonitor> networkMonitorProvider,
      Provider<FeedbackBroadcaster> feedbackBroadcasterProvider,
      Provider<ShouldReattemptRequestUseCase> shouldReattemptRequestUseCaseProvider) {
    return new ApiGenerator_Factory(okHttpClientProvider, jacksonProvider, networkMonitorProvider, feedbackBroadcasterProvider, shouldReattemptRequestUseCaseProvider);
  }

  /**
   * The parameter order mirrors the ApiGenerator constructor one for one. Adding a dependency
   * there means adding it here, in get, in create and in the constructor of this factory.
   */
  public static ApiGenerator newInstance(OkHttpClient okHttpClient, ObjectMapper jackson,
      NetworkConnectivityMonitor networkMonitor, FeedbackBroadcaster feedbackBroadcaster,
      ShouldReattemptRequestUseCase shouldReattemptRequestUseCase) {
    return new ApiGenerator(okHttpClient, jackson, networkMonitor, feedbackBroadcaster, shouldReattemptRequestUseCase);
  }
}

/*
 * Supplies an OkHttpClient with no inputs via NetworkModule.provideBareOkHttpClient, called on the
 * module itself rather than its Companion. One shared stateless factory instance asks the module
 * again on every get().
 */
package de.zennetor.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideBareOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideBareOkHttpClient();
  }

  public static NetworkModule_ProvideBareOkHttpClientFactory create() {
    // Returns the same instance each time; it is created on first use of InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideBareOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideBareOkHttpClient());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideBareOkHttpClientFactory INSTANCE = new NetworkModule_ProvideBareOkHttpClientFactory();
  }
}

/*
 * Supplies an OkHttpClient that needs no inputs by delegating to
 * NetworkModule.Companion.provideBareOkHttpClient. One stateless factory instance is shared, and
 * get() asks the module again on every call, with no caching in this class.
 */
package de.zennetor.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_Companion_ProvideBareOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideBareOkHttpClient();
  }

  public static NetworkModule_Companion_ProvideBareOkHttpClientFactory create() {
    // Returns the same instance on every call; it is created the first time InstanceHolder is
    // used.
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideBareOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideBareOkHttpClient());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_Companion_ProvideBareOkHttpClientFactory INSTANCE = new NetworkModule_Companion_ProvideBareOkHttpClientFactory();
  }
}

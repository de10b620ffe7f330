/*
 * Builds PicassoWrapper instances for Dagger from an Application provider and an OkHttpClient
 * provider. get() pulls a fresh value from each provider on every call and hands them to
 * newInstance, so any reuse of the wrapper comes from how the graph scopes this binding, not from
 * this class.
 */
package de.zennetor.hpfoundation.common;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

@SuppressWarnings("ALL")
public final class PicassoWrapper_Factory implements Factory<PicassoWrapper> {
  private final Provider<Application> contextProvider;

  private final Provider<OkHttpClient> clientProvider;

  public PicassoWrapper_Factory(Provider<Application> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public PicassoWrapper get() {
    // Providers are read in constructor-argument order, context first and then client.
    return newInstance(contextProvider.get(), clientProvider.get());
  }

  public static PicassoWrapper_Factory create(Provider<Application> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    return new PicassoWrapper_Factory(contextProvider, clientProvider);
  }

  public static PicassoWrapper newInstance(Application context, OkHttpClient client) {
    return new PicassoWrapper(context, client);
  }
}

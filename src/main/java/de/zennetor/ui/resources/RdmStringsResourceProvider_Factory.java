/*
 * Builds RdmStringsResourceProvider instances, passing the Application in as their context. get
 * resolves the Application provider on each call and hands it to newInstance, which calls the
 * constructor; create wraps the given provider in a new factory every time.
 */
package de.zennetor.ui.resources;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for RdmStringsResourceProvider, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RdmStringsResourceProvider_Factory implements Factory<RdmStringsResourceProvider> {
  private final Provider<Application> contextProvider;

  public RdmStringsResourceProvider_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RdmStringsResourceProvider get() {
    return newInstance(contextProvider.get());
  }

  public static RdmStringsResourceProvider_Factory create(Provider<Application> contextProvider) {
    return new RdmStringsResourceProvider_Factory(contextProvider);
  }

  public static RdmStringsResourceProvider newInstance(Application context) {
    return new RdmStringsResourceProvider(context);
  }
}

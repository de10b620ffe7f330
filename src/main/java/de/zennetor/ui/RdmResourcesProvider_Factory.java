/*
 * Builds RdmResourcesProvider for injection from two providers, one for strings and one for
 * drawables. create only wraps the two providers without calling them. get asks both at call time
 * and passes the results to newInstance, which is the bare constructor call for callers that
 * already hold the two objects.
 */
package de.zennetor.ui;

import dagger.internal.Factory;
import de.zennetor.ui.resources.RdmDrawableResourceProvider;
import de.zennetor.ui.resources.RdmStringsResourceProvider;
import javax.inject.Provider;

/**
 * Dagger factory for RdmResourcesProvider, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RdmResourcesProvider_Factory implements Factory<RdmResourcesProvider> {
  private final Provider<RdmStringsResourceProvider> stringsProvider;

  private final Provider<RdmDrawableResourceProvider> drawablesProvider;

  public RdmResourcesProvider_Factory(Provider<RdmStringsResourceProvider> stringsProvider,
      Provider<RdmDrawableResourceProvider> drawablesProvider) {
    this.stringsProvider = stringsProvider;
    this.drawablesProvider = drawablesProvider;
  }

  @Override
  public RdmResourcesProvider get() {
    // Strings first, matching the constructor's parameter order. Nothing is cached here, so each
    // call yields a new RdmResourcesProvider.
    return newInstance(stringsProvider.get(), drawablesProvider.get());
  }

  public static RdmResourcesProvider_Factory create(
      Provider<RdmStringsResourceProvider> stringsProvider,
      Provider<RdmDrawableResourceProvider> drawablesProvider) {
    return new RdmResourcesProvider_Factory(stringsProvider, drawablesProvider);
  }

  public static RdmResourcesProvider newInstance(RdmStringsResourceProvider stringsProvider,
      RdmDrawableResourceProvider drawablesProvider) {
    return new RdmResourcesProvider(stringsProvider, drawablesProvider);
  }
}

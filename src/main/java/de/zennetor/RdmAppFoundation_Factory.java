/*
 * Builds RdmAppFoundation objects for Dagger from nine providers held in final fields and set
 * once, in the constructor or in create. Each get() call asks every provider for a value and
 * passes the values to newInstance, in the order of the RdmAppFoundation constructor parameters.
 * newInstance can also be called directly with ready values, which skips the providers. The
 * factory keeps no state beyond the providers, so repeated get() calls are independent.
 */
package de.zennetor;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import de.zennetor.ui.RdmResourcesProvider;
import de.zennetor.widget.RdmWidgetHelper;
import de.telreren.hpfoundation.common.Version;
import de.telreren.hpfoundation.modules.persistence.DatabaseDaoProvider;

import javax.inject.Provider;

public final class RdmAppFoundation_Factory implements Factory<RdmAppFoundation> {
  private final Provider<Version> applicationVersionProvider;

  private final Provider<String> applicationNameProvider;

  private final Provider<String> wrcBaseUrlProvider;

  private final Provider<String> newsBaseUrlProvider;

  private final Provider<String> brandUrlParamProvider;

  private final Provider<DatabaseDaoProvider> databaseDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RdmResourcesProvider> resourcesProvider;

  private final Provider<RdmWidgetHelper> widgetHelperProvider;

  public RdmAppFoundation_Factory(Provider<Version> applicationVersionProvider,
      Provider<String> applicationNameProvider, Provider<String> wrcBaseUrlProvider,
      Provider<String> newsBaseUrlProvider, Provider<String> brandUrlParamProvider,
      Provider<DatabaseDaoProvider> databaseDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RdmResourcesProvider> resourcesProvider,
      Provider<RdmWidgetHelper> widgetHelperProvider) {
    this.applicationVersionProvider = applicationVersionProvider;
    this.applicationNameProvider = applicationNameProvider;
    this.wrcBaseUrlProvider = wrcBaseUrlProvider;
    this.newsBaseUrlProvider = newsBaseUrlProvider;
    this.brandUrlParamProvider = brandUrlParamProvider;
    this.databaseDaoProvider = databaseDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.resourcesProvider = resourcesProvider;
    this.widgetHelperProvider = widgetHelperProvider;
  }

  @Override
  public RdmAppFoundation get() {
    // Every provider is asked again on each call. Whether the parts are shared between results
    // therefore depends on the providers passed in: a scoped provider hands back the same object,
    // while an unscoped one may build a new one. The three String providers are told apart only by
    // position, so swapping wrcBaseUrlProvider and newsBaseUrlProvider would still compile but
    // would feed each URL into the wrong parameter.
    return newInstance(
        applicationVersionProvider.get(),
        applicationNameProvider.get(),
        wrcBaseUrlProvider.get(),
        newsBaseUrlProvider.get(),
        brandUrlParamProvider.get(),
        databaseDaoProvider.get(),
        sharedPreferencesProvider.get(),
        resourcesProvider.get(),
        widgetHelperProvider.get());
  }

  /**
   * Does the same as the constructor. No provider is checked for null here, so a null provider
   * fails with a NullPointerException only when get() runs.
   */
  public static RdmAppFoundation_Factory create(Provider<Version> applicationVersionProvider,
      Provider<String> applicationNameProvider, Provider<String> wrcBaseUrlProvider,
      Provider<String> newsBaseUrlProvider, Provider<String> brandUrlParamProvider,
      Provider<DatabaseDaoProvider> databaseDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RdmResourcesProvider> resourcesProvider,
      Provider<RdmWidgetHelper> widgetHelperProvider) {
    return new RdmAppFoundation_Factory(applicationVersionProvider, applicationNameProvider, wrcBaseUrlProvider, newsBaseUrlProvider, brandUrlParamProvider, databaseDaoProvider, sharedPreferencesProvider, resourcesProvider, widgetHelperProvider);
  }

  public static RdmAppFoundation newInstance(Version applicationVersion, String applicationName,
      String wrcBaseUrl, String newsBaseUrl, String brandUrlParam,
      DatabaseDaoProvider databaseDaoProvider, SharedPreferences sharedPreferences,
      RdmResourcesProvider resourcesProvider, RdmWidgetHelper widgetHelper) {
    // The arguments are passed straight through in the declared order, and no value is checked
    // here first.
    return new RdmAppFoundation(applicationVersion, applicationName, wrcBaseUrl, newsBaseUrl, brandUrlParam, databaseDaoProvider, sharedPreferences, resourcesProvider, widgetHelper);
  }
}

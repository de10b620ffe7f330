/*
 * Fills four fields of ListViewWidgetService: the data refresh helper, HpFoundation, the strings
 * resource provider and the widget repository. The constructor, or create, stores one provider per
 * field. injectMembers asks each provider once, in that order, and hands the result to the static
 * inject method that assigns the field.
 */
package de.zennetor.widget;

import dagger.MembersInjector;
import de.telreren.hpfoundation.HpFoundation;
import de.telreren.hpfoundation.modules.persistence.WidgetRepository;
import de.zennetor.ui.resources.RdmStringsResourceProvider;
import de.zennetor.widget.helpers.HpWidgetDataRefreshHelper;
import javax.inject.Provider;

/**
 * Dagger members injector for ListViewWidgetService, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListViewWidgetService_MembersInjector implements MembersInjector<ListViewWidgetService> {
  // The providers are kept for the injector's whole lifetime, and each injectMembers call asks
  // them again.
  private final Provider<HpWidgetDataRefreshHelper> dataRefreshHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<RdmStringsResourceProvider> stringsResourceProvider;

  private final Provider<WidgetRepository> widgetRepositoryProvider;

  public ListViewWidgetService_MembersInjector(
      Provider<HpWidgetDataRefreshHelper> dataRefreshHelperProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<RdmStringsResourceProvider> stringsResourceProvider,
      Provider<WidgetRepository> widgetRepositoryProvider) {
    // Only stores the providers; nothing is fetched here.
    this.dataRefreshHelperProvider = dataRefreshHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.stringsResourceProvider = stringsResourceProvider;
    this.widgetRepositoryProvider = widgetRepositoryProvider;
  }

  // Builds the same injector as the constructor, returned as the MembersInjector interface.
  public static MembersInjector<ListViewWidgetService> create(
      Provider<HpWidgetDataRefreshHelper> dataRefreshHelperProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<RdmStringsResourceProvider> stringsResourceProvider,
      Provider<WidgetRepository> widgetRepositoryProvider) {
    return new ListViewWidgetService_MembersInjector(dataRefreshHelperProvider, hpFoundationProvider, stringsResourceProvider, widgetRepositoryProvider);
  }

  @Override
  public void injectMembers(ListViewWidgetService instance) {
    // If a get throws, the fields after it stay as they were.
    injectDataRefreshHelper(instance, dataRefreshHelperProvider.get());
    injectHpFoundation(instance, hpFoundationProvider.get());
    injectStringsResourceProvider(instance, stringsResourceProvider.get());
    injectWidgetRepository(instance, widgetRepositoryProvider.get());
  }

  // The static injectors assign the field directly, so each field must be reachable from this
  // package. Calling one again replaces the earlier value.
  public static void injectDataRefreshHelper(ListViewWidgetService instance,
      HpWidgetDataRefreshHelper dataRefreshHelper) {
    instance.dataRefreshHelper = dataRefreshHelper;
  }

  public static void injectHpFoundation(ListViewWidgetService instance, HpFoundation hpFoundation) {
    instance.hpFoundation = hpFoundation;
  }

  public static void injectStringsResourceProvider(ListViewWidgetService instance,
      RdmStringsResourceProvider stringsResourceProvider) {
    instance.stringsResourceProvider = stringsResourceProvider;
  }

  public static void injectWidgetRepository(ListViewWidgetService instance,
      WidgetRepository widgetRepository) {
    instance.widgetRepository = widgetRepository;
  }
}

/*
 * Fills the eight @Inject fields of HpWidgetJobService from eight providers. The constructor, or
 * create, stores one provider per field. injectMembers then asks each provider once and passes the
 * result to the matching static inject method, which writes the field directly. Any of the static
 * methods can also be called alone to set a single field.
 */
package de.zennetor.widget;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import dagger.MembersInjector;
import de.telreren.hpfoundation.HpFoundation;
import de.zennetor.widget.helpers.HpWidgetCommandHelper;
import de.zennetor.widget.helpers.HpWidgetDataRefreshHelper;
import de.zennetor.widget.helpers.HpWidgetErrorHelper;
import de.zennetor.widget.helpers.HpWidgetViewUpdateHelper;
import de.zennetor.widget.helpers.PrefakePositionHelper;
import javax.inject.Provider;

/**
 * Dagger members injector for HpWidgetJobService, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HpWidgetJobService_MembersInjector implements MembersInjector<HpWidgetJobService> {
  // One provider per injected field. The providers are kept for the injector's whole lifetime and
  // asked again on each injectMembers call.
  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<HpWidgetDataRefreshHelper> widgetDataRefreshHelperProvider;

  private final Provider<HpWidgetErrorHelper> widgetErrorHelperProvider;

  private final Provider<HpWidgetCommandHelper> widgetCommandHelperProvider;

  private final Provider<HpWidgetViewUpdateHelper> widgetViewUpdateHelperProvider;

  private final Provider<Application> contextProvider;

  private final Provider<AppWidgetManager> appWidgetManagerProvider;

  private final Provider<PrefakePositionHelper> prefakePositionHelperProvider;

  // Parameter order matches the field order in HpWidgetJobService. Each argument is stored as it
  // is, with no null check.
  public HpWidgetJobService_MembersInjector(Provider<HpFoundation> hpFoundationProvider,
      Provider<HpWidgetDataRefreshHelper> widgetDataRefreshHelperProvider,
      Provider<HpWidgetErrorHelper> widgetErrorHelperProvider,
      Provider<HpWidgetCommandHelper> widgetCommandHelperProvider,
      Provider<HpWidgetViewUpdateHelper> widgetViewUpdateHelperProvider,
      Provider<Application> contextProvider, Provider<AppWidgetManager> appWidgetManagerProvider,
      Provider<PrefakePositionHelper> prefakePositionHelperProvider) {
    // Only stores the providers; nothing is fetched until injectMembers runs.
    this.hpFoundationProvider = hpFoundationProvider;
    this.widgetDataRefreshHelperProvider = widgetDataRefreshHelperProvider;
    this.widgetErrorHelperProvider = widgetErrorHelperProvider;
    this.widgetCommandHelperProvider = widgetCommandHelperProvider;
    this.widgetViewUpdateHelperProvider = widgetViewUpdateHelperProvider;
    this.contextProvider = contextProvider;
    this.appWidgetManagerProvider = appWidgetManagerProvider;
    this.prefakePositionHelperProvider = prefakePositionHelperProvider;
  }

  // Builds the same injector as the constructor, typed as the MembersInjector interface.
  public static MembersInjector<HpWidgetJobService> create(
      Provider<HpFoundation> hpFoundationProvider,
      Provider<HpWidgetDataRefreshHelper> widgetDataRefreshHelperProvider,
      Provider<HpWidgetErrorHelper> widgetErrorHelperProvider,
      Provider<HpWidgetCommandHelper> widgetCommandHelperProvider,
      Provider<HpWidgetViewUpdateHelper> widgetViewUpdateHelperProvider,
      Provider<Application> contextProvider, Provider<AppWidgetManager> appWidgetManagerProvider,
      Provider<PrefakePositionHelper> prefakePositionHelperProvider) {
    return new HpWidgetJobService_MembersInjector(hpFoundationProvider, widgetDataRefreshHelperProvider, widgetErrorHelperProvider, widgetCommandHelperProvider, widgetViewUpdateHelperProvider, contextProvider, appWidgetManagerProvider, prefakePositionHelperProvider);
  }

  @Override
  public void injectMembers(HpWidgetJobService instance) {
    // Fields are set in declaration order. Each get may hand out a new or a shared instance,
    // depending on how its provider was bound. If a get throws, the fields after it stay unset.
    injectHpFoundation(instance, hpFoundationProvider.get());
    injectWidgetDataRefreshHelper(instance, widgetDataRefreshHelperProvider.get());
    injectWidgetErrorHelper(instance, widgetErrorHelperProvider.get());
    injectWidgetCommandHelper(instance, widgetCommandHelperProvider.get());
    injectWidgetViewUpdateHelper(instance, widgetViewUpdateHelperProvider.get());
    injectContext(instance, contextProvider.get());
    injectAppWidgetManager(instance, appWidgetManagerProvider.get());
    // This is the last field set. A second injectMembers call overwrites all eight fields with
    // fresh provider results.
    injectPrefakePositionHelper(instance, prefakePositionHelperProvider.get());
  }

  // Writes the field directly. A Kotlin lateinit var exposes its backing field with the setter's
  // visibility, here public, so plain Java can assign it.
  public static void injectHpFoundation(HpWidgetJobService instance, HpFoundation hpFoundation) {
    instance.hpFoundation = hpFoundation;
  }

  public static void injectWidgetDataRefreshHelper(HpWidgetJobService instance,
      HpWidgetDataRefreshHelper widgetDataRefreshHelper) {
    instance.widgetDataRefreshHelper = widgetDataRefreshHelper;
  }

  public static void injectWidgetErrorHelper(HpWidgetJobService instance,
      HpWidgetErrorHelper widgetErrorHelper) {
    instance.widgetErrorHelper = widgetErrorHelper;
  }

  public static void injectWidgetCommandHelper(HpWidgetJobService instance,
      HpWidgetCommandHelper widgetCommandHelper) {
    instance.widgetCommandHelper = widgetCommandHelper;
  }

  public static void injectWidgetViewUpdateHelper(HpWidgetJobService instance,
      HpWidgetViewUpdateHelper widgetViewUpdateHelper) {
    instance.widgetViewUpdateHelper = widgetViewUpdateHelper;
  }

  // The Application instance goes into the field named context.
  public static void injectContext(HpWidgetJobService instance, Application context) {
    instance.context = context;
  }

  public static void injectAppWidgetManager(HpWidgetJobService instance,
      AppWidgetManager appWidgetManager) {
    instance.appWidgetManager = appWidgetManager;
  }

  public static void injectPrefakePositionHelper(HpWidgetJobService instance,
      PrefakePositionHelper prefakePositionHelper) {
    instance.prefakePositionHelper = prefakePositionHelper;
  }
}

/*
 * Creates HpWidgetViewUpdateHelper instances from an AppWidgetManager and the Application. It has
 * the smallest set of inputs among the widget helper factories here and no HpFoundation. get()
 * resolves both providers on every call and passes them to newInstance.
 */
package de.zennetor.widget.helpers;

import android.app.Application;
import android.appwidget.AppWidgetManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HpWidgetViewUpdateHelper_Factory implements Factory<HpWidgetViewUpdateHelper> {
  private final Provider<AppWidgetManager> appWidgetManagerProvider;

  private final Provider<Application> contextProvider;

  public HpWidgetViewUpdateHelper_Factory(Provider<AppWidgetManager> appWidgetManagerProvider,
      Provider<Application> contextProvider) {
    this.appWidgetManagerProvider = appWidgetManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HpWidgetViewUpdateHelper get() {
    // Provider order matches the constructor: the manager first, then the Application used as
    // context.
    return newInstance(appWidgetManagerProvider.get(), contextProvider.get());
  }

  public static HpWidgetViewUpdateHelper_Factory create(
      Provider<AppWidgetManager> appWidgetManagerProvider, Provider<Application> contextProvider) {
    return new HpWidgetViewUpdateHelper_Factory(appWidgetManagerProvider, contextProvider);
  }

  public static HpWidgetViewUpdateHelper newInstance(AppWidgetManager appWidgetManager,
      Application context) {
    return new HpWidgetViewUpdateHelper(appWidgetManager, context);
  }
}

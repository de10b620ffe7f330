/*
 * Creates HpWidgetErrorHelper instances from an AppWidgetManager, the Application and an
 * HpFoundation. get() resolves the three providers in that order on each call and passes them to
 * newInstance, which calls the constructor directly without null checks.
 */
package de.zennetor.widget.helpers;

import android.app.Application;
import android.appwidget.AppWidgetManager;

import dagger.internal.Factory;

import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

public final class HpWidgetErrorHelper_Factory implements Factory<HpWidgetErrorHelper> {
  private final Provider<AppWidgetManager> appWidgetManagerProvider;

  /**
   * Although it is named contextProvider, it is typed as Application, so only the application
   * object can be injected here, not an arbitrary Context such as an Activity.
   */
  private final Provider<Application> contextProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  public HpWidgetErrorHelper_Factory(Provider<AppWidgetManager> appWidgetManagerProvider,
      Provider<Application> contextProvider, Provider<HpFoundation> hpFoundationProvider) {
    this.appWidgetManagerProvider = appWidgetManagerProvider;
    this.contextProvider = contextProvider;
    this.hpFoundationProvider = hpFoundationProvider;
  }

  @Override
  public HpWidgetErrorHelper get() {
    return newInstance(appWidgetManagerProvider.get(), contextProvider.get(), hpFoundationProvider.get());
  }

  public static HpWidgetErrorHelper_Factory create(
      Provider<AppWidgetManager> appWidgetManagerProvider, Provider<Application> contextProvider,
      Provider<HpFoundation> hpFoundationProvider) {
    return new HpWidgetErrorHelper_Factory(appWidgetManagerProvider, contextProvider, hpFoundationProvider);
  }

  public static HpWidgetErrorHelper newInstance(AppWidgetManager appWidgetManager, Application context,
      HpFoundation hpFoundation) {
    // The three arguments all have different types, so passing them in a mismatched order would
    // fail to compile.
    return new HpWidgetErrorHelper(appWidgetManager, context, hpFoundation);
  }
}

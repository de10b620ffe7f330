/*
 * Supplies an AppWidgetManager to Dagger: get takes the Application from the held provider and
 * passes it to the static provideAppWidgetManager, which calls the module's companion object and
 * throws NullPointerException if that returns null.
 */
package de.zennetor.dagger.module;

import android.app.Application;
import android.appwidget.AppWidgetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WidgetModule_Companion_ProvideAppWidgetManagerFactory implements Factory<AppWidgetManager> {
  private final Provider<Application> appContextProvider;

  public WidgetModule_Companion_ProvideAppWidgetManagerFactory(Provider<Application> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  /**
   * Every call asks the provider for the Application again and reruns the companion method; this
   * class keeps no instance.
   */
  @Override
  public AppWidgetManager get() {
    return provideAppWidgetManager(appContextProvider.get());
  }

  public static WidgetModule_Companion_ProvideAppWidgetManagerFactory create(
      Provider<Application> appContextProvider) {
    return new WidgetModule_Companion_ProvideAppWidgetManagerFactory(appContextProvider);
  }

  public static AppWidgetManager provideAppWidgetManager(Application appContext) {
    return Preconditions.checkNotNullFromProvides(WidgetModule.Companion.provideAppWidgetManager(appContext));
  }
}

/*
 * Supplies an AppWidgetManager to Dagger: get takes the Application from the held provider and
 * passes it to the static provideAppWidgetManager, which calls WidgetModule's static method
 * directly and throws NullPointerException if it returns null.
 */
package de.zennetor.dagger.module;

import android.app.Application;
import android.appwidget.AppWidgetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WidgetModule_ProvideAppWidgetManagerFactory implements Factory<AppWidgetManager> {
  private final Provider<Application> appContextProvider;

  public WidgetModule_ProvideAppWidgetManagerFactory(Provider<Application> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  /**
   * Each call fetches the Application anew and reruns the module method; no instance is kept.
   */
  @Override
  public AppWidgetManager get() {
    return provideAppWidgetManager(appContextProvider.get());
  }

  public static WidgetModule_ProvideAppWidgetManagerFactory create(
      Provider<Application> appContextProvider) {
    return new WidgetModule_ProvideAppWidgetManagerFactory(appContextProvider);
  }

  public static AppWidgetManager provideAppWidgetManager(Application appContext) {
    return Preconditions.checkNotNullFromProvides(WidgetModule.provideAppWidgetManager(appContext));
  }
}

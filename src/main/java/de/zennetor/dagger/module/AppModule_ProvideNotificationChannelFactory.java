/*
 * Supplies the notification channel string by passing the Application from its provider to the
 * static AppModule.provideNotificationChannel on each get().
 */
package de.zennetor.dagger.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNotificationChannelFactory implements Factory<String> {
  private final Provider<Application> appContextProvider;

  public AppModule_ProvideNotificationChannelFactory(Provider<Application> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public String get() {
    return provideNotificationChannel(appContextProvider.get());
  }

  public static AppModule_ProvideNotificationChannelFactory create(
      Provider<Application> appContextProvider) {
    // Not a shared instance, since each factory is tied to the Application provider it was given.
    return new AppModule_ProvideNotificationChannelFactory(appContextProvider);
  }

  public static String provideNotificationChannel(Application appContext) {
    // A null from AppModule raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.provideNotificationChannel(appContext));
  }
}

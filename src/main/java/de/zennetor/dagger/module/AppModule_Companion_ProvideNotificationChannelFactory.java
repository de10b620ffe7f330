/*
 * Provides the notification channel string by handing the Application from the injected provider
 * to AppModule.Companion.provideNotificationChannel. The factory holds only that provider and
 * recomputes the value on every get().
 */
package de.zennetor.dagger.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideNotificationChannelFactory implements Factory<String> {
  private final Provider<Application> appContextProvider;

  public AppModule_Companion_ProvideNotificationChannelFactory(
      Provider<Application> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public String get() {
    return provideNotificationChannel(appContextProvider.get());
  }

  public static AppModule_Companion_ProvideNotificationChannelFactory create(
      Provider<Application> appContextProvider) {
    return new AppModule_Companion_ProvideNotificationChannelFactory(appContextProvider);
  }

  /**
   * Static entry point usable without a factory instance; a null result throws
   * NullPointerException instead of reaching the consumer.
   */
  public static String provideNotificationChannel(Application appContext) {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideNotificationChannel(appContext));
  }
}

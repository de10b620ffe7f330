/*
 * Creates a WidgetRepository around a SharedPreferences instance taken from the injected provider,
 * and builds a new repository on every get() call.
 */
package de.telreren.hpfoundation.modules.persistence;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for WidgetRepository, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetRepository_Factory implements Factory<WidgetRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WidgetRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public WidgetRepository get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  // Only the provider is stored here. SharedPreferences is not looked up until get() runs.
  public static WidgetRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WidgetRepository_Factory(sharedPreferencesProvider);
  }

  public static WidgetRepository newInstance(SharedPreferences sharedPreferences) {
    return new WidgetRepository(sharedPreferences);
  }
}

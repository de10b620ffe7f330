/*
 * Creates PrefakePositionHelper instances from an HpFoundation, SharedPreferences and the
 * Application. The helper it builds is a dependency of both HpWidgetCommandHelper and
 * HpWidgetDataRefreshHelper, whose factories take a Provider of it. get() resolves the three
 * providers on every call and passes them to newInstance.
 */
package de.zennetor.widget.helpers;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

public final class PrefakePositionHelper_Factory implements Factory<PrefakePositionHelper> {
  private final Provider<HpFoundation> hpFoundationProvider;

  /**
   * Which SharedPreferences instance arrives here is decided by its binding, not by this class.
   * The factory passes on whatever the provider returns.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Application> contextProvider;

  public PrefakePositionHelper_Factory(Provider<HpFoundation> hpFoundationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Application> contextProvider) {
    this.hpFoundationProvider = hpFoundationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefakePositionHelper get() {
    return newInstance(hpFoundationProvider.get(), sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static PrefakePositionHelper_Factory create(Provider<HpFoundation> hpFoundationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Application> contextProvider) {
    return new PrefakePositionHelper_Factory(hpFoundationProvider, sharedPreferencesProvider, contextProvider);
  }

  public static PrefakePositionHelper newInstance(HpFoundation hpFoundation,
      SharedPreferences sharedPreferences, Application context) {
    // No null check happens before the constructor call.
    return new PrefakePositionHelper(hpFoundation, sharedPreferences, context);
  }
}

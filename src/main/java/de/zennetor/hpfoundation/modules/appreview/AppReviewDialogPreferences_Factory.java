/*
 * Supplies AppReviewDialogPreferences to Dagger by wrapping a SharedPreferences provider. get
 * reads the provider and passes its value to newInstance, which calls the constructor directly.
 */
package de.zennetor.hpfoundation.modules.appreview;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AppReviewDialogPreferences_Factory implements Factory<AppReviewDialogPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppReviewDialogPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppReviewDialogPreferences get() {
    // Each call builds a new AppReviewDialogPreferences. Only the SharedPreferences it wraps may
    // be shared, depending on what the provider returns.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static AppReviewDialogPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppReviewDialogPreferences_Factory(sharedPreferencesProvider);
  }

  public static AppReviewDialogPreferences newInstance(SharedPreferences sharedPreferences) {
    return new AppReviewDialogPreferences(sharedPreferences);
  }
}

/*
 * Creates AppReviewDialogPreferences for Dagger by taking the AppFoundation from its provider and
 * passing it to the constructor through newInstance, producing a new object on every get() call.
 */
package de.telreren.hpfoundation.modules.appreview;

import dagger.internal.Factory;
import de.telreren.hpfoundation.AppFoundation;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AppReviewDialogPreferences_Factory implements Factory<AppReviewDialogPreferences> {
  private final Provider<AppFoundation> appFoundationProvider;

  public AppReviewDialogPreferences_Factory(Provider<AppFoundation> appFoundationProvider) {
    this.appFoundationProvider = appFoundationProvider;
  }

  @Override
  public AppReviewDialogPreferences get() {
    return newInstance(appFoundationProvider.get());
  }

  public static AppReviewDialogPreferences_Factory create(
      Provider<AppFoundation> appFoundationProvider) {
    return new AppReviewDialogPreferences_Factory(appFoundationProvider);
  }

  public static AppReviewDialogPreferences newInstance(AppFoundation appFoundation) {
    // Direct constructor call; the single AppFoundation argument is all the preferences object
    // receives.
    return new AppReviewDialogPreferences(appFoundation);
  }
}

/*
 * Supplies OnboardingDataHelper objects from the AppFoundation, an Android SharedPreferences and
 * the CurrentSetupRepository. All three are resolved on each get() and passed to newInstance().
 */
package de.telreren.hpfoundation.modules.onboarding;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import de.telreren.hpfoundation.AppFoundation;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class OnboardingDataHelper_Factory implements Factory<OnboardingDataHelper> {
  private final Provider<AppFoundation> appFoundationProvider;

  /**
   * The compiler cannot tell one SharedPreferences store from another. Which store reaches the
   * helper therefore rests entirely on the Provider passed to create().
   */
  private final Provider<SharedPreferences> sharedPreferencesV3Provider;

  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  public OnboardingDataHelper_Factory(Provider<AppFoundation> appFoundationProvider,
      Provider<SharedPreferences> sharedPreferencesV3Provider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider) {
    this.appFoundationProvider = appFoundationProvider;
    this.sharedPreferencesV3Provider = sharedPreferencesV3Provider;
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
  }

  @Override
  public OnboardingDataHelper get() {
    // Resolved left to right: AppFoundation, then the SharedPreferences, then the setup
    // repository. An exception from any provider leaves get() without a helper.
    return newInstance(appFoundationProvider.get(), sharedPreferencesV3Provider.get(), currentSetupRepositoryProvider.get());
  }

  public static OnboardingDataHelper_Factory create(Provider<AppFoundation> appFoundationProvider,
      Provider<SharedPreferences> sharedPreferencesV3Provider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider) {
    return new OnboardingDataHelper_Factory(appFoundationProvider, sharedPreferencesV3Provider, currentSetupRepositoryProvider);
  }

  public static OnboardingDataHelper newInstance(AppFoundation appFoundation,
      SharedPreferences sharedPreferencesV3, CurrentSetupRepository currentSetupRepository) {
    return new OnboardingDataHelper(appFoundation, sharedPreferencesV3, currentSetupRepository);
  }
}

/*
 * Builds OnboardingDataHelper instances for Dagger from three providers: two for SharedPreferences
 * and one for CurrentSetupRepository. get resolves each provider and hands the values to
 * newInstance, which calls the constructor; create only stores the providers.
 */
package de.zennetor.hpfoundation.modules.onboarding;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class OnboardingDataHelper_Factory implements Factory<OnboardingDataHelper> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Same type as the field above, so the two are told apart only by position; swapping them
   * compiles but passes the wrong preferences.
   */
  private final Provider<SharedPreferences> sharedPreferencesV3Provider;

  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  public OnboardingDataHelper_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferences> sharedPreferencesV3Provider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sharedPreferencesV3Provider = sharedPreferencesV3Provider;
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
  }

  @Override
  public OnboardingDataHelper get() {
    // Each call resolves all three providers anew and constructs a new helper, in constructor
    // order: preferences, V3 preferences, setup repository.
    return newInstance(sharedPreferencesProvider.get(), sharedPreferencesV3Provider.get(), currentSetupRepositoryProvider.get());
  }

  public static OnboardingDataHelper_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferences> sharedPreferencesV3Provider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider) {
    return new OnboardingDataHelper_Factory(sharedPreferencesProvider, sharedPreferencesV3Provider, currentSetupRepositoryProvider);
  }

  /**
   * Takes already resolved dependencies directly.
   */
  public static OnboardingDataHelper newInstance(SharedPreferences sharedPreferences,
      SharedPreferences sharedPreferencesV3, CurrentSetupRepository currentSetupRepository) {
    return new OnboardingDataHelper(sharedPreferences, sharedPreferencesV3, currentSetupRepository);
  }
}

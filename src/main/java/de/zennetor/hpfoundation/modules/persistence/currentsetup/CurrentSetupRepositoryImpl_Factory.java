/*
 * Dagger factory that builds `CurrentSetupRepositoryImpl` from an injected `SharedPreferences`
 * provider. Each `get()` calls that provider again and constructs a new repository, with no
 * caching here.
 */
package de.zennetor.hpfoundation.modules.persistence.currentsetup;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CurrentSetupRepositoryImpl_Factory implements Factory<CurrentSetupRepositoryImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CurrentSetupRepositoryImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CurrentSetupRepositoryImpl get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static CurrentSetupRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CurrentSetupRepositoryImpl_Factory(sharedPreferencesProvider);
  }

  /**
   * Lets callers build the repository from preferences they already hold, with no provider
   * involved.
   */
  public static CurrentSetupRepositoryImpl newInstance(SharedPreferences sharedPreferences) {
    return new CurrentSetupRepositoryImpl(sharedPreferences);
  }
}

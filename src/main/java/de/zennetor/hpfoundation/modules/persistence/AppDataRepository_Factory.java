/*
 * Builds AppDataRepository instances for Dagger from a provider of SharedPreferences, the only
 * dependency.
 */
package de.zennetor.hpfoundation.modules.persistence;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AppDataRepository_Factory implements Factory<AppDataRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppDataRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppDataRepository get() {
    // Resolves the provider on each call, so every get builds a new repository.
    return newInstance(sharedPreferencesProvider.get());
  }

  /**
   * Stores the provider only; nothing is resolved until get.
   */
  public static AppDataRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppDataRepository_Factory(sharedPreferencesProvider);
  }

  /**
   * Constructs directly from given preferences without any provider.
   */
  public static AppDataRepository newInstance(SharedPreferences sharedPreferences) {
    return new AppDataRepository(sharedPreferences);
  }
}

/*
 * Supplies SharedPreferences by passing the Application from its provider to
 * RdmPersistenceModule.provideSharedPreferences. get() asks the provider afresh on each call, and
 * the static provideSharedPreferences lets a caller skip the provider.
 */
package de.cyvelia.core.database.di;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for RdmPersistenceModule, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RdmPersistenceModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  // Held unresolved until get() is called.
  private final Provider<Application> applicationProvider;

  public RdmPersistenceModule_ProvideSharedPreferencesFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(applicationProvider.get());
  }

  public static RdmPersistenceModule_ProvideSharedPreferencesFactory create(
      Provider<Application> applicationProvider) {
    return new RdmPersistenceModule_ProvideSharedPreferencesFactory(applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(Application application) {
    // A null return from the module becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(RdmPersistenceModule.provideSharedPreferences(application));
  }
}

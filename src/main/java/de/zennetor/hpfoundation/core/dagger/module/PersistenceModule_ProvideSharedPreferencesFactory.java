/*
 * Supplies a SharedPreferences for injection through PersistenceModule.provideSharedPreferences,
 * fetching the Application from its provider on each get(). It mirrors
 * PersistenceModule_ProvideDefaultSharedPreferencesFactory in types and shape and differs only in
 * the module method it calls.
 */
package de.zennetor.hpfoundation.core.dagger.module;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class PersistenceModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Application> applicationProvider;

  public PersistenceModule_ProvideSharedPreferencesFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(applicationProvider.get());
  }

  public static PersistenceModule_ProvideSharedPreferencesFactory create(
      Provider<Application> applicationProvider) {
    return new PersistenceModule_ProvideSharedPreferencesFactory(applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(Application application) {
    // A null result from the module throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(PersistenceModule.provideSharedPreferences(application));
  }
}

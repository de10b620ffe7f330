/*
 * Supplies a SharedPreferences for injection through
 * PersistenceModule.provideDefaultSharedPreferences, passing the Application from its provider on
 * each get(). It has the same input and output types as
 * PersistenceModule_ProvideSharedPreferencesFactory and differs only in the module method it
 * calls, so any difference between the two lies in those module methods.
 */
package de.zennetor.hpfoundation.core.dagger.module;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class PersistenceModule_ProvideDefaultSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Application> applicationProvider;

  public PersistenceModule_ProvideDefaultSharedPreferencesFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideDefaultSharedPreferences(applicationProvider.get());
  }

  public static PersistenceModule_ProvideDefaultSharedPreferencesFactory create(
      Provider<Application> applicationProvider) {
    return new PersistenceModule_ProvideDefaultSharedPreferencesFactory(applicationProvider);
  }

  public static SharedPreferences provideDefaultSharedPreferences(Application application) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(PersistenceModule.provideDefaultSharedPreferences(application));
  }
}

/*
 * Supplies a CountryCodesRepository by calling provideCountryCodeRepository on AppModule.Companion
 * with a Context taken from the stored Provider. get delegates to the static method, so the same
 * null check applies whether the value is requested through the factory or directly.
 */
package de.zennetor.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zennetor.hpcommons.translations.CountryCodesRepository;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideCountryCodeRepositoryFactory implements Factory<CountryCodesRepository> {
  private final Provider<Context> contextProvider;

  public AppModule_Companion_ProvideCountryCodeRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CountryCodesRepository get() {
    return provideCountryCodeRepository(contextProvider.get());
  }

  public static AppModule_Companion_ProvideCountryCodeRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_Companion_ProvideCountryCodeRepositoryFactory(contextProvider);
  }

  public static CountryCodesRepository provideCountryCodeRepository(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing repository fails here rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideCountryCodeRepository(context));
  }
}

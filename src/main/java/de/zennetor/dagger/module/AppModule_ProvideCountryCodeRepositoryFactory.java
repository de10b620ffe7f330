/*
 * Gives Dagger a CountryCodesRepository by passing the Context from its Provider to the static
 * AppModule.provideCountryCodeRepository. It matches the Companion-based factory for the same
 * type. The only difference is that it calls the module method on AppModule itself.
 */
package de.zennetor.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zennetor.hpcommons.translations.CountryCodesRepository;

import javax.inject.Provider;

public final class AppModule_ProvideCountryCodeRepositoryFactory implements Factory<CountryCodesRepository> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideCountryCodeRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CountryCodesRepository get() {
    return provideCountryCodeRepository(contextProvider.get());
  }

  public static AppModule_ProvideCountryCodeRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideCountryCodeRepositoryFactory(contextProvider);
  }

  public static CountryCodesRepository provideCountryCodeRepository(Context context) {
    // A null result from the module method is rejected with a NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.provideCountryCodeRepository(context));
  }
}

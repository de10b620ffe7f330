package de.telreren.core.data.countrycode;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for CountryCodesRepository, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountryCodesRepository_Factory implements Factory<CountryCodesRepository> {
  private final Provider<Context> contextProvider;

  public CountryCodesRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CountryCodesRepository get() {
    return newInstance(contextProvider.get());
  }

  public static CountryCodesRepository_Factory create(Provider<Context> contextProvider) {
    return new CountryCodesRepository_Factory(contextProvider);
  }

  public static CountryCodesRepository newInstance(Context context) {
    return new CountryCodesRepository(context);
  }
}

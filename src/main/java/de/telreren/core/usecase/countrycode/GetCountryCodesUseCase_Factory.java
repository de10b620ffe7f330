/*
 * Supplies GetCountryCodesUseCase objects to a Dagger graph and wires each one to a
 * CountryCodesRepository. create() stores the repository provider, and each get() resolves it
 * before constructing the use case through newInstance.
 */
package de.telreren.core.usecase.countrycode;

import dagger.internal.Factory;

import de.telreren.core.data.countrycode.CountryCodesRepository;

import javax.inject.Provider;

public final class GetCountryCodesUseCase_Factory implements Factory<GetCountryCodesUseCase> {
  private final Provider<CountryCodesRepository> countryCodesRepositoryProvider;

  public GetCountryCodesUseCase_Factory(
      Provider<CountryCodesRepository> countryCodesRepositoryProvider) {
    this.countryCodesRepositoryProvider = countryCodesRepositoryProvider;
  }

  @Override
  public GetCountryCodesUseCase get() {
    // The lookup waits until get(), so the repository is fetched only when a use case is actually
    // requested.
    return newInstance(countryCodesRepositoryProvider.get());
  }

  public static GetCountryCodesUseCase_Factory create(
      Provider<CountryCodesRepository> countryCodesRepositoryProvider) {
    return new GetCountryCodesUseCase_Factory(countryCodesRepositoryProvider);
  }

  public static GetCountryCodesUseCase newInstance(
      CountryCodesRepository countryCodesRepository) {
    return new GetCountryCodesUseCase(countryCodesRepository);
  }
}

/*
 * Builds AddTemperatureFavouriteColorUseCase objects for the dependency-injection container from
 * three inputs: a favourite-color repository, a temperature cache-size use case and a
 * default-temperature-colors use case. Each input comes from its own provider. The container calls
 * create once with the three providers and then calls get whenever it needs an instance. get
 * forwards the resolved values to newInstance, which calls the use case constructor.
 */
package de.telreren.hpfoundation.modules.hue.favourite.domain.usecase;

import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.hue.favourite.data.HueFavouriteColorRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AddTemperatureFavouriteColorUseCase_Factory implements Factory<AddTemperatureFavouriteColorUseCase> {
  /**
   * Called only inside get and never in the constructor, so building this factory does not build a
   * repository.
   */
  private final Provider<HueFavouriteColorRepository> favouriteColorRepositoryProvider;

  private final Provider<GetTemperatureFavouriteColorsCacheSizeUseCase> getCacheSizeUseCaseProvider;

  private final Provider<GetDefaultTemperatureFavouriteColorsUseCase> getDefaultTemperatureFavouriteColorsUseCaseProvider;

  public AddTemperatureFavouriteColorUseCase_Factory(
      Provider<HueFavouriteColorRepository> favouriteColorRepositoryProvider,
      Provider<GetTemperatureFavouriteColorsCacheSizeUseCase> getCacheSizeUseCaseProvider,
      Provider<GetDefaultTemperatureFavouriteColorsUseCase> getDefaultTemperatureFavouriteColorsUseCaseProvider) {
    this.favouriteColorRepositoryProvider = favouriteColorRepositoryProvider;
    this.getCacheSizeUseCaseProvider = getCacheSizeUseCaseProvider;
    this.getDefaultTemperatureFavouriteColorsUseCaseProvider = getDefaultTemperatureFavouriteColorsUseCaseProvider;
  }

  /**
   * Calls all three providers on every invocation and returns a new use case each time. Java
   * evaluates the arguments left to right, so if the repository provider throws, the other two are
   * never asked.
   */
  @Override
  public AddTemperatureFavouriteColorUseCase get() {
    return newInstance(favouriteColorRepositoryProvider.get(), getCacheSizeUseCaseProvider.get(), getDefaultTemperatureFavouriteColorsUseCaseProvider.get());
  }

  public static AddTemperatureFavouriteColorUseCase_Factory create(
      Provider<HueFavouriteColorRepository> favouriteColorRepositoryProvider,
      Provider<GetTemperatureFavouriteColorsCacheSizeUseCase> getCacheSizeUseCaseProvider,
      Provider<GetDefaultTemperatureFavouriteColorsUseCase> getDefaultTemperatureFavouriteColorsUseCaseProvider) {
    return new AddTemperatureFavouriteColorUseCase_Factory(favouriteColorRepositoryProvider, getCacheSizeUseCaseProvider, getDefaultTemperatureFavouriteColorsUseCaseProvider);
  }

  /**
   * Skips the providers, so a caller that already holds the dependencies can build the use case
   * directly. Keep the argument order the same as the use case constructor's.
   */
  public static AddTemperatureFavouriteColorUseCase newInstance(
      HueFavouriteColorRepository favouriteColorRepository,
      GetTemperatureFavouriteColorsCacheSizeUseCase getCacheSizeUseCase,
      GetDefaultTemperatureFavouriteColorsUseCase getDefaultTemperatureFavouriteColorsUseCase) {
    return new AddTemperatureFavouriteColorUseCase(favouriteColorRepository, getCacheSizeUseCase, getDefaultTemperatureFavouriteColorsUseCase);
  }
}

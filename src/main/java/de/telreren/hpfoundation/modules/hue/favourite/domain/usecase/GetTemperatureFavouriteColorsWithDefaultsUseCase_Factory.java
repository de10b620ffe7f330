/*
 * Builds GetTemperatureFavouriteColorsWithDefaultsUseCase from the favourite-color repository, the
 * default temperature colors use case and the temperature cache-size use case. It follows the same
 * path as the RGB variant: create captures the providers, get resolves them on every call, and
 * newInstance builds the object. The repository type is also what the add-temperature use case
 * receives. Whether reading and adding work on one repository instance therefore depends on how
 * that provider is scoped.
 */
package de.telreren.hpfoundation.modules.hue.favourite.domain.usecase;

import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.hue.favourite.data.HueFavouriteColorRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class GetTemperatureFavouriteColorsWithDefaultsUseCase_Factory implements Factory<GetTemperatureFavouriteColorsWithDefaultsUseCase> {
  private final Provider<HueFavouriteColorRepository> favouriteColorRepositoryProvider;

  private final Provider<GetDefaultTemperatureFavouriteColorsUseCase> getDefaultTemperatureFavouriteColorsUseCaseProvider;

  /**
   * The cache-size use case is built with its own default temperature colors use case, so the
   * default list reaches the new object both directly and through this dependency.
   */
  private final Provider<GetTemperatureFavouriteColorsCacheSizeUseCase> getTemperatureFavouriteColorsCacheSizeUseCaseProvider;

  public GetTemperatureFavouriteColorsWithDefaultsUseCase_Factory(
      Provider<HueFavouriteColorRepository> favouriteColorRepositoryProvider,
      Provider<GetDefaultTemperatureFavouriteColorsUseCase> getDefaultTemperatureFavouriteColorsUseCaseProvider,
      Provider<GetTemperatureFavouriteColorsCacheSizeUseCase> getTemperatureFavouriteColorsCacheSizeUseCaseProvider) {
    this.favouriteColorRepositoryProvider = favouriteColorRepositoryProvider;
    this.getDefaultTemperatureFavouriteColorsUseCaseProvider = getDefaultTemperatureFavouriteColorsUseCaseProvider;
    this.getTemperatureFavouriteColorsCacheSizeUseCaseProvider = getTemperatureFavouriteColorsCacheSizeUseCaseProvider;
  }

  /**
   * Resolves the repository first, then the defaults, then the cache size. A failure in any
   * provider skips the later ones, and no use case is returned.
   */
  @Override
  public GetTemperatureFavouriteColorsWithDefaultsUseCase get() {
    return newInstance(favouriteColorRepositoryProvider.get(), getDefaultTemperatureFavouriteColorsUseCaseProvider.get(), getTemperatureFavouriteColorsCacheSizeUseCaseProvider.get());
  }

  public static GetTemperatureFavouriteColorsWithDefaultsUseCase_Factory create(
      Provider<HueFavouriteColorRepository> favouriteColorRepositoryProvider,
      Provider<GetDefaultTemperatureFavouriteColorsUseCase> getDefaultTemperatureFavouriteColorsUseCaseProvider,
      Provider<GetTemperatureFavouriteColorsCacheSizeUseCase> getTemperatureFavouriteColorsCacheSizeUseCaseProvider) {
    return new GetTemperatureFavouriteColorsWithDefaultsUseCase_Factory(favouriteColorRepositoryProvider, getDefaultTemperatureFavouriteColorsUseCaseProvider, getTemperatureFavouriteColorsCacheSizeUseCaseProvider);
  }

  /**
   * Parameter order matches the use case constructor; keep the two aligned whenever the
   * constructor changes.
   */
  public static GetTemperatureFavouriteColorsWithDefaultsUseCase newInstance(
      HueFavouriteColorRepository favouriteColorRepository,
      GetDefaultTemperatureFavouriteColorsUseCase getDefaultTemperatureFavouriteColorsUseCase,
      GetTemperatureFavouriteColorsCacheSizeUseCase getTemperatureFavouriteColorsCacheSizeUseCase) {
    return new GetTemperatureFavouriteColorsWithDefaultsUseCase(favouriteColorRepository, getDefaultTemperatureFavouriteColorsUseCase, getTemperatureFavouriteColorsCacheSizeUseCase);
  }
}

/*
 * Builds GetRgbFavouriteColorsWithDefaultsUseCase from the favourite-color repository, the default
 * RGB colors use case and the RGB cache-size use case. The container calls create with three
 * providers and later calls get. get resolves the providers and passes the results to newInstance
 * in constructor order. The cache-size use case is itself built from a default RGB colors use
 * case, so default colors reach the new object by two routes: directly, and through the cache-size
 * dependency.
 */
package de.telreren.hpfoundation.modules.hue.favourite.domain.usecase;

import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.hue.favourite.data.HueFavouriteColorRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class GetRgbFavouriteColorsWithDefaultsUseCase_Factory implements Factory<GetRgbFavouriteColorsWithDefaultsUseCase> {
  private final Provider<HueFavouriteColorRepository> favouriteColorRepositoryProvider;

  private final Provider<GetDefaultRgbFavouriteColorsUseCase> getDefaultRgbFavouriteColorsUseCaseProvider;

  /**
   * The cache-size factory requests its own default RGB colors use case, and the default-colors
   * factory's get builds a new object on each call. So unless the container caches that object,
   * the direct dependency and the one inside the cache-size use case can be separate instances.
   */
  private final Provider<GetRgbFavouriteColorsCacheSizeUseCase> getRgbFavouriteColorsCacheSizeUseCaseProvider;

  public GetRgbFavouriteColorsWithDefaultsUseCase_Factory(
      Provider<HueFavouriteColorRepository> favouriteColorRepositoryProvider,
      Provider<GetDefaultRgbFavouriteColorsUseCase> getDefaultRgbFavouriteColorsUseCaseProvider,
      Provider<GetRgbFavouriteColorsCacheSizeUseCase> getRgbFavouriteColorsCacheSizeUseCaseProvider) {
    this.favouriteColorRepositoryProvider = favouriteColorRepositoryProvider;
    this.getDefaultRgbFavouriteColorsUseCaseProvider = getDefaultRgbFavouriteColorsUseCaseProvider;
    this.getRgbFavouriteColorsCacheSizeUseCaseProvider = getRgbFavouriteColorsCacheSizeUseCaseProvider;
  }

  /**
   * Each call returns a new use case. Providers are consulted left to right, repository first; an
   * exception from one stops the later ones.
   */
  @Override
  public GetRgbFavouriteColorsWithDefaultsUseCase get() {
    return newInstance(favouriteColorRepositoryProvider.get(), getDefaultRgbFavouriteColorsUseCaseProvider.get(), getRgbFavouriteColorsCacheSizeUseCaseProvider.get());
  }

  public static GetRgbFavouriteColorsWithDefaultsUseCase_Factory create(
      Provider<HueFavouriteColorRepository> favouriteColorRepositoryProvider,
      Provider<GetDefaultRgbFavouriteColorsUseCase> getDefaultRgbFavouriteColorsUseCaseProvider,
      Provider<GetRgbFavouriteColorsCacheSizeUseCase> getRgbFavouriteColorsCacheSizeUseCaseProvider) {
    return new GetRgbFavouriteColorsWithDefaultsUseCase_Factory(favouriteColorRepositoryProvider, getDefaultRgbFavouriteColorsUseCaseProvider, getRgbFavouriteColorsCacheSizeUseCaseProvider);
  }

  public static GetRgbFavouriteColorsWithDefaultsUseCase newInstance(
      HueFavouriteColorRepository favouriteColorRepository,
      GetDefaultRgbFavouriteColorsUseCase getDefaultRgbFavouriteColorsUseCase,
      GetRgbFavouriteColorsCacheSizeUseCase getRgbFavouriteColorsCacheSizeUseCase) {
    return new GetRgbFavouriteColorsWithDefaultsUseCase(favouriteColorRepository, getDefaultRgbFavouriteColorsUseCase, getRgbFavouriteColorsCacheSizeUseCase);
  }
}

/*
 * Supplies AddRgbFavouriteColorUseCase objects to Dagger from Providers of
 * HueFavouriteColorRepository, GetRgbFavouriteColorsCacheSizeUseCase and
 * GetDefaultRgbFavouriteColorsUseCase. get() resolves them in that order, and newInstance forwards
 * them by position to the use case constructor. create() builds the factory the same way as the
 * public constructor.
 */
package de.telreren.hpfoundation.modules.hue.favourite.domain.usecase;

import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.hue.favourite.data.HueFavouriteColorRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AddRgbFavouriteColorUseCase_Factory implements Factory<AddRgbFavouriteColorUseCase> {
  /**
   * If HueFavouriteColorRepository_Factory backs this Provider, every get() here also builds a
   * repository, with its own AppFoundation and ObjectMapper lookups.
   */
  private final Provider<HueFavouriteColorRepository> favouriteColorRepositoryProvider;

  /**
   * Despite the shorter name, this field provides GetRgbFavouriteColorsCacheSizeUseCase.
   * newInstance receives it as its second argument, getCacheSizeUseCase.
   */
  private final Provider<GetRgbFavouriteColorsCacheSizeUseCase> getCacheSizeUseCaseProvider;

  private final Provider<GetDefaultRgbFavouriteColorsUseCase> getDefaultRgbFavouriteColorsUseCaseProvider;

  public AddRgbFavouriteColorUseCase_Factory(
      Provider<HueFavouriteColorRepository> favouriteColorRepositoryProvider,
      Provider<GetRgbFavouriteColorsCacheSizeUseCase> getCacheSizeUseCaseProvider,
      Provider<GetDefaultRgbFavouriteColorsUseCase> getDefaultRgbFavouriteColorsUseCaseProvider) {
    this.favouriteColorRepositoryProvider = favouriteColorRepositoryProvider;
    this.getCacheSizeUseCaseProvider = getCacheSizeUseCaseProvider;
    this.getDefaultRgbFavouriteColorsUseCaseProvider = getDefaultRgbFavouriteColorsUseCaseProvider;
  }

  @Override
  public AddRgbFavouriteColorUseCase get() {
    return newInstance(favouriteColorRepositoryProvider.get(), getCacheSizeUseCaseProvider.get(), getDefaultRgbFavouriteColorsUseCaseProvider.get());
  }

  public static AddRgbFavouriteColorUseCase_Factory create(
      Provider<HueFavouriteColorRepository> favouriteColorRepositoryProvider,
      Provider<GetRgbFavouriteColorsCacheSizeUseCase> getCacheSizeUseCaseProvider,
      Provider<GetDefaultRgbFavouriteColorsUseCase> getDefaultRgbFavouriteColorsUseCaseProvider) {
    return new AddRgbFavouriteColorUseCase_Factory(favouriteColorRepositoryProvider, getCacheSizeUseCaseProvider, getDefaultRgbFavouriteColorsUseCaseProvider);
  }

  public static AddRgbFavouriteColorUseCase newInstance(
      HueFavouriteColorRepository favouriteColorRepository,
      GetRgbFavouriteColorsCacheSizeUseCase getCacheSizeUseCase,
      GetDefaultRgbFavouriteColorsUseCase getDefaultRgbFavouriteColorsUseCase) {
    // The factory keeps no instance, so two get() calls return two distinct use case objects even
    // when their three dependencies are the same objects.
    return new AddRgbFavouriteColorUseCase(favouriteColorRepository, getCacheSizeUseCase, getDefaultRgbFavouriteColorsUseCase);
  }
}

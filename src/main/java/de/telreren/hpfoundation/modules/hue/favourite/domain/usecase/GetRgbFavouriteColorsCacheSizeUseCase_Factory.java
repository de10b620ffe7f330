/*
 * Builds GetRgbFavouriteColorsCacheSizeUseCase from its single dependency, the default RGB colors
 * use case. create wraps the provider, get resolves it on each call, and newInstance calls the
 * constructor.
 */
package de.telreren.hpfoundation.modules.hue.favourite.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class GetRgbFavouriteColorsCacheSizeUseCase_Factory implements Factory<GetRgbFavouriteColorsCacheSizeUseCase> {
  /**
   * Never called in the constructor. The provider's scoping decides whether successive cache-size
   * use cases share one default-colors instance or each get their own.
   */
  private final Provider<GetDefaultRgbFavouriteColorsUseCase> getDefaultRgbFavouriteColorsUseCaseProvider;

  public GetRgbFavouriteColorsCacheSizeUseCase_Factory(
      Provider<GetDefaultRgbFavouriteColorsUseCase> getDefaultRgbFavouriteColorsUseCaseProvider) {
    this.getDefaultRgbFavouriteColorsUseCaseProvider = getDefaultRgbFavouriteColorsUseCaseProvider;
  }

  @Override
  public GetRgbFavouriteColorsCacheSizeUseCase get() {
    return newInstance(getDefaultRgbFavouriteColorsUseCaseProvider.get());
  }

  public static GetRgbFavouriteColorsCacheSizeUseCase_Factory create(
      Provider<GetDefaultRgbFavouriteColorsUseCase> getDefaultRgbFavouriteColorsUseCaseProvider) {
    return new GetRgbFavouriteColorsCacheSizeUseCase_Factory(getDefaultRgbFavouriteColorsUseCaseProvider);
  }

  public static GetRgbFavouriteColorsCacheSizeUseCase newInstance(
      GetDefaultRgbFavouriteColorsUseCase getDefaultRgbFavouriteColorsUseCase) {
    return new GetRgbFavouriteColorsCacheSizeUseCase(getDefaultRgbFavouriteColorsUseCase);
  }
}

/*
 * Builds GetTemperatureFavouriteColorsCacheSizeUseCase, whose only dependency is the default
 * temperature colors use case. create stores the provider, get resolves it on each call, and
 * newInstance builds the use case from the resolved value.
 */
package de.telreren.hpfoundation.modules.hue.favourite.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class GetTemperatureFavouriteColorsCacheSizeUseCase_Factory implements Factory<GetTemperatureFavouriteColorsCacheSizeUseCase> {
  /**
   * Read only in get, so no default-colors use case is built until a cache-size use case is
   * requested.
   */
  private final Provider<GetDefaultTemperatureFavouriteColorsUseCase> getDefaultTemperatureFavouriteColorsUseCaseProvider;

  public GetTemperatureFavouriteColorsCacheSizeUseCase_Factory(
      Provider<GetDefaultTemperatureFavouriteColorsUseCase> getDefaultTemperatureFavouriteColorsUseCaseProvider) {
    this.getDefaultTemperatureFavouriteColorsUseCaseProvider = getDefaultTemperatureFavouriteColorsUseCaseProvider;
  }

  @Override
  public GetTemperatureFavouriteColorsCacheSizeUseCase get() {
    return newInstance(getDefaultTemperatureFavouriteColorsUseCaseProvider.get());
  }

  public static GetTemperatureFavouriteColorsCacheSizeUseCase_Factory create(
      Provider<GetDefaultTemperatureFavouriteColorsUseCase> getDefaultTemperatureFavouriteColorsUseCaseProvider) {
    return new GetTemperatureFavouriteColorsCacheSizeUseCase_Factory(getDefaultTemperatureFavouriteColorsUseCaseProvider);
  }

  /**
   * Lets a caller pass an already built default-colors use case and skip the provider; the result
   * is a new cache-size use case each time.
   */
  public static GetTemperatureFavouriteColorsCacheSizeUseCase newInstance(
      GetDefaultTemperatureFavouriteColorsUseCase getDefaultTemperatureFavouriteColorsUseCase) {
    return new GetTemperatureFavouriteColorsCacheSizeUseCase(getDefaultTemperatureFavouriteColorsUseCase);
  }
}

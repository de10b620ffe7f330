package de.telreren.hpfoundation.modules.hue.favourite.domain.usecase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetTemperatureFavouriteColorsCacheSizeUseCase @Inject constructor(
  private val getDefaultTemperatureFavouriteColorsUseCase: GetDefaultTemperatureFavouriteColorsUseCase,
) {
  fun execute(): Int {
    // we want to make sure that the maximum number of cached favourite colors is always
    // at least as big as the minimum number of default colors that we return.
    val defaultTemperatureFavouriteColorsUseCase =
      getDefaultTemperatureFavouriteColorsUseCase.execute()
    // Matching the default count keeps the fill loop's default index in bounds, since at most this
    // many defaults are taken.
    return defaultTemperatureFavouriteColorsUseCase.size
  }
}

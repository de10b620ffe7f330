package de.telreren.hpfoundation.modules.hue.favourite.domain.usecase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetRgbFavouriteColorsCacheSizeUseCase @Inject constructor(
  private val getDefaultRgbFavouriteColorsUseCase: GetDefaultRgbFavouriteColorsUseCase,
) {
  fun execute(): Int {
    // we want to make sure that the maximum number of cached favourite colors is always
    // at least as big as the minimum number of default colors that we return.
    val defaultRgbFavouriteColors = getDefaultRgbFavouriteColorsUseCase.execute()
    // Equal to the default count, so filling with defaults can never run past the defaults list.
    return defaultRgbFavouriteColors.size
  }
}

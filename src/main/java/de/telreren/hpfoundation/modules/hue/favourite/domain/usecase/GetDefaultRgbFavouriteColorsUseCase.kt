/*
 * Supplies the three fixed hex-string RGB colors used as default favourites. Their count also sets
 * the RGB favourite cache size.
 */
package de.telreren.hpfoundation.modules.hue.favourite.domain.usecase

import de.telreren.core.model.hue.RgbColor
import de.telreren.core.model.hue.rgbColor

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetDefaultRgbFavouriteColorsUseCase @Inject constructor() {
  fun execute(): List<RgbColor> {
    return listOf(
      ("#FF0000").rgbColor(),
      ("#00FF00").rgbColor(),
      ("#0000FF").rgbColor(),
    )
  }
}

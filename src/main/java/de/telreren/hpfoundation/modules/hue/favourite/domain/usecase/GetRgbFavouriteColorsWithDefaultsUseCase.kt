/*
 * Builds the RGB favourites list: the cached colors from the repository are padded with defaults,
 * or cut down, to the cache size, which equals the default count. The merge runs in
 * Single.fromCallable after the repository Single emits, so any exception it throws becomes that
 * Single's error.
 */
package de.telreren.hpfoundation.modules.hue.favourite.domain.usecase

import de.telreren.core.model.hue.RgbColor
import de.telreren.hpfoundation.modules.hue.favourite.data.HueFavouriteColorRepository

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetRgbFavouriteColorsWithDefaultsUseCase @Inject constructor(
  private val favouriteColorRepository: HueFavouriteColorRepository,
  private val getDefaultRgbFavouriteColorsUseCase: GetDefaultRgbFavouriteColorsUseCase,
  private val getRgbFavouriteColorsCacheSizeUseCase: GetRgbFavouriteColorsCacheSizeUseCase,
) {
  operator fun invoke(): Single<List<RgbColor>> {
    return favouriteColorRepository.getFavouriteRgbColors().flatMap { cachedColors ->
      Single.fromCallable {
        val defaultColors = getDefaultRgbFavouriteColorsUseCase.execute()
        val cacheSize = getRgbFavouriteColorsCacheSizeUseCase.execute()
        val resultColors = mutableListOf<RgbColor>()
        var cacheCount = 0
        var defaultSelectCount = 0

        // Each pass adds exactly one color, so the loop runs cacheSize times. For example, cached
        // [A] with defaults [D0, D1, D2] gives [A, D0, D1], and cached colors beyond the first
        // cacheSize are dropped.
        while (resultColors.size < cacheSize) {
          cachedColors.getOrNull(cacheCount)?.let {
            resultColors.add(it)
          } ?: run {
            // if we didn't get a cached color, then let's take a default color
            resultColors.add(defaultColors[defaultSelectCount])
            defaultSelectCount++
          }
          cacheCount++
        }
        check(resultColors.size <= cacheSize)
        resultColors
      }
    }
  }
}

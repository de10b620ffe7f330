/*
 * Merges the stored temperature favourites with the defaults into a list as long as the default
 * count. The list is rebuilt on each subscription from the repository Single, and the merge is
 * deferred in fromCallable so that failures reach subscribers as errors.
 */
package de.telreren.hpfoundation.modules.hue.favourite.domain.usecase

import de.telreren.core.model.hue.TemperatureColor
import de.telreren.hpfoundation.modules.hue.favourite.data.HueFavouriteColorRepository

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetTemperatureFavouriteColorsWithDefaultsUseCase @Inject constructor(
  private val favouriteColorRepository: HueFavouriteColorRepository,
  private val getDefaultTemperatureFavouriteColorsUseCase: GetDefaultTemperatureFavouriteColorsUseCase,
  private val getTemperatureFavouriteColorsCacheSizeUseCase: GetTemperatureFavouriteColorsCacheSizeUseCase,
) {
  operator fun invoke(): Single<List<TemperatureColor>> {
    return favouriteColorRepository.getFavouriteTemperatureColors().flatMap { cachedColors ->
      Single.fromCallable {
        val defaultColors = getDefaultTemperatureFavouriteColorsUseCase.execute()
        val cacheSize = getTemperatureFavouriteColorsCacheSizeUseCase.execute()
        val resultColors = mutableListOf<TemperatureColor>()
        var cacheCount = 0
        var defaultSelectCount = 0

        // With an empty cache the result is the three defaults in order. With four cached values,
        // only the first three are kept.
        while (resultColors.size < cacheSize) {
          cachedColors.getOrNull(cacheCount)?.let {
            resultColors.add(it)
          } ?: run {
            // if we didn't get a cached color, then let's take a default color
            resultColors.add(defaultColors[defaultSelectCount])
            // Defaults are taken from index 0 onward. At most cacheSize of them are needed, and
            // cacheSize equals the default count, so this index stays inside defaultColors.
            defaultSelectCount++
          }
          cacheCount++
        }
        resultColors
      }
    }
  }
}

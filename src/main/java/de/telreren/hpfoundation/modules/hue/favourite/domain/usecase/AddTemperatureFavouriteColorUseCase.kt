/*
 * Mirrors the RGB add flow for temperature colours: it loads the stored list and skips a colour
 * already stored or among the defaults that fit the free slots. Otherwise it saves the colour
 * newest first, capped at the size from a use case.
 */
package de.telreren.hpfoundation.modules.hue.favourite.domain.usecase

import de.telreren.core.common.extensions.logd
import de.telreren.core.model.hue.TemperatureColor
import de.telreren.hpfoundation.modules.hue.favourite.data.HueFavouriteColorRepository

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AddTemperatureFavouriteColorUseCase @Inject constructor(
    private val favouriteColorRepository: HueFavouriteColorRepository,
    private val getCacheSizeUseCase: GetTemperatureFavouriteColorsCacheSizeUseCase,
    private val getDefaultTemperatureFavouriteColorsUseCase: GetDefaultTemperatureFavouriteColorsUseCase
) {
    fun execute(newColor: TemperatureColor): Completable {
        // Nothing runs until subscription, and the read, the checks and the write happen in one
        // chain, so an error from any step ends the returned Completable.
        return favouriteColorRepository.getFavouriteTemperatureColors().flatMapCompletable { cachedFavouriteColors ->
            if (cachedFavouriteColors.contains(newColor)) {
                return@flatMapCompletable ignoreAlreadyExistingColor()
            }

            val maxCacheSize = getCacheSizeUseCase.execute()
            val defaultFavouriteColors = getDefaultTemperatureFavouriteColorsUseCase.execute()
            if (cachedFavouriteColors.size < maxCacheSize) {
                // Only as many defaults as free slots are compared. With max 5 and 2 stored, the
                // first 3 defaults are checked; with 5 stored, the size check fails and no
                // defaults are checked.
                val containsColor = defaultFavouriteColors.take(maxCacheSize - cachedFavouriteColors.size).contains(newColor)

                if (containsColor) {
                    return@flatMapCompletable ignoreAlreadyExistingColor()
                }
            }

            return@flatMapCompletable persistColor(newColor, cachedFavouriteColors, maxCacheSize)
        }
    }

    private fun persistColor(
        newColor: TemperatureColor,
        cachedFavouriteColors: List<TemperatureColor>,
        maxCacheSize: Int
    ): Completable {
        return Single
            .fromCallable {
                val output = mutableListOf(newColor)
                var i = 0;
                // Copies stored colours after the new one until the cap is hit: max 2 with stored
                // [T1, T2, T3] and new T0 gives [T0, T1].
                while (output.size < maxCacheSize && i >= 0 && i < cachedFavouriteColors.size) {
                    output.add(cachedFavouriteColors[i])
                    i++
                }

                if (output.size > maxCacheSize) {
                    throw IllegalStateException("Output exceeds max cache size!")
                } else if (output.toSet().size != output.size) {
                    throw IllegalStateException("Output contains duplicates!")
                }

                output
            }
            .flatMapCompletable { newOutputList ->
                favouriteColorRepository.setFavouriteTemperatureColors(newOutputList)
            }
    }

    private fun ignoreAlreadyExistingColor(): Completable {
        return Completable.fromCallable {
            logd(this, "New color is already cached, ignoring...")
        }
    }
}

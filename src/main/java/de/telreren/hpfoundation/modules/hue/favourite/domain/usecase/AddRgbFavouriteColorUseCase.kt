/*
 * Puts a new RGB colour at the front of the stored favourites, capped at a size from a use case,
 * unless it is already stored or counted among the defaults. The list is loaded, checked, rebuilt
 * and saved through the repository in one chain.
 */
package de.telreren.hpfoundation.modules.hue.favourite.domain.usecase

import de.telreren.core.common.extensions.logd
import de.telreren.core.model.hue.RgbColor
import de.telreren.hpfoundation.modules.hue.favourite.data.HueFavouriteColorRepository

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AddRgbFavouriteColorUseCase @Inject constructor(
    private val favouriteColorRepository: HueFavouriteColorRepository,
    private val getCacheSizeUseCase: GetRgbFavouriteColorsCacheSizeUseCase,
    private val getDefaultRgbFavouriteColorsUseCase: GetDefaultRgbFavouriteColorsUseCase
) {
    fun execute(newColor: RgbColor): Completable {
        return favouriteColorRepository.getFavouriteRgbColors().flatMapCompletable { cachedFavouriteColors ->
            if (cachedFavouriteColors.contains(newColor)) {
                return@flatMapCompletable ignoreAlreadyExistingColor()
            }

            val maxCacheSize = getCacheSizeUseCase.execute()
            val defaultFavouriteColors = getDefaultRgbFavouriteColorsUseCase.execute()
            // Only while there are free slots, the first (max − stored) defaults count as already
            // present. For example, with max 6 and 4 stored, the colour is skipped if it equals
            // either of the first 2 defaults; a full list checks no defaults.
            if (cachedFavouriteColors.size < maxCacheSize) {
                val containsColor = defaultFavouriteColors.take(maxCacheSize - cachedFavouriteColors.size).contains(newColor)

                if (containsColor) {
                    return@flatMapCompletable ignoreAlreadyExistingColor()
                }
            }

            return@flatMapCompletable persistColor(newColor, cachedFavouriteColors, maxCacheSize)
        }
    }

    private fun persistColor(
        newColor: RgbColor,
        cachedFavouriteColors: List<RgbColor>,
        maxCacheSize: Int
    ): Completable {
        return Single
            .fromCallable {
                val output = mutableListOf(newColor)
                var i = 0;
                // The new colour goes first, then stored colours in order until the cap: max 3
                // with stored [A, B, C] and new N saves [N, A, B], dropping the oldest.
                while (output.size < maxCacheSize && i >= 0 && i < cachedFavouriteColors.size) {
                    output.add(cachedFavouriteColors[i])
                    i++
                }

                // A cap of 0 or less still leaves the new colour in output, so this throws. Either
                // throw becomes an error of the returned Completable, and nothing is saved.
                if (output.size > maxCacheSize) {
                    throw IllegalStateException("Output exceeds max cache size!")
                } else if (output.toSet().size != output.size) {
                    throw IllegalStateException("Output contains duplicates!")
                }

                output
            }
            .flatMapCompletable { newOutputList ->
                favouriteColorRepository.setFavouriteRgbColors(newOutputList)
            }
    }

    /**
     * Completes normally, so callers cannot tell a skipped colour from a saved one.
     */
    private fun ignoreAlreadyExistingColor(): Completable {
        return Completable.fromCallable {
            logd(this, "New color is already cached, ignoring...")
        }
    }
}

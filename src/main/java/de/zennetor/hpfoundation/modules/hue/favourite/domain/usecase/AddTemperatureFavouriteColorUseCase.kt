/*
 * Stores a color temperature in the repository's favourites list, whose capacity is the number of
 * default temperatures. execute reads the cached list and either completes through
 * ignoreAlreadyExistingColor or passes it to persistColor, which builds the new list and writes it
 * back.
 */
package de.zennetor.hpfoundation.modules.hue.favourite.domain.usecase

import de.zennetor.hpcommons.extensions.logd
import de.zennetor.hpfoundation.modules.hue.favourite.data.HueFavouriteColorRepository
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.TemperatureColor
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

    /**
     * Skips when the color is cached, or when there are free slots and the color is among the
     * first as many defaults as free slots. With defaults [500, 153, 320] and cached [250]: 153 is
     * in take(2), so it is skipped; 320 is stored as [320, 250].
     */
    fun execute(newColor: TemperatureColor) = favouriteColorRepository.getFavouriteTemperatureColors()
        .flatMapCompletable { cachedFavouriteColors: List<TemperatureColor> ->
            if (cachedFavouriteColors.contains(newColor))
                return@flatMapCompletable ignoreAlreadyExistingColor()

            val maxCacheSize = getCacheSizeUseCase.execute()
            val defaultColors = getDefaultTemperatureFavouriteColorsUseCase.execute()

            if (
                cachedFavouriteColors.size < maxCacheSize &&
                defaultColors.take(maxCacheSize - cachedFavouriteColors.size).contains(newColor)
            ) {
                return@flatMapCompletable ignoreAlreadyExistingColor()
            }

            persistColor(newColor, cachedFavouriteColors, maxCacheSize)
        }

    private fun persistColor(
        newColor: TemperatureColor,
        cachedFavouriteColors: List<TemperatureColor>,
        maxCacheSize: Int
    ): Completable = Single
        .fromCallable {
            // The new color goes first, then older entries in order until maxCacheSize; cached [a,
            // b, c] plus d gives [d, a, b], and c is dropped.
            val output = mutableListOf(newColor)
            var idx = 0
            while (output.size < maxCacheSize && idx >= 0 && idx <= cachedFavouriteColors.size - 1) {
                output.add(cachedFavouriteColors[idx])
                idx += 1
            }
            // A failing check throws inside fromCallable, so the Completable errors and nothing is
            // written.
            check(!(output.size > maxCacheSize)) { "Output exceeds max cache size!" }
            check(!(output.toSet().size != output.size)) { "Output contains duplicates!" }
            return@fromCallable output
        }
        .flatMapCompletable { favouriteColorRepository.setFavouriteTemperatureColors(it) }

    private fun ignoreAlreadyExistingColor(): Completable = Completable
        .fromCallable {
            logd(this, "New color is already cached, ignoring...")
        }
}

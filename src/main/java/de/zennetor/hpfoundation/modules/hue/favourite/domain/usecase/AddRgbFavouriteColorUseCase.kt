package de.zennetor.hpfoundation.modules.hue.favourite.domain.usecase

import de.zennetor.hpcommons.extensions.logd
import de.zennetor.hpfoundation.modules.hue.favourite.data.HueFavouriteColorRepository
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.RgbColor
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * This Use Case adds an RGB color to the favourites cache
 * (cache capable of holding as many colors as there are default colors).
 *
 * It works in the following way:
 * If the given color is already cached, or the cache is not full yet and the
 * color is one of the default colors, no persisting will be done.
 * Otherwise the new color is put at the beginning of the cache, followed by the
 * previously cached colors, which get dropped once the cache size is exceeded.
 */
@Singleton
class AddRgbFavouriteColorUseCase @Inject constructor(
    private val favouriteColorRepository: HueFavouriteColorRepository,
    private val getCacheSizeUseCase: GetRgbFavouriteColorsCacheSizeUseCase,
    private val getDefaultRgbFavouriteColorsUseCase: GetDefaultRgbFavouriteColorsUseCase
) {

    /**
     * Completes without writing when the color is already cached, or when it is a default color
     * that fills one of the cache's free slots. Otherwise it stores the color first and the older
     * entries after it.
     */
    fun execute(newColor: RgbColor) = favouriteColorRepository.getFavouriteRgbColors()
        .flatMapCompletable { cachedFavouriteColors: List<RgbColor> ->
            if (cachedFavouriteColors.contains(newColor))
                return@flatMapCompletable ignoreAlreadyExistingColor()

            val maxCacheSize = getCacheSizeUseCase.execute()
            val defaultColors = getDefaultRgbFavouriteColorsUseCase.execute()

            // While slots are free, the defaults fill them on read, so storing a default would
            // show it twice. Example: with cache [A] and maxCacheSize 3, Red is skipped. With
            // cache [A, B, C], Red becomes [Red, A, B].
            if (
                cachedFavouriteColors.size < maxCacheSize &&
                defaultColors.take(maxCacheSize - cachedFavouriteColors.size).contains(newColor)
            ) {
                return@flatMapCompletable ignoreAlreadyExistingColor()
            }

            persistColor(newColor, cachedFavouriteColors, maxCacheSize)
        }

    private fun persistColor(
        newColor: RgbColor,
        cachedFavouriteColors: List<RgbColor>,
        maxCacheSize: Int
    ): Completable = Single
        .fromCallable {
            // The new color leads. Cached colors follow in order until maxCacheSize is reached, so
            // the last ones drop off. Example: [A, B, C] plus D gives [D, A, B].
            val output = mutableListOf(newColor)
            var idx = 0
            while (output.size < maxCacheSize && idx >= 0 && idx <= cachedFavouriteColors.size - 1) {
                output.add(cachedFavouriteColors[idx])
                idx += 1
            }
            // A failed check throws inside fromCallable, so the Completable errors and nothing is
            // written.
            check(!(output.size > maxCacheSize)) { "Output exceeds max cache size!" }
            check(!(output.toSet().size != output.size)) { "Output contains duplicates!" }
            return@fromCallable output
        }
        .flatMapCompletable { favouriteColorRepository.setFavouriteRgbColors(it) }

    /**
     * Completes without touching the repository.
     */
    private fun ignoreAlreadyExistingColor(): Completable = Completable
                .fromCallable {
                    logd(this, "New color is already cached, ignoring...")
                }
}

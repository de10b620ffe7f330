/*
 * Builds a full-length RGB favourites list: cached colors come first in stored order, and the
 * remaining slots are filled with the defaults in their own order. For example, cached [P] with
 * defaults [R, G, B] gives [P, R, G], an empty cache gives the defaults, and a longer cache is cut
 * to its first entries.
 */
package de.zennetor.hpfoundation.modules.hue.favourite.domain.usecase

import de.zennetor.hpfoundation.modules.hue.favourite.data.HueFavouriteColorRepository
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.RgbColor
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetRgbFavouriteColorsWithDefaultsUseCase @Inject constructor(
    private val favouriteColorRepository: HueFavouriteColorRepository,
    private val getDefaultRgbFavouriteColorsUseCase: GetDefaultRgbFavouriteColorsUseCase,
    private val getRgbFavouriteColorsCacheSizeUseCase: GetRgbFavouriteColorsCacheSizeUseCase
) {

    fun execute(): Single<List<RgbColor>> = favouriteColorRepository
        .getFavouriteRgbColors()
        .flatMap { cachedColors: List<RgbColor> ->
            return@flatMap Single.fromCallable {
                val output = mutableListOf<RgbColor>()

                var defaultsIdx = 0
                var cacheIdx = 0

                val defaultColors = getDefaultRgbFavouriteColorsUseCase.execute()
                val maxCacheSize = getRgbFavouriteColorsCacheSizeUseCase.execute()

                // defaultsIdx only advances once the cache runs out, so it stays below the default
                // count, which equals maxCacheSize.
                while (output.size < maxCacheSize) {
                    val potentialCachedColor = cachedColors.getOrNull(cacheIdx)

                    cacheIdx += 1

                    potentialCachedColor?.let {
                        output.add(it)
                    } ?: run {
                        output.add(defaultColors[defaultsIdx])
                        defaultsIdx += 1
                    }
                }

                check(output.size <= maxCacheSize)

                return@fromCallable output
            }
        }
}

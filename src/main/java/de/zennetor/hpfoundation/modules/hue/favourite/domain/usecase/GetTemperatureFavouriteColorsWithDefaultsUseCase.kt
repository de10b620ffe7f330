/*
 * Loads the stored favourite temperature colors and pads them to a fixed length. The repository's
 * Single supplies the stored list. After it succeeds, a callable reads the default colors and the
 * target size from the two other use cases. It then builds the result with the stored colors first
 * and the defaults after them.
 */
package de.zennetor.hpfoundation.modules.hue.favourite.domain.usecase

import de.zennetor.hpfoundation.modules.hue.favourite.data.HueFavouriteColorRepository
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.TemperatureColor

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetTemperatureFavouriteColorsWithDefaultsUseCase @Inject constructor(private val favouriteColorRepository: HueFavouriteColorRepository,
                                                                           private val getDefaultTemperatureFavouriteColorsUseCase: GetDefaultTemperatureFavouriteColorsUseCase,
                                                                           private val getTemperatureFavouriteColorsCacheSizeUseCase: GetTemperatureFavouriteColorsCacheSizeUseCase) {

    /**
     * Example: two stored colors and size 5 give stored[0], stored[1], defaults[0], defaults[1],
     * defaults[2]. Stored colors past the size are dropped, and a size of zero or less gives an
     * empty list.
     */
    fun execute(): Single<List<TemperatureColor>> {
        return favouriteColorRepository.getFavouriteTemperatureColors()
                .flatMap {
                    Single.fromCallable {
                        val defaultColors = getDefaultTemperatureFavouriteColorsUseCase.execute()
                        val cacheSize = getTemperatureFavouriteColorsCacheSizeUseCase.execute()

                        var index = 0
                        var defaultIndex = 0
                        // cached colors first, remaining slots are filled with defaults
                        mutableListOf<TemperatureColor>().apply {
                            while (this.size < cacheSize) {
                                val current = it.getOrNull(index++)
                                if (current == null) {
                                    // Defaults always start at index 0, whatever the stored count.
                                    // The default list therefore needs at least size minus stored
                                    // count entries, or this indexing throws and the Single
                                    // errors.
                                    add(defaultColors[defaultIndex++])
                                } else {
                                    add(current)
                                }
                            }
                        }

                    }

                }
    }

}

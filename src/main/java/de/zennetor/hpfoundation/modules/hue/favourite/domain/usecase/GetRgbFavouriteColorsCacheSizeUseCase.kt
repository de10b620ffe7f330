/*
 * The RGB favourites cache holds exactly as many colors as there are RGB defaults, so adding a
 * default enlarges it.
 */
package de.zennetor.hpfoundation.modules.hue.favourite.domain.usecase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetRgbFavouriteColorsCacheSizeUseCase @Inject constructor(
    private val getDefaultRgbFavouriteColorsUseCase: GetDefaultRgbFavouriteColorsUseCase
) {

    fun execute(): Int = getDefaultRgbFavouriteColorsUseCase.execute().size
}

package de.zennetor.hpfoundation.modules.hue.favourite.domain.usecase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetTemperatureFavouriteColorsCacheSizeUseCase @Inject constructor(
    private val getDefaultTemperatureFavouriteColorsUseCase: GetDefaultTemperatureFavouriteColorsUseCase
) {

    /**
     * The temperature cache size equals the number of default temperatures and is recomputed from
     * a fresh list on each call.
     */
    fun execute(): Int = getDefaultTemperatureFavouriteColorsUseCase.execute().size
}

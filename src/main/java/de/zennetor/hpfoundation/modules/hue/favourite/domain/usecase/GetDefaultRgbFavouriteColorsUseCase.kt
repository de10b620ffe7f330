/*
 * Supplies the fixed RGB defaults; their count sets the RGB cache size, and their order decides
 * which default fills each free slot.
 */
package de.zennetor.hpfoundation.modules.hue.favourite.domain.usecase

import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.RgbColor
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.rgbColor
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetDefaultRgbFavouriteColorsUseCase @Inject constructor() {

    fun execute(): List<RgbColor> = listOf(
        "#FF0000".rgbColor(), // Red
        "#00FF00".rgbColor(), // Green
        "#0000FF".rgbColor() // Blue
    )
}

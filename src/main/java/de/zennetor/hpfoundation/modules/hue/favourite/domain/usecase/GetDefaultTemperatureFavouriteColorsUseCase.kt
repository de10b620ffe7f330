/*
 * Supplies the fixed default temperatures; their count sets the temperature cache size, and their
 * order decides which defaults count as filling free slots.
 */
package de.zennetor.hpfoundation.modules.hue.favourite.domain.usecase

import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.TemperatureColor
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.temperatureColor
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetDefaultTemperatureFavouriteColorsUseCase @Inject constructor() {

    fun execute(): List<TemperatureColor> = listOf(
        500.temperatureColor(),
        153.temperatureColor(),
        320.temperatureColor()
    )
}

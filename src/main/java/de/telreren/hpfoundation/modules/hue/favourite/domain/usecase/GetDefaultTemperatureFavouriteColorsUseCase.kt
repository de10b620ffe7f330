/*
 * Supplies three fixed integer temperature values as default favourites. Their count also sets the
 * temperature cache size, so the list's length matters.
 */
package de.telreren.hpfoundation.modules.hue.favourite.domain.usecase

import de.telreren.core.model.hue.TemperatureColor
import de.telreren.core.model.hue.temperatureColor

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetDefaultTemperatureFavouriteColorsUseCase @Inject constructor() {
  fun execute(): List<TemperatureColor> {
    return listOf(
      500.temperatureColor(),
      153.temperatureColor(),
      320.temperatureColor(),
    )
  }
}

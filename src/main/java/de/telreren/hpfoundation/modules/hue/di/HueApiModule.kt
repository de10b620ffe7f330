/*
 * Bundles the use cases that read the favourite RGB and temperature colours with defaults and that
 * add a colour to either list, so one injected object hands all four to a caller.
 */
package de.telreren.hpfoundation.modules.hue.di

import de.telreren.hpfoundation.modules.hue.favourite.domain.usecase.AddRgbFavouriteColorUseCase
import de.telreren.hpfoundation.modules.hue.favourite.domain.usecase.AddTemperatureFavouriteColorUseCase
import de.telreren.hpfoundation.modules.hue.favourite.domain.usecase.GetRgbFavouriteColorsWithDefaultsUseCase
import de.telreren.hpfoundation.modules.hue.favourite.domain.usecase.GetTemperatureFavouriteColorsWithDefaultsUseCase

import javax.inject.Inject

/**
 * Holds no logic of its own, and each property is set once by the injector.
 */
class HueApiModule @Inject constructor(
    val getRgbFavouriteColorsWithDefaultsUseCase: GetRgbFavouriteColorsWithDefaultsUseCase,
    val getTemperatureFavouriteColorsWithDefaultsUseCase: GetTemperatureFavouriteColorsWithDefaultsUseCase,
    val addRgbFavouriteColorUseCase: AddRgbFavouriteColorUseCase,
    val addTemperatureFavouriteColorUseCase: AddTemperatureFavouriteColorUseCase
)

/*
 * Loads the actuator scene config for the fragment's target together with both favourite color
 * lists, returning them as one Triple. The caller supplies the RetrofitApiWrapper the scene config
 * request runs through.
 */
package de.zennetor.ui.target_select.presentation

import de.telreren.core.model.hue.RgbColor
import de.telreren.core.model.hue.TemperatureColor
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorSceneConfig
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import io.reactivex.Single

internal class ActuatorSceneConfigLoader (
    private val fragment: TargetConfigurationFragment
) : (RetrofitApiWrapper) -> Single<Triple<ActuatorSceneConfig, List<RgbColor>, List<TemperatureColor>>> {

    /**
     * Only packs the three zipped values, keeping their order.
     */
    private fun combineSceneData(
        actuatorSceneConfig: ActuatorSceneConfig,
        favouriteRgbColors: List<RgbColor>,
        favouriteTemperatureColors: List<TemperatureColor>
    ): Triple<ActuatorSceneConfig, List<RgbColor>, List<TemperatureColor>> = Triple(
        actuatorSceneConfig,
        favouriteRgbColors,
        favouriteTemperatureColors
    )

    /**
     * Single.zip emits only after all three sources have succeeded, and an error from any one of
     * them fails the whole result.
     */
    override fun invoke(it: RetrofitApiWrapper): Single<Triple<ActuatorSceneConfig, List<RgbColor>, List<TemperatureColor>>> =
        Single.zip(
            fragment.actuatorRepository.fetchActuatorSceneConfig(fragment.argTarget.id, it),
            fragment.getRgbFavouriteColorsUseCase(),
            fragment.getTemperatureFavouriteColorsUseCase(),
            ::combineSceneData
        )
}

/*
 * Inflates the temperature-color list-item binding from the parent's context with attachToRoot
 * false, so the caller adds the view itself.
 */
package de.zennetor.ui.target_select.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import de.zennetor.databinding.LiSceneTargetLampTemperatureColorBinding

object TemperatureColorBindingInflater : (ViewGroup) -> LiSceneTargetLampTemperatureColorBinding {
    override fun invoke(it: ViewGroup): LiSceneTargetLampTemperatureColorBinding =
        LiSceneTargetLampTemperatureColorBinding.inflate(LayoutInflater.from(it.context), it, false)
}

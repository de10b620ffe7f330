/*
 * Inflates the RGB colour row binding from the parent's context, passing the parent for layout
 * parameters but leaving attachment to the list itself.
 */
package de.zennetor.ui.target_select.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import de.zennetor.databinding.LiSceneTargetLampRgbColorBinding

internal object RgbColorInflater : (ViewGroup) -> LiSceneTargetLampRgbColorBinding {
    override fun invoke(it: ViewGroup) =
        LiSceneTargetLampRgbColorBinding
            .inflate(
                LayoutInflater.from(it.context),
                it,
                false,
            )
}

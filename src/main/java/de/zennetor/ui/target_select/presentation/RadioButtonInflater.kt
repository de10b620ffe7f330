/*
 * Inflates a radio-button row binding with the parent's context, without attaching it, as list
 * item views must not be added to their parent directly.
 */
package de.zennetor.ui.target_select.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import de.zennetor.databinding.LiSceneTargetRadioButtonBinding

internal object RadioButtonInflater : (ViewGroup) -> LiSceneTargetRadioButtonBinding {
    override fun invoke(it: ViewGroup) = LiSceneTargetRadioButtonBinding.inflate(
        LayoutInflater.from(it.context),
        it,
        false,
    )
}

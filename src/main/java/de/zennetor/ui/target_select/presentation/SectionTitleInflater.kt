/*
 * Inflates a section title row binding from the parent's context, using the parent only for layout
 * parameters and leaving attachment to the list.
 */
package de.zennetor.ui.target_select.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import de.zennetor.databinding.LiSceneTargetSectionTitleBinding

internal object SectionTitleInflater : (ViewGroup) -> LiSceneTargetSectionTitleBinding {
    override fun invoke(it: ViewGroup) =
        LiSceneTargetSectionTitleBinding.inflate(
            LayoutInflater.from(it.context),
            it,
            false,
        )
}

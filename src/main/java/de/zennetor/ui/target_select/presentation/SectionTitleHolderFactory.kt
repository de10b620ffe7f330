/*
 * Creates view holders for section title rows. createBinding inflates a binding for the parent
 * view group. That binding is cast to the section title binding and wrapped in a
 * SectionTitleViewHolder, which, unlike the other holders here, needs no fragment.
 */
package de.zennetor.ui.target_select.presentation

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import de.zennetor.databinding.LiSceneTargetSectionTitleBinding
import de.zennetor.ui.scenes.details.TargetConfigListItem
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

class SectionTitleHolderFactory(
        private val createBinding: (ViewGroup) -> ViewBinding,
        clazz: Class<TargetConfigListItem.SectionTitleDTO>
) : TypedViewHolderFactory<TargetConfigListItem.SectionTitleDTO, LiSceneTargetSectionTitleBinding>(clazz) {

    override fun build(parent: ViewGroup): TypedViewHolder<TargetConfigListItem.SectionTitleDTO, LiSceneTargetSectionTitleBinding> {
        // Throws ClassCastException if createBinding returns a different binding type.
        val itemBinding = createBinding(parent) as LiSceneTargetSectionTitleBinding

        return SectionTitleViewHolder(itemBinding)
    }

}

/*
 * Shows a section title row; binding only sets the title text, with no listeners or shared state.
 */
package de.zennetor.ui.target_select.presentation

import de.zennetor.databinding.LiSceneTargetSectionTitleBinding
import de.zennetor.ui.scenes.details.TargetConfigListItem
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

class SectionTitleViewHolder(
        private val itemBinding : LiSceneTargetSectionTitleBinding
) : TypedViewHolder<TargetConfigListItem.SectionTitleDTO, LiSceneTargetSectionTitleBinding>(itemBinding) {

    override fun bind(dataItem: TargetConfigListItem.SectionTitleDTO, position: Int, dragListener: OnDragListener?) {
        // Recycled rows need no cleanup, because the title is the only view updated.
        itemBinding.uiSceneTargetSectionTitle.setText(dataItem.title)
    }
}

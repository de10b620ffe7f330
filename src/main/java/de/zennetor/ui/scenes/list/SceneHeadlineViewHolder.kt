/*
 * Shows a SceneHeadlineItem as a header row in the scene list, inflating its own binding from the
 * parent's context.
 */
package de.zennetor.ui.scenes.list

import android.view.LayoutInflater
import android.view.ViewGroup

import de.zennetor.databinding.LiSceneHeadlineBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

class SceneHeadlineViewHolder(parent: ViewGroup) :
    TypedViewHolder<SceneHeadlineItem, LiSceneHeadlineBinding>(
        binding = LiSceneHeadlineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) {

    override fun bind(dataItem: SceneHeadlineItem, position: Int, dragListener: OnDragListener?) {
        with(binding) {
            // The description comes from the item rather than from the position, and the drag
            // listener is not used.
            uiHeadlineName.contentDescription = dataItem.contentDescription
            uiHeadlineName.text = dataItem.title
        }
    }
}

/*
 * Binds a section heading row of the scene target list by writing the SectionTitleDTO's title into
 * its TextView. It takes no fragment and installs no listeners, so it has no state to reset when
 * the row is recycled.
 */
package de.zennetor.ui.scenes.details

import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import de.zennetor.R
import de.zennetor.hpcommons.dragdrop.OnDragListener
import de.zennetor.hpcommons.typedviewholder.TypedViewHolder
import de.zennetor.ui.scenes.details.TargetConfigListItem.SectionTitleDTO

class SceneTargetSectionTitleHolder(
    @LayoutRes val layout: Int,
    val parent: ViewGroup,
): TypedViewHolder<SectionTitleDTO>(layout, parent) {

    override fun bind(dataItem: SectionTitleDTO, position: Int, dragListener: OnDragListener?) {
        itemView.findViewById<TextView>(R.id.uiSceneTargetSectionTitle).setText(dataItem.title)
    }

}

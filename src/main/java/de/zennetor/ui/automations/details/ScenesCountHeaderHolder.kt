/*
 * Binds a header row that shows how many scenes are set. The label text is a plural string chosen
 * by the count, and the row's separator is hidden.
 */
package de.zennetor.ui.automations.details

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import de.zennetor.R
import de.zennetor.hpcommons.dragdrop.OnDragListener
import de.zennetor.hpcommons.extensions.goneView
import de.zennetor.hpcommons.typedviewholder.TypedViewHolder
import de.zennetor.ui.automations.details.AutomationDL2ListElement.ScenesCountHeaderDTO

class ScenesCountHeaderHolder(
    private val layout: Int,
    private val parent: ViewGroup
) : TypedViewHolder<ScenesCountHeaderDTO>(layout, parent) {
    override fun bind(dataItem: ScenesCountHeaderDTO, position: Int, dragListener: OnDragListener?) {
        val uiSectionLabel = itemView.findViewById<TextView>(R.id.uiSectionLabel)
        // The two-argument getQuantityString only picks the plural pattern for the count, so
        // String.format must insert the number: a count of 3 selects the plural form and fills in
        // 3.
        val formattedString = context.resources.getQuantityString(R.plurals.android_autom_dl3_then_scenes_title, dataItem.sceneCount)
        val text = String.format(formattedString, dataItem.sceneCount)
        uiSectionLabel.text = text
        // Hidden on every bind, so a reused view never shows the separator here.
        itemView.findViewById<View>(R.id.uiSectionSeparator).goneView()
    }
}

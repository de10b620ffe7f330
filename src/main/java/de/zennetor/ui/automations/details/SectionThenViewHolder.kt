/*
 * Binds the then-section heading row: the name label gets the fixed then label and the section
 * button image is passed to goneView.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import de.zennetor.R
import de.zennetor.hpcommons.dragdrop.OnDragListener
import de.zennetor.hpcommons.extensions.goneView
import de.zennetor.hpcommons.typedviewholder.TypedViewHolder

class SectionThenViewHolder(private val layout: Int, parent: ViewGroup) : TypedViewHolder<AutomationDL2ListElement.SectionThenDTO>(layout, parent) {
    /**
     * Neither dataItem nor position is read, so every SectionThenDTO row looks the same, and both
     * views are set again on each bind of a recycled row.
     */
    override fun bind(dataItem: AutomationDL2ListElement.SectionThenDTO, position: Int, dragListener: OnDragListener?) {
        itemView.findViewById<TextView>(R.id.uiAutomSectionName).setText(R.string.automation_edit_then_label)
        itemView.findViewById<ImageView>(R.id.uiAutomSectionButton).goneView()

    }
}

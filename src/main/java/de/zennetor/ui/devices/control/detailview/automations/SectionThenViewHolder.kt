/*
 * Renders the then-section header of the automation list. It differs from the if header only in
 * its string resource.
 */
package de.zennetor.ui.devices.control.detailview.automations

import android.view.ViewGroup

import androidx.annotation.LayoutRes

import de.zennetor.R
import de.zennetor.hpcommons.dragdrop.OnDragListener
import de.zennetor.hpcommons.typedviewholder.TypedViewHolder
import de.zennetor.ui.automations.details.AutomationDL2ListElement.SectionThenDTO
import android.view.View
import android.widget.TextView

private val View.uiSectionTitle: TextView get() = findViewById(R.id.uiSectionTitle)


class SectionThenViewHolder(@LayoutRes layout: Int, parent: ViewGroup) : TypedViewHolder<SectionThenDTO>(layout, parent) {
    // The title is a fixed string. Any other type routed here throws ClassCastException.
    override fun bind(dataItem: SectionThenDTO, position: Int, dragListener: OnDragListener?) {

        // Set on every bind, so a recycled header always shows this title.
        itemView.uiSectionTitle.setText(R.string.automation_details_then_section_title)
    }
}

/*
 * Binds an EmptyDTO row by writing the item's textRes into its name label, leaving the rest of the
 * row as inflated.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup
import android.widget.TextView

import de.zennetor.R
import de.zennetor.hpcommons.dragdrop.OnDragListener
import de.zennetor.hpcommons.typedviewholder.TypedViewHolder

class EmptySectionViewHolder(private val layout: Int, parent: ViewGroup) : TypedViewHolder<AutomationDL2ListElement.EmptyDTO>(layout, parent) {
    override fun bind(dataItem: AutomationDL2ListElement.EmptyDTO, position: Int, dragListener: OnDragListener?) {
        // The text is set again on every bind, so a recycled row always shows the current item's
        // text rather than a previous one.
        itemView.findViewById<TextView>(R.id.uiAutomEmptySectionName).setText(dataItem.textRes)

    }
}

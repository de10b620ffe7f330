/*
 * Binds the add-event button row of the automation details list, labelling the outlined button and
 * sending its taps to an AddEventClickListener that holds the owning fragment.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup
import android.widget.Button

import de.zennetor.R
import de.zennetor.hpcommons.dragdrop.OnDragListener
import de.zennetor.hpcommons.typedviewholder.TypedViewHolder

class AddEventBtnViewHolder(private val layout: Int,
                            parent: ViewGroup,
                            private val fragment: AutomationDL2Fragment) : TypedViewHolder<AutomationDL2ListElement.AddEventBtnDTO>(layout, parent) {

    override fun bind(dataItem: Any, position: Int, dragListener: OnDragListener?) {
        // The untyped item is cast, so any item that is not an AddEventBtnDTO throws
        // ClassCastException here.
        val item = dataItem as AutomationDL2ListElement.AddEventBtnDTO
        val button = itemView.findViewById<Button>(R.id.uiDeviceConfigOutlinedBtn)
        button.setText(R.string.automation_edit_if_add_event)
        // A new listener is set on every bind, replacing whatever listener an earlier binding left
        // on this recycled row.
        button.setOnClickListener(AddEventClickListener(fragment))
        button.contentDescription = "btn_add_event"
    }
}

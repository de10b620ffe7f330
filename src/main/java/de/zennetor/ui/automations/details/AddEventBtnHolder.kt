/*
 * Renders the list entry for adding an event as an outlined button. Its click listener is built
 * from the fragment and a step number.
 */
package de.zennetor.ui.automations.details

import de.zennetor.R
import de.zennetor.databinding.IncDeviceConfigOutlinedBtnBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

/**
 * stepNumber is fixed when the holder is constructed, so it stays the same whatever item or
 * position is bound later.
 */
class AddEventBtnHolder(binding: IncDeviceConfigOutlinedBtnBinding, private val fragment: BaseAutomationDL2Fragment, private val stepNumber: Int) :
    TypedViewHolder<AutomationDetailsListElement.AddEventBtnDTO, IncDeviceConfigOutlinedBtnBinding>(binding) {

    /**
     * Label, listener and content description are reapplied on every bind, and the data item
     * itself is not read.
     */
    override fun bind(dataItem: AutomationDetailsListElement.AddEventBtnDTO, position: Int, dragListener: OnDragListener?) {
        binding.uiDeviceConfigOutlinedBtn.apply {
            setText(R.string.automation_edit_if_add_event)
            setOnClickListener(EditEventClickListener(fragment, stepNumber))
            setContentDescription("btn_add_event")
        }

    }
}

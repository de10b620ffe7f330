/*
 * Renders the list entry for adding or removing executables as an outlined button. Its click
 * listener is built from the fragment and a fixed step number.
 */
package de.zennetor.ui.automations.details

import de.zennetor.R
import de.zennetor.databinding.IncDeviceConfigOutlinedBtnBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

/**
 * stepNumber is set once at construction and handed to the listener on each bind.
 */
class AddRemoveExecutablesBtnHolder(binding: IncDeviceConfigOutlinedBtnBinding, private val fragment: BaseAutomationDL2Fragment, private val stepNumber: Int) :
    TypedViewHolder<AutomationDetailsListElement.AddRemoveExecutablesBtnDTO, IncDeviceConfigOutlinedBtnBinding>(binding) {

    /**
     * Each bind replaces the label and listener without reading the data item.
     */
    override fun bind(dataItem: AutomationDetailsListElement.AddRemoveExecutablesBtnDTO, position: Int, dragListener: OnDragListener?) {
        binding.uiDeviceConfigOutlinedBtn.apply {
            setText(R.string.automation_edit_then_add_remove_executables)
            setOnClickListener(EditElementsClickListener(fragment, stepNumber))
        }
    }
}

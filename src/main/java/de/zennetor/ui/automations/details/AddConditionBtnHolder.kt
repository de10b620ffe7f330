/*
 * Renders the list entry for adding a condition as an outlined button. Every bind sets a fixed
 * label, click handler and content description, so the bound item's contents are never read.
 */
package de.zennetor.ui.automations.details

import de.zennetor.R
import de.zennetor.databinding.IncDeviceConfigOutlinedBtnBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

class AddConditionBtnHolder(binding: IncDeviceConfigOutlinedBtnBinding, private val fragment: BaseAutomationDL2Fragment) :
    TypedViewHolder<AutomationDetailsListElement.AddConditionBtnDTO, IncDeviceConfigOutlinedBtnBinding>(binding) {

    /**
     * Each call attaches a newly built listener tied to the fragment, replacing whatever listener
     * an earlier bind left on this view.
     */
    override fun bind(dataItem: AutomationDetailsListElement.AddConditionBtnDTO, position: Int, dragListener: OnDragListener?) {
        binding.uiDeviceConfigOutlinedBtn.apply {
            setText(R.string.automation_edit_if_add_condition)
            setOnClickListener(AddConditionClickListener(fragment))
            setContentDescription("btn_add_condition")
        }
    }
}

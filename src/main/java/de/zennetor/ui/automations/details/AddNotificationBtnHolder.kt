/*
 * Renders the list entry for adding a notification as an outlined button. Its click listener is
 * created from the fragment and this holder's step number.
 */
package de.zennetor.ui.automations.details

import de.zennetor.R
import de.zennetor.databinding.IncDeviceConfigOutlinedBtnBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

/**
 * The step number comes from the factory and does not depend on the bound item or its adapter
 * position.
 */
class AddNotificationBtnHolder(binding: IncDeviceConfigOutlinedBtnBinding, private val fragment: BaseAutomationDL2Fragment, private val stepNumber: Int) :
    TypedViewHolder<AutomationDetailsListElement.AddNotificationBtnDTO, IncDeviceConfigOutlinedBtnBinding>(binding) {

    /**
     * The data item is not read, so every bind produces the same text, listener and content
     * description.
     */
    override fun bind(dataItem: AutomationDetailsListElement.AddNotificationBtnDTO, position: Int, dragListener: OnDragListener?) {
        binding.uiDeviceConfigOutlinedBtn.apply {
            setText(R.string.automation_edit_then_add_notification)
            setOnClickListener(EditNotificationsClickListener(fragment, stepNumber))
            setContentDescription("btn_add_notification")
        }

    }
}

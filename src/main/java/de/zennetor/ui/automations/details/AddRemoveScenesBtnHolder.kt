/*
 * Renders the list entry for adding or removing scenes as an outlined button. Clicks are handled
 * by a listener made from the fragment and a step number.
 */
package de.zennetor.ui.automations.details

import de.zennetor.R
import de.zennetor.databinding.IncDeviceConfigOutlinedBtnBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

/**
 * The step number is supplied by the factory and stays fixed for the holder's lifetime.
 */
class AddRemoveScenesBtnHolder(binding: IncDeviceConfigOutlinedBtnBinding, private val fragment: BaseAutomationDL2Fragment, private val stepNumber: Int) :
    TypedViewHolder<AutomationDetailsListElement.AddRemoveScenesBtnDTO, IncDeviceConfigOutlinedBtnBinding>(binding) {

    /**
     * Each bind reapplies label, listener and content description regardless of the bound item's
     * contents.
     */
    override fun bind(dataItem: AutomationDetailsListElement.AddRemoveScenesBtnDTO, position: Int, dragListener: OnDragListener?) {
        binding.uiDeviceConfigOutlinedBtn.apply {
            setText(R.string.automation_edit_then_add_remove_scenes)
            setOnClickListener(EditStepElementsClickListener(fragment, stepNumber))
            setContentDescription("btn_add_scene")
        }
    }
}

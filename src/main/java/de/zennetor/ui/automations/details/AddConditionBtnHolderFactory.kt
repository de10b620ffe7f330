/*
 * Builds AddConditionBtnHolder instances for the automation details list.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup

import de.zennetor.databinding.IncDeviceConfigOutlinedBtnBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

/**
 * The Class token is handed to the base factory. createBinding inflates a binding for the given
 * parent, and the one fragment is shared by every holder this factory builds.
 */
class AddConditionBtnHolderFactory(private val createBinding: (ViewGroup) -> IncDeviceConfigOutlinedBtnBinding, clazz: Class<AutomationDetailsListElement.AddConditionBtnDTO>, private val fragment: BaseAutomationDL2Fragment) :
    TypedViewHolderFactory<AutomationDetailsListElement.AddConditionBtnDTO, IncDeviceConfigOutlinedBtnBinding>(clazz) {

    override fun build(parent: ViewGroup): TypedViewHolder<AutomationDetailsListElement.AddConditionBtnDTO, IncDeviceConfigOutlinedBtnBinding> {
        val binding = createBinding(parent)
        return AddConditionBtnHolder(binding, fragment)
    }
}

/*
 * Creates AddNotificationBtnHolder instances. Each holder gets a binding inflated by createBinding
 * for the given parent, plus this factory's fragment and step.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup

import de.zennetor.databinding.IncDeviceConfigOutlinedBtnBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

/**
 * The Class token goes to the base factory. Because stepNumber is stored here, all holders this
 * factory builds share one step.
 */
class AddNotificationBtnHolderFactory(private val createBinding: (ViewGroup) -> IncDeviceConfigOutlinedBtnBinding, clazz: Class<AutomationDetailsListElement.AddNotificationBtnDTO>, private val fragment: BaseAutomationDL2Fragment, private val stepNumber: Int) :
    TypedViewHolderFactory<AutomationDetailsListElement.AddNotificationBtnDTO, IncDeviceConfigOutlinedBtnBinding>(clazz) {

    override fun build(parent: ViewGroup): TypedViewHolder<AutomationDetailsListElement.AddNotificationBtnDTO, IncDeviceConfigOutlinedBtnBinding> {
        val binding = createBinding(parent)
        return AddNotificationBtnHolder(binding, fragment, stepNumber)
    }
}

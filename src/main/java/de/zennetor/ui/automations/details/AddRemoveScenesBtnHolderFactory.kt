/*
 * Creates AddRemoveScenesBtnHolder instances. The binding is inflated through createBinding for
 * the given parent, and the factory's fragment and step are passed along.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup

import de.zennetor.databinding.IncDeviceConfigOutlinedBtnBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

/**
 * The Class token goes to the base factory. A single stepNumber is stored, so every holder built
 * by this instance targets that same step.
 */
class AddRemoveScenesBtnHolderFactory(private val createBinding: (ViewGroup) -> IncDeviceConfigOutlinedBtnBinding, clazz: Class<AutomationDetailsListElement.AddRemoveScenesBtnDTO>, private val fragment: BaseAutomationDL2Fragment, private val stepNumber: Int) :
    TypedViewHolderFactory<AutomationDetailsListElement.AddRemoveScenesBtnDTO, IncDeviceConfigOutlinedBtnBinding>(clazz) {

    override fun build(parent: ViewGroup): TypedViewHolder<AutomationDetailsListElement.AddRemoveScenesBtnDTO, IncDeviceConfigOutlinedBtnBinding> {
        val binding = createBinding(parent)
        return AddRemoveScenesBtnHolder(binding, fragment, stepNumber)
    }
}

/*
 * Builds AddRemoveExecutablesBtnHolder views. createBinding inflates the layout for a parent
 * ViewGroup, and the stored fragment and step go into each holder.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup

import de.zennetor.databinding.IncDeviceConfigOutlinedBtnBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

/**
 * Only createBinding, fragment and stepNumber are kept, and the Class token goes to the base
 * factory. Every holder made here therefore acts on the same step.
 */
class AddRemoveExecutablesBtnHolderFactory(private val createBinding: (ViewGroup) -> IncDeviceConfigOutlinedBtnBinding, clazz: Class<AutomationDetailsListElement.AddRemoveExecutablesBtnDTO>, private val fragment: BaseAutomationDL2Fragment, private val stepNumber: Int) :
    TypedViewHolderFactory<AutomationDetailsListElement.AddRemoveExecutablesBtnDTO, IncDeviceConfigOutlinedBtnBinding>(clazz) {

    override fun build(parent: ViewGroup): TypedViewHolder<AutomationDetailsListElement.AddRemoveExecutablesBtnDTO, IncDeviceConfigOutlinedBtnBinding> {
        val binding = createBinding(parent)
        return AddRemoveExecutablesBtnHolder(binding, fragment, stepNumber)
    }
}

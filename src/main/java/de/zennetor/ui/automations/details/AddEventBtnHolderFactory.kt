/*
 * Builds AddEventBtnHolder views, passing this factory's fragment and stepNumber unchanged into
 * each one.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup

import de.zennetor.databinding.IncDeviceConfigOutlinedBtnBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

/**
 * stepNumber is a constructor value, so every holder from one factory targets the same step. A
 * button for another step needs a separate factory instance.
 */
class AddEventBtnHolderFactory(private val createBinding: (ViewGroup) -> IncDeviceConfigOutlinedBtnBinding, clazz: Class<AutomationDetailsListElement.AddEventBtnDTO>, private val fragment: BaseAutomationDL2Fragment, private val stepNumber: Int) :
    TypedViewHolderFactory<AutomationDetailsListElement.AddEventBtnDTO, IncDeviceConfigOutlinedBtnBinding>(clazz) {

    override fun build(parent: ViewGroup): TypedViewHolder<AutomationDetailsListElement.AddEventBtnDTO, IncDeviceConfigOutlinedBtnBinding> {
        val binding = createBinding(parent)
        return AddEventBtnHolder(binding, fragment, stepNumber)
    }
}

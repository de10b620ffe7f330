/*
 * Creates holders for HeaderDTO rows. The caller supplies how to make the binding and the class
 * token that is passed on to TypedViewHolderFactory.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup

import de.zennetor.databinding.IncDeviceConfigSectionBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

class AutomationDetailsHeaderHolderFactory (private val createBinding: (ViewGroup) -> IncDeviceConfigSectionBinding, clazz: Class<AutomationDetailsListElement.HeaderDTO>) :
    TypedViewHolderFactory<AutomationDetailsListElement.HeaderDTO, IncDeviceConfigSectionBinding>(clazz) {

    override fun build(parent: ViewGroup): TypedViewHolder<AutomationDetailsListElement.HeaderDTO, IncDeviceConfigSectionBinding> {
        // A new binding is made for every build call; the factory keeps no view.
        val binding = createBinding(parent)
        return AutomationDetailsHeaderHolder(binding)
    }
}

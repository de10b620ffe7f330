/*
 * Creates TimePickerHolder instances by running the injected bindingFunction on the parent and
 * pairing the result with the shared fragment.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import de.zennetor.databinding.LiAutomTimepickerBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

/**
 * clazz is handed unchanged to the base factory, and this class keeps only the binding function
 * and the fragment.
 */
class TimePickerHolderFactory(
    private val bindingFunction: (ViewGroup) -> LiAutomTimepickerBinding,
    clazz: Class<AutomationDL5ConfigOptionListItem.TimePickerDTO>,
    private val fragment: AutomationDL5ConfigOptionFragment,
) : TypedViewHolderFactory<AutomationDL5ConfigOptionListItem.TimePickerDTO, LiAutomTimepickerBinding>(clazz) {

    override fun build(parent: ViewGroup) : TypedViewHolder<AutomationDL5ConfigOptionListItem.TimePickerDTO, LiAutomTimepickerBinding> {
        val binding =  bindingFunction(parent)
        // A new holder is built on every call, each holding the same fragment.
        return TimePickerHolder(binding,fragment)
    }
}

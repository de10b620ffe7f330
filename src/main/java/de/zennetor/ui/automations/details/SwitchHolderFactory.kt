/*
 * Creates SwitchHolder instances. Each row's binding comes from the injected bindingFunction, and
 * each holder is given the fragment whose state it displays.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import de.zennetor.databinding.LiAutomationDetailsItemBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

/**
 * clazz only goes to the base factory, and the fragment is shared by all built holders.
 */
class SwitchHolderFactory(
    private val bindingFunction: (ViewGroup) -> LiAutomationDetailsItemBinding,
    clazz: Class<AutomationDL5ConfigOptionListItem.SwitchDTO>,
    private val fragment: AutomationDL5ConfigOptionFragment,
) : TypedViewHolderFactory<AutomationDL5ConfigOptionListItem.SwitchDTO, LiAutomationDetailsItemBinding>(clazz) {

    override fun build(parent: ViewGroup) : TypedViewHolder<AutomationDL5ConfigOptionListItem.SwitchDTO, LiAutomationDetailsItemBinding> {
        val binding =  bindingFunction(parent)
        // Returns a fresh holder per call, and no binding is cached here.
        return SwitchHolder(binding,fragment)
    }
}

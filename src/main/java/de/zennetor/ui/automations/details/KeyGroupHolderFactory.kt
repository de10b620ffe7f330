/*
 * Creates KeyGroupHolder instances. It inflates or binds the row with the injected bindingFunction
 * and hands the shared fragment to each holder.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import de.zennetor.databinding.LiAutomKeyGroupBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

/**
 * clazz is passed straight to the base factory and is not used here.
 */
class KeyGroupHolderFactory(
    private val bindingFunction: (ViewGroup) -> LiAutomKeyGroupBinding,
    clazz: Class<AutomationDL5ConfigOptionListItem.KeyGroupDTO>,
    private val fragment: AutomationDL5ConfigOptionFragment,
) : TypedViewHolderFactory<AutomationDL5ConfigOptionListItem.KeyGroupDTO, LiAutomKeyGroupBinding>(
    clazz
) {

    override fun build(parent: ViewGroup) : TypedViewHolder<AutomationDL5ConfigOptionListItem.KeyGroupDTO, LiAutomKeyGroupBinding>{
        val binding =  bindingFunction(parent)
        // Every holder built by this factory shares the same fragment reference.
        return KeyGroupHolder(binding,fragment)
    }
}

/*
 * Builds SeparatorHolder instances for the SeparatorDTO rows of AutomationDL5ConfigOptionListItem.
 * The layout binding comes from the caller-supplied bindingFunction, and the class token is handed
 * on to TypedViewHolderFactory.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import de.zennetor.databinding.LiAutomSeparatorBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

class ConfigOptionSeparatorHolderFactory(
    private val bindingFunction: (ViewGroup) -> LiAutomSeparatorBinding,
    clazz: Class<AutomationDL5ConfigOptionListItem.SeparatorDTO>,
) : TypedViewHolderFactory<AutomationDL5ConfigOptionListItem.SeparatorDTO, LiAutomSeparatorBinding>(clazz) {

    override fun build(parent: ViewGroup) : TypedViewHolder<AutomationDL5ConfigOptionListItem.SeparatorDTO, LiAutomSeparatorBinding>{
        // No binding is reused: every build call gets a new one from bindingFunction for the given
        // parent.
        val binding =  bindingFunction(parent)
        return SeparatorHolder(binding)
    }
}

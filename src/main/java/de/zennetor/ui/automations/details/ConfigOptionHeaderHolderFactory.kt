/*
 * Builds HeaderHolder instances for the HeaderDTO rows of AutomationDL5ConfigOptionListItem. The
 * binding comes from the supplied bindingFunction, and the class token is handed on to
 * TypedViewHolderFactory.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import de.zennetor.databinding.LiAutomBlueHeaderBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

class ConfigOptionHeaderHolderFactory(
    private val bindingFunction: (ViewGroup) -> LiAutomBlueHeaderBinding,
    clazz: Class<AutomationDL5ConfigOptionListItem.HeaderDTO>
) : TypedViewHolderFactory<AutomationDL5ConfigOptionListItem.HeaderDTO, LiAutomBlueHeaderBinding>(clazz) {

    override fun build(parent: ViewGroup) : TypedViewHolder<AutomationDL5ConfigOptionListItem.HeaderDTO, LiAutomBlueHeaderBinding> {
        // Each call asks bindingFunction for a fresh binding for this parent and wraps it in a new
        // holder.
        val binding =  bindingFunction(parent)
        return HeaderHolder(binding)
    }
}

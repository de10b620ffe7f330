/*
 * Creates wait-time holders: build inflates a binding through the injected inflate function and
 * wraps it in a holder bound to this factory's fragment. The class token only reaches the base
 * factory.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiAutomationDetailsItemBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

class AutomationDL4EventConfigWaitTimeHolderFactory(
    private val inflate: (ViewGroup) -> LiAutomationDetailsItemBinding,
    cls: Class<AutomationDL4EventConfigListItem.WaitTimeDTO>,
    private val fragment: AutomationDL4EventConfigFragment,
) : TypedViewHolderFactory<AutomationDL4EventConfigListItem.WaitTimeDTO, LiAutomationDetailsItemBinding>(cls) {
    override fun build(parent: ViewGroup): TypedViewHolder<AutomationDL4EventConfigListItem.WaitTimeDTO, LiAutomationDetailsItemBinding> {
        // A new binding is created on each call, so holders never share views.
        val binding = inflate(parent)
        return AutomationDL4EventConfigWaitTimeHolder(binding, fragment)
    }
}

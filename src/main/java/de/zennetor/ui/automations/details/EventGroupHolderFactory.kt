/*
 * Supplies view holders for the event group row of the event config list. The injected binding
 * function creates the item binding for the parent. Each holder keeps the owning fragment, whose
 * arguments and state it reads when binding.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiAutomationDetailsItemBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

internal class EventGroupHolderFactory(
	private val bindingFn: (ViewGroup) -> LiAutomationDetailsItemBinding,
	clazz: Class<AutomationDL4EventConfigListItem.EventGroupDTO>,
	private val owner: AutomationDL4EventConfigFragment,
) : TypedViewHolderFactory<AutomationDL4EventConfigListItem.EventGroupDTO, LiAutomationDetailsItemBinding>(clazz) {

	override fun build(parent: ViewGroup): TypedViewHolder<AutomationDL4EventConfigListItem.EventGroupDTO, LiAutomationDetailsItemBinding> {
		// Every build call creates a fresh binding and holder; both share the same owner.
		val binding = bindingFn(parent)
		return EventGroupViewHolder(binding, owner)
	}
}

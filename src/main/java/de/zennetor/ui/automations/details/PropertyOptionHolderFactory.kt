/*
 * Supplies view holders for property option rows. The injected function creates the shared details
 * item binding, and each holder keeps the owning fragment so that its click listener can act on
 * that fragment.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiAutomationDetailsItemBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

internal class PropertyOptionHolderFactory(
	private val bindingFn: (ViewGroup) -> LiAutomationDetailsItemBinding,
	clazz: Class<AutomationDL4EventConfigListItem.PropertyOptionDTO>,
	private val owner: AutomationDL4EventConfigFragment,
) : TypedViewHolderFactory<AutomationDL4EventConfigListItem.PropertyOptionDTO, LiAutomationDetailsItemBinding>(clazz) {

	override fun build(parent: ViewGroup): TypedViewHolder<AutomationDL4EventConfigListItem.PropertyOptionDTO, LiAutomationDetailsItemBinding> {
		// A fresh binding and holder come from every call; the owner is the same fragment for all
		// of them.
		val binding = bindingFn(parent)
		return PropertyOptionViewHolder(binding, owner)
	}
}

/*
 * Supplies view holders for separator rows in the event config list, using the injected function
 * to create the separator binding for the parent.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiAutomSeparatorBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

internal class SeparatorHolderFactory(
	private val bindingFn: (ViewGroup) -> LiAutomSeparatorBinding,
	clazz: Class<AutomationDL4EventConfigListItem.SeparatorDTO>,
) : TypedViewHolderFactory<AutomationDL4EventConfigListItem.SeparatorDTO, LiAutomSeparatorBinding>(clazz) {

	override fun build(parent: ViewGroup): TypedViewHolder<AutomationDL4EventConfigListItem.SeparatorDTO, LiAutomSeparatorBinding> {
		// Separators need no owner or data, so only the binding is handed to the holder.
		val binding = bindingFn(parent)
		return SeparatorViewHolder(binding)
	}
}

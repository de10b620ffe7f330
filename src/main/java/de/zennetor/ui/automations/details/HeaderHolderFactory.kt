/*
 * Supplies view holders for the blue section header rows of the event config list. The injected
 * function creates the header binding for the parent, and the header holder fills it from the
 * item's text resource.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiAutomBlueHeaderBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

internal class HeaderHolderFactory(
	private val bindingFn: (ViewGroup) -> LiAutomBlueHeaderBinding,
	clazz: Class<AutomationDL4EventConfigListItem.HeaderDTO>,
) : TypedViewHolderFactory<AutomationDL4EventConfigListItem.HeaderDTO, LiAutomBlueHeaderBinding>(clazz) {

	override fun build(parent: ViewGroup): TypedViewHolder<AutomationDL4EventConfigListItem.HeaderDTO, LiAutomBlueHeaderBinding> {
		// No owner is passed in, since header rows need only the text from their own data item.
		val binding = bindingFn(parent)
		return HeaderViewHolder(binding)
	}
}

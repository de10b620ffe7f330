/*
 * Holds a separator row whose look comes entirely from its layout.
 */
package de.zennetor.ui.automations.details

import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiAutomSeparatorBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

internal class SeparatorViewHolder(
	binding: LiAutomSeparatorBinding,
) : TypedViewHolder<AutomationDL4EventConfigListItem.SeparatorDTO, LiAutomSeparatorBinding>(binding) {

	/**
	 * Binding does nothing, because the separator item has no fields to show and the row never
	 * changes.
	 */
	override fun bind(
		dataItem: AutomationDL4EventConfigListItem.SeparatorDTO,
		position: Int,
		dragListener: OnDragListener?,
	) {
	}
}

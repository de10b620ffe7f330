/*
 * Binds a section header row by showing the string resource that the header item carries.
 */
package de.zennetor.ui.automations.details

import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiAutomBlueHeaderBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

internal class HeaderViewHolder(
	binding: LiAutomBlueHeaderBinding,
) : TypedViewHolder<AutomationDL4EventConfigListItem.HeaderDTO, LiAutomBlueHeaderBinding>(binding) {

	override fun bind(
		dataItem: AutomationDL4EventConfigListItem.HeaderDTO,
		position: Int,
		dragListener: OnDragListener?,
	) {
		// textRes is an integer resource id, so the text is looked up from resources rather than
		// given as a literal string.
		binding.uiAutomHeaderText.setText(dataItem.textRes)
	}
}

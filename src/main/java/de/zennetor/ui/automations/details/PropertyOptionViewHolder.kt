/*
 * Binds a property option row: the title, subtitle and status come straight from the item. The
 * icon is hidden, and a click hands both the item and the owning fragment to the option click
 * listener.
 */
package de.zennetor.ui.automations.details

import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiAutomationDetailsItemBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

internal class PropertyOptionViewHolder(
	binding: LiAutomationDetailsItemBinding,
	private val owner: AutomationDL4EventConfigFragment,
) : TypedViewHolder<AutomationDL4EventConfigListItem.PropertyOptionDTO, LiAutomationDetailsItemBinding>(binding) {

	override fun bind(
		dataItem: AutomationDL4EventConfigListItem.PropertyOptionDTO,
		position: Int,
		dragListener: OnDragListener?,
	) {
		binding.uiTitle.setText(dataItem.title)

		binding.uiSubTitle.setText(dataItem.subtitle)

		binding.uiStatus.setText(dataItem.status)

		// This row shares its layout with the event group row, which shows the icon, so the icon
		// view has to be hidden here explicitly.
		binding.uiIcon.goneView()

		// A new listener is set on each bind, so after a holder is recycled the click carries the
		// item it now shows and not an earlier one.
		binding.setOnClickListener(
			listener = PropertyOptionClickListener(
				fragment = owner,
				dto = dataItem,
			),
		)
	}
}

/*
 * Fills the event group row from the owning fragment rather than from the bound item: the icon,
 * title and subtitle come from the fragment's event group argument through its resource provider.
 * For dawn and dusk groups, the row also shows the twilight time from the fragment's state. A
 * click is routed to a listener built from the owner.
 */
package de.zennetor.ui.automations.details

import androidx.viewbinding.ViewBinding
import de.zennetor.R
import de.zennetor.databinding.LiAutomationDetailsItemBinding
import de.telreren.core.model.automations.EventGroup
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneOrText
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.extensions.visibleView
import de.telreren.core.ui.typedviewholder.TypedViewHolder

internal class EventGroupViewHolder(
	binding: LiAutomationDetailsItemBinding,
	private val owner: AutomationDL4EventConfigFragment,
) : TypedViewHolder<AutomationDL4EventConfigListItem.EventGroupDTO, LiAutomationDetailsItemBinding>(binding) {

	override fun bind(
		dataItem: AutomationDL4EventConfigListItem.EventGroupDTO,
		position: Int,
		dragListener: OnDragListener?,
	) {
		binding.uiIcon.visibleView()
		// The data item is never read here, so every row of this type shows the group held in the
		// owner's argument.
		binding.uiIcon.setImageResource(owner.resProvider.getIconRes(owner.argEventGroup))

		binding.uiTitle.setText(owner.resProvider.getEventGroupName(owner.argEventGroup))

		binding.uiSubTitle.setText(owner.resProvider.getEventGroupDesc(owner.argEventGroup))

		// Only dawn and dusk groups show the current twilight time
		binding.uiStatus.goneOrText(when (owner.argEventGroup) {
			// If no twilight data is in state yet, the status text becomes null, just as it does
			// for groups other than dawn and dusk.
			EventGroup.INTERNAL_DAWN -> owner.state.twilight?.let { twilight ->
				owner.getString(R.string.android_automation_configuration_dl3_if_event_internal_dawn_dusk_time_format_prefix, twilight.dawnFormatted) }
			// Same format string as dawn, filled with the dusk time instead.
			EventGroup.INTERNAL_DUSK -> owner.state.twilight?.let { twilight ->
				owner.getString(R.string.android_automation_configuration_dl3_if_event_internal_dawn_dusk_time_format_prefix, twilight.duskFormatted) }
			else -> null
		})

		// The listener receives only the owner, so the click does not depend on which item this
		// holder shows.
		binding.setOnClickListener(
			listener = ChangeEventGroupClickListener(owner),
		)
	}
}

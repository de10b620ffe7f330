/*
 * Binds a header row by showing the DTO's title string resource in the row's header text view.
 */
package de.zennetor.ui.automations.details

import androidx.viewbinding.ViewBinding

import de.zennetor.databinding.LiAutomBlueHeaderBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

/**
 * Keeps no state of its own, and ignores the position and drag listener.
 */
class HeaderHolder(
    binding: LiAutomBlueHeaderBinding
) : TypedViewHolder<AutomationDL5ConfigOptionListItem.HeaderDTO, LiAutomBlueHeaderBinding>(binding) {

    // region Overridden functions

    override fun bind(
        dataItem: AutomationDL5ConfigOptionListItem.HeaderDTO,
        position: Int,
        dragListener: OnDragListener?
    ) {

        // text
        binding.uiAutomHeaderText.setText(dataItem.titleRes)
    }

    // endregion
}

/*
 * Provides the view holder for separator rows. These rows show static layout and carry no per-item
 * data.
 */
package de.zennetor.ui.automations.details

import androidx.viewbinding.ViewBinding

import de.zennetor.databinding.LiAutomSeparatorBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

/**
 * bind deliberately does nothing, so a recycled separator needs no reset.
 */
class SeparatorHolder(
    binding: LiAutomSeparatorBinding
) : TypedViewHolder<AutomationDL5ConfigOptionListItem.SeparatorDTO, LiAutomSeparatorBinding>(
    binding
) {

    // region Overridden functions

    override fun bind(
        dataItem: AutomationDL5ConfigOptionListItem.SeparatorDTO,
        position: Int,
        dragListener: OnDragListener?
    ) {
        // intentionally left blank
    }

    // endregion
}

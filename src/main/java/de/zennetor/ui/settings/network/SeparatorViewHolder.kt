/*
 * Holds a separator row in the network settings list.
 */
package de.zennetor.ui.settings.network

import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiAutomSeparatorBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

internal class SeparatorViewHolder constructor(
    binding: LiAutomSeparatorBinding
) : TypedViewHolder<HpNetworkSettingsListItem.SeparatorDTO, LiAutomSeparatorBinding>(binding) {

    /**
     * Nothing is bound because the row takes its whole appearance from the layout and does not
     * depend on the DTO.
     */
    override fun bind(dataItem: HpNetworkSettingsListItem.SeparatorDTO,
        position: Int,
        dragListener: OnDragListener?
    ) {
    }
}

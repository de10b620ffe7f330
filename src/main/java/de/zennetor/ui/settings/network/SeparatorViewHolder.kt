package de.zennetor.ui.settings.network

import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiAutomSeparatorBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

internal class SeparatorViewHolder constructor(
    binding: LiAutomSeparatorBinding
) : TypedViewHolder<HpNetworkSettingsListItem.SeparatorDTO, LiAutomSeparatorBinding>(binding) {

    override fun bind(dataItem: HpNetworkSettingsListItem.SeparatorDTO,
        position: Int,
        dragListener: OnDragListener?
    ) {
        // The cast throws ClassCastException if the adapter routes any other item type to this
        // holder.
        val dto = dataItem as HpNetworkSettingsListItem.SeparatorDTO
    }
}

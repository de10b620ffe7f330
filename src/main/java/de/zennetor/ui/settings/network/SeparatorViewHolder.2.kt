package de.zennetor.ui.settings.network

import androidx.viewbinding.ViewBinding

import de.zennetor.databinding.LiAutomSeparatorBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

class SeparatorViewHolder(
    binding: ViewBinding,
): TypedViewHolder<HpNetworkSettingsListItem.SeparatorDTO, LiAutomSeparatorBinding>(binding) {

    override fun bind(dataItem: Any, position: Int, dragListener: OnDragListener?) {
        // The cast throws ClassCastException if any item other than a SeparatorDTO is routed to
        // this holder.
        val myData = dataItem as HpNetworkSettingsListItem.SeparatorDTO
        binding.apply {

        }
    }
}

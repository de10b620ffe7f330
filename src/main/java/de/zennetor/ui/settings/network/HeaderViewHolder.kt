/*
 * Shows a section header row in the network settings list; bind writes the DTO's label into the
 * header text.
 */
package de.zennetor.ui.settings.network

import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiSettingsBlueHeaderBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

internal class HeaderViewHolder constructor(
    binding: LiSettingsBlueHeaderBinding,
) : TypedViewHolder<HpNetworkSettingsListItem.HeaderDTO, LiSettingsBlueHeaderBinding>(binding) {

    override fun bind(dataItem: HpNetworkSettingsListItem.HeaderDTO, position: Int, dragListener: OnDragListener?) {
        // The label is the only thing set, so the header's look comes from the layout.
        binding.uiHeaderText.setText(dataItem.label)
    }


}

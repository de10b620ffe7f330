package de.zennetor.ui.settings.network

import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiSettingsBlueHeaderBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

class HeaderViewHolder(binding: ViewBinding) :
  TypedViewHolder<HpNetworkSettingsListItem.HeaderDTO, LiSettingsBlueHeaderBinding>(binding) {

  override fun bind(
      dataItem: Any,
      position: Int,
      dragListener: OnDragListener?
  ) {
    // Both casts throw if the adapter hands in another item type or the inflate lambda produced a
    // different binding.
    val dto = dataItem as HpNetworkSettingsListItem.HeaderDTO
    val binding = getBinding() as LiSettingsBlueHeaderBinding
    binding.uiHeaderText.setText(dto.label)
  }
}

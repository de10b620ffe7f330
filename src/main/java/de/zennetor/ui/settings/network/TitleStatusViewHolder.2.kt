package de.zennetor.ui.settings.network

import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiSettingsTitleSubtitleStatusBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneOrText
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.typedviewholder.TypedViewHolder

class TitleStatusViewHolder(binding: ViewBinding) :
  TypedViewHolder<HpNetworkSettingsListItem.TitleStatusDTO, LiSettingsTitleSubtitleStatusBinding>(
      binding
  ) {

  override fun bind(
      dataItem: Any,
      position: Int,
      dragListener: OnDragListener?
  ) {
    // Both casts throw if another item type or binding reaches this holder.
    val dto = dataItem as HpNetworkSettingsListItem.TitleStatusDTO
    val binding = getBinding() as LiSettingsTitleSubtitleStatusBinding
    binding.uiTitle.setText(dto.title)
    // The subtitle view is hidden on every bind, so this row never shows one.
    goneView(binding.uiSubtitle)
    goneOrText(binding.uiStatus, dto.status)
  }
}

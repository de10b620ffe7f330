package de.zennetor.ui.settings.network

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiSettingsTitleSubtitleStatusBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

/**
 * Creates title/status rows for the DTO class c; inflate must return a
 * LiSettingsTitleSubtitleStatusBinding because bind casts to that type.
 */
class TitleStatusViewHolderFactory(
  private val inflate: (ViewGroup) -> ViewBinding,
  c: Class<HpNetworkSettingsListItem.TitleStatusDTO>
) : TypedViewHolderFactory<HpNetworkSettingsListItem.TitleStatusDTO, LiSettingsTitleSubtitleStatusBinding>(
  c
) {

  override fun build(parent: ViewGroup): TypedViewHolder<HpNetworkSettingsListItem.TitleStatusDTO, LiSettingsTitleSubtitleStatusBinding> =
      TitleStatusViewHolder(inflate(parent))
}

package de.zennetor.ui.settings.network

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiSettingsBlueHeaderBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

/**
 * Builds header rows for the DTO class passed as c; inflate must yield a
 * LiSettingsBlueHeaderBinding, since bind casts to it.
 */
class HeaderViewHolderFactory(
  private val inflate: (ViewGroup) -> ViewBinding,
  c: Class<HpNetworkSettingsListItem.HeaderDTO>
) : TypedViewHolderFactory<HpNetworkSettingsListItem.HeaderDTO, LiSettingsBlueHeaderBinding>(c) {

  override fun build(parent: ViewGroup): TypedViewHolder<HpNetworkSettingsListItem.HeaderDTO, LiSettingsBlueHeaderBinding> =
      HeaderViewHolder(inflate(parent))
}

/*
 * Builds WifiStaticAddressEnableViewHolder rows by inflating a
 * LiSettingsTitleSubtitleSwitchBinding through the injected inflate function. Each row is paired
 * with the same fragment, which supplies its switch state.
 */
package de.zennetor.ui.settings.network

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiSettingsTitleSubtitleSwitchBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

class WifiStaticAddressEnableViewHolderFactory(
  private val inflate: (ViewGroup) -> LiSettingsTitleSubtitleSwitchBinding,
  c: Class<HpNetworkSettingsListItem.WifiStaticAddressEnableDTO>,
  private val fragment: HpWifiNetworkSettingsFragment
) : TypedViewHolderFactory<HpNetworkSettingsListItem.WifiStaticAddressEnableDTO,
    LiSettingsTitleSubtitleSwitchBinding>(
    c
) {

  /**
   * Each call inflates a new binding under the given parent, so no binding is shared between
   * holders.
   */
  override fun build(parent: ViewGroup): TypedViewHolder<HpNetworkSettingsListItem.WifiStaticAddressEnableDTO, LiSettingsTitleSubtitleSwitchBinding> =
      WifiStaticAddressEnableViewHolder(
          inflate(parent),
          fragment
      )
}

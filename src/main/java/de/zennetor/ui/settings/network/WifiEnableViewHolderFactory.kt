/*
 * Builds WifiEnableViewHolder rows by inflating a LiSettingsTitleSubtitleSwitchBinding through the
 * injected inflate function. Each row is paired with the same fragment, through which it reads its
 * state.
 */
package de.zennetor.ui.settings.network

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiSettingsTitleSubtitleSwitchBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

class WifiEnableViewHolderFactory(
  private val inflate: (ViewGroup) -> LiSettingsTitleSubtitleSwitchBinding,
  c: Class<HpNetworkSettingsListItem.WifiEnableDTO>,
  private val fragment: HpWifiNetworkSettingsFragment
) : TypedViewHolderFactory<HpNetworkSettingsListItem.WifiEnableDTO, LiSettingsTitleSubtitleSwitchBinding>(
  c
) {

  /**
   * Each call inflates a fresh binding under the given parent, so each call yields a new holder.
   */
  override fun build(parent: ViewGroup): TypedViewHolder<HpNetworkSettingsListItem.WifiEnableDTO, LiSettingsTitleSubtitleSwitchBinding> =
      WifiEnableViewHolder(
          inflate(parent),
          fragment
      )
}

/*
 * Binds the switch row that selects a static Wi-Fi address. The title comes from a string resource
 * and the checked state from fragment.state.isAddressStatic(), so the dataItem passed to bind is
 * not read.
 */
package de.zennetor.ui.settings.network

import androidx.viewbinding.ViewBinding
import de.zennetor.R
import de.zennetor.databinding.LiSettingsTitleSubtitleSwitchBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.safeSetChecked
import de.telreren.core.ui.typedviewholder.TypedViewHolder

class WifiStaticAddressEnableViewHolder(
  binding: LiSettingsTitleSubtitleSwitchBinding,
  private val fragment: HpWifiNetworkSettingsFragment
) :
  TypedViewHolder<HpNetworkSettingsListItem.WifiStaticAddressEnableDTO, LiSettingsTitleSubtitleSwitchBinding>(
      binding
  ) {

  override fun bind(dataItem: HpNetworkSettingsListItem.WifiStaticAddressEnableDTO,
      position: Int,
      dragListener: OnDragListener?
  ) {
    binding.uiSettingsSwitchTitle.text =
        fragment.getString(R.string.homepilot_settings_network_item_title_wifi_static_address)
    // Every bind builds a fresh WifiIpConfigModeListener around the fragment rather than reusing
    // one held by the view holder.
    binding.uiSettingsSwitch.safeSetChecked(
        fragment.state.isAddressStatic(), forListener =
    WifiIpConfigModeListener(
            fragment
        )
    )
  }
}

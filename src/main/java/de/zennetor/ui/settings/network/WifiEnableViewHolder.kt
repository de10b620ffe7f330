/*
 * Binds the list row that switches Wi-Fi on or off by filling a title-and-switch layout from the
 * shared fragment. The checked state comes from fragment.state.isEnabled(), so the dataItem passed
 * to bind is not read.
 */
package de.zennetor.ui.settings.network

import androidx.viewbinding.ViewBinding
import de.zennetor.R
import de.zennetor.databinding.LiSettingsTitleSubtitleSwitchBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.safeSetChecked
import de.telreren.core.ui.typedviewholder.TypedViewHolder

class WifiEnableViewHolder(
  binding: LiSettingsTitleSubtitleSwitchBinding,
  private val fragment: HpWifiNetworkSettingsFragment
) :
  TypedViewHolder<HpNetworkSettingsListItem.WifiEnableDTO, LiSettingsTitleSubtitleSwitchBinding>(
      binding
  ) {

  override fun bind(dataItem: HpNetworkSettingsListItem.WifiEnableDTO,
      position: Int,
      dragListener: OnDragListener?
  ) {
    binding.uiSettingsSwitchTitle.text =
        fragment.getString(R.string.homepilot_settings_network_item_title_turn_on_wifi)
    // Every bind creates a new InterfaceEnabledListener around the fragment instead of keeping one
    // in the holder.
    binding.uiSettingsSwitch.safeSetChecked(fragment.state.isEnabled(), forListener =
    InterfaceEnabledListener(
            fragment
        )
    )
  }
}

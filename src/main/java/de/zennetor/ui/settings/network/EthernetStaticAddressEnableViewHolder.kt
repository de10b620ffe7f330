/*
 * Binds the switch row that turns a static ethernet address on or off. The title comes from a
 * string resource, and the checked state comes from fragment.state.isAddressStatic.
 */
package de.zennetor.ui.settings.network

import androidx.viewbinding.ViewBinding
import de.zennetor.R
import de.zennetor.databinding.LiSettingsTitleSubtitleSwitchBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.safeSetChecked
import de.telreren.core.ui.typedviewholder.TypedViewHolder

internal class EthernetStaticAddressEnableViewHolder(
    binding: LiSettingsTitleSubtitleSwitchBinding,
    private val fragment: HpEthernetNetworkSettingsFragment,
) : TypedViewHolder<HpNetworkSettingsListItem.EthernetStaticAddressEnableDTO, LiSettingsTitleSubtitleSwitchBinding>(
    binding
) {

    override fun bind(dataItem: HpNetworkSettingsListItem.EthernetStaticAddressEnableDTO, position: Int, dragListener: OnDragListener?) {
        binding.uiSettingsSwitchTitle.setText(fragment.getString(R.string.homepilot_settings_network_item_title_ethernet_static_address))

        // A new IpConfigModeListener is made on each bind and handed to safeSetChecked together
        // with the current state, so switch changes go back to the fragment.
        val staticAddressListener = IpConfigModeListener(fragment)
        binding.uiSettingsSwitch.safeSetChecked(fragment.state.isAddressStatic, staticAddressListener)
    }

}

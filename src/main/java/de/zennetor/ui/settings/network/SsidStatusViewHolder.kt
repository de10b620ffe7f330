/*
 * Shows the current Wi-Fi name as a clickable settings row. It reads the SSID from the fragment's
 * edited network settings, fixes the title text, hides the subtitle and passes the SSID to
 * goneOrText for the status view. A click goes to SelectWifiNetworkClickListener together with the
 * current SSID.
 */
package de.zennetor.ui.settings.network

import androidx.viewbinding.ViewBinding

import de.zennetor.R
import de.zennetor.databinding.LiSettingsTitleSubtitleStatusBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneOrText
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

class SsidStatusViewHolder(
    binding: LiSettingsTitleSubtitleStatusBinding,
    private val fragment: HpWifiNetworkSettingsFragment
) : TypedViewHolder<HpNetworkSettingsListItem.WifiSelectDTO, LiSettingsTitleSubtitleStatusBinding>(binding) {

    override fun bind(dataItem: HpNetworkSettingsListItem.WifiSelectDTO, position: Int, dragListener: OnDragListener?) {
        // Read once per bind, so the row reflects the settings as they are at bind time.
        val ssid = fragment.state.modifiedNetworkSettings?.ssid
        binding.apply {
            uiTitle.setText(fragment.getString(R.string.homepilot_settings_network_item_title_wifi_name))
            uiSubtitle.goneView()
            uiStatus.goneOrText(ssid)
            // A null SSID is passed to the click listener as an empty string, so the listener
            // always receives a non-null value.
            setOnClickListener(SelectWifiNetworkClickListener(fragment, ssid ?: ""))
        }
    }
}

package de.zennetor.ui.settings.network

import android.widget.CompoundButton

import de.telreren.core.model.settings.network.IpConfigMode

class WifiIpConfigModeListener(private val fragment: HpWifiNetworkSettingsFragment) :
        CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isStatic: Boolean) {
        // Checked means STATIC, unchecked DHCP; every toggle, including programmatic ones, reaches
        // the fragment.
        fragment.onChangeIpConfigMode(if (isStatic) IpConfigMode.STATIC else IpConfigMode.DHCP)
    }

}

/*
 * Builds the network selection fragment for the captured SSID and links it to the host as its
 * target fragment.
 */
package de.zennetor.ui.settings.network

import androidx.fragment.app.Fragment

class SelectWifiNetworkFragmentFactory(private val ssid: String,
                                       private val host: HpWifiNetworkSettingsFragment) :
        () -> Fragment {

    override fun invoke(): Fragment {
        val fragment = SelectWifiNetworkFragment.with(ssid)
        // request code under which the host receives the selected network
        fragment.setTargetFragment(host, HpWifiNetworkSettingsFragment.REQ_CODE_SELECT_WIFI_NETWORK)
        // Each call returns a new fragment instance.
        return fragment
    }
}

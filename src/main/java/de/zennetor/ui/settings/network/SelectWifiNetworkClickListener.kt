/*
 * On click, asks the host fragment to show the network selection screen built for the SSID
 * captured at construction.
 */
package de.zennetor.ui.settings.network

import android.view.View

class SelectWifiNetworkClickListener(private val host: HpWifiNetworkSettingsFragment,
                                     private val ssid: String) :
        View.OnClickListener {

    override fun onClick(view: View) {
        host.showFragment(SelectWifiNetworkFragmentFactory(ssid, host))
    }
}

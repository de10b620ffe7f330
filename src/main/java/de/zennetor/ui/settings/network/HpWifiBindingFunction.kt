/*
 * Function object that attaches the Wi-Fi settings fragment binding to an already inflated view.
 */
package de.zennetor.ui.settings.network

import android.view.View

import de.zennetor.databinding.FragmentHomePilotSettingsNetworkWifiBinding

internal object HpWifiBindingFunction: (View) -> FragmentHomePilotSettingsNetworkWifiBinding {

    override fun invoke(view: View) = FragmentHomePilotSettingsNetworkWifiBinding.bind(view)
}

/*
 * Provides a (View) -> FragmentHomePilotSettingsNetworkEthernetBinding function that calls the
 * generated bind on an already inflated view.
 */
package de.zennetor.ui.settings.network

import android.view.View
import de.zennetor.databinding.FragmentHomePilotSettingsNetworkEthernetBinding

internal object HpEthernetNetworkSettingsFragmentBinding :
    (View) -> FragmentHomePilotSettingsNetworkEthernetBinding {

    override fun invoke(view: View): FragmentHomePilotSettingsNetworkEthernetBinding =
        FragmentHomePilotSettingsNetworkEthernetBinding.bind(view)
}

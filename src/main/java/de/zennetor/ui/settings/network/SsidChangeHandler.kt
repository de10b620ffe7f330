/*
 * Stores SSID field edits in the fragment state, with null text stored as an empty string.
 */
package de.zennetor.ui.settings.network

class SsidChangeHandler(private val fragment: HpWifiNetworkSettingsFragment) :
        (CharSequence?) -> Unit {

    override fun invoke(ssid: CharSequence?) {
        fragment.state.updateSsid(ssid?.toString() ?: "")
    }

}

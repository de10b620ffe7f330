/*
 * Forwards edits of the first DNS field into the fragment's modified IP configuration, turning
 * null text into an empty string; it does nothing while no modified settings or IP config exist.
 */
package de.zennetor.ui.settings.network

class IpDns1ChangeHandler(private val fragment: HpWifiNetworkSettingsFragment) :
        (CharSequence?) -> Unit {

    override fun invoke(dns1: CharSequence?) {
        fragment.state.modifiedNetworkSettings?.ipConfig?.let {
            val updatedIpConfig = it.updateDns1(dns1?.toString() ?: "")
            // A null result from updateDns1 leaves the state untouched.
            if (updatedIpConfig != null) {
                fragment.state.updateIpConfig(updatedIpConfig)
            }
        }
    }

}

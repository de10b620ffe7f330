/*
 * Forwards edits of the second DNS field into the fragment's modified IP configuration, turning
 * null text into an empty string; it does nothing while no modified settings or IP config exist.
 */
package de.zennetor.ui.settings.network

class IpDns2ChangeHandler(private val fragment: HpWifiNetworkSettingsFragment) :
        (CharSequence?) -> Unit {

    override fun invoke(dns2: CharSequence?) {
        fragment.state.modifiedNetworkSettings?.ipConfig?.let {
            val updatedIpConfig = it.updateDns2(dns2?.toString() ?: "")
            // A null result from updateDns2 leaves the state untouched.
            if (updatedIpConfig != null) {
                fragment.state.updateIpConfig(updatedIpConfig)
            }
        }
    }
}

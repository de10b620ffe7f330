/*
 * Forwards subnet field edits into the fragment's modified IP configuration and does nothing while
 * no modified settings or IP config exist.
 */
package de.zennetor.ui.settings.network

class IpSubnetChangeHandler(private val fragment: HpWifiNetworkSettingsFragment) :
        (CharSequence?) -> Unit {

    override fun invoke(subnet: CharSequence?) {
        fragment.state.modifiedNetworkSettings?.ipConfig?.let {
            // Null text is passed on as null, not as an empty string; a null update result changes
            // nothing.
            val updatedIpConfig = it.updateSubnet(subnet?.toString())
            if (updatedIpConfig != null) {
                fragment.state.updateIpConfig(updatedIpConfig)
            }
        }
    }

}

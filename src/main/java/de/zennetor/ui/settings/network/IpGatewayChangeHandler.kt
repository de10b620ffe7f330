/*
 * Forwards gateway field edits into the fragment's modified IP configuration and does nothing
 * while no modified settings or IP config exist.
 */
package de.zennetor.ui.settings.network

class IpGatewayChangeHandler(private val fragment: HpWifiNetworkSettingsFragment) :
        (CharSequence?) -> Unit {

    override fun invoke(gateway: CharSequence?) {
        fragment.state.modifiedNetworkSettings?.ipConfig?.let {
            // Unlike the DNS handlers, null text is passed on as null rather than as an empty
            // string.
            val updatedIpConfig = it.updateGateway(gateway?.toString())
            if (updatedIpConfig != null) {
                fragment.state.updateIpConfig(updatedIpConfig)
            }
        }
    }

}

/*
 * Feeds gateway text, null kept as null, into the modified IP config; the state updates only when
 * updateGateway returns non-null.
 */
package de.zennetor.ui.settings.network

class GatewayChangeListener(
    private val fragment: HpEthernetNetworkSettingsFragment
) : (CharSequence?) -> Unit {
    override fun invoke(value: CharSequence?) {
        fragment.state.modifiedNetworkSettings?.ipConfig?.let { ip ->
            ip.updateGateway(value?.toString())?.let {
                fragment.state.updateIpConfig(it)
            }
        }
    }
}

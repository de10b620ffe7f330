/*
 * Feeds subnet text, null kept as null, into the modified IP config; the state updates only when
 * updateSubnet returns non-null.
 */
package de.zennetor.ui.settings.network

class SubnetChangeListener(
    private val fragment: HpEthernetNetworkSettingsFragment
) : (CharSequence?) -> Unit {
    override fun invoke(value: CharSequence?) {
        fragment.state.modifiedNetworkSettings?.ipConfig?.let { ip ->
            ip.updateSubnet(value?.toString())?.let {
                fragment.state.updateIpConfig(it)
            }
        }
    }
}

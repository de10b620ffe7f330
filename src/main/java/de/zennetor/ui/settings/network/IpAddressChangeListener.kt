/*
 * Feeds IP address text, null kept as null, into the modified IP config; state updates only when
 * updateIpAddress returns non-null.
 */
package de.zennetor.ui.settings.network

class IpAddressChangeListener(
    private val fragment: HpEthernetNetworkSettingsFragment
) : (CharSequence?) -> Unit {
    override fun invoke(value: CharSequence?) {
        fragment.state.modifiedNetworkSettings?.ipConfig?.let { ip ->
            ip.updateIpAddress(value?.toString())?.let {
                fragment.state.updateIpConfig(it)
            }
        }
    }
}

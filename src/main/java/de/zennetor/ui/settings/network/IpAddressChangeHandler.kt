package de.zennetor.ui.settings.network

/**
 * Callback called when the text inside the IP address field has been changed.
 */
class IpAddressChangeHandler(
    private val fragment: HpWifiNetworkSettingsFragment
) : (CharSequence?) -> Unit {
    override fun invoke(text: CharSequence?) {
        // Null settings, a null ipConfig or a null result from updateIpAddress all skip the state
        // update.
        fragment.state.modifiedNetworkSettings?.ipConfig?.updateIpAddress(text?.toString())?.let {
            fragment.state.updateIpConfig(it)
        }
    }
}

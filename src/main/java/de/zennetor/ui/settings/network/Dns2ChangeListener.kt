package de.zennetor.ui.settings.network

class Dns2ChangeListener(
    private val fragment: HpEthernetNetworkSettingsFragment
) : (CharSequence?) -> Unit {
    override fun invoke(value: CharSequence?) {
        // a blank input is only applied when a DNS value is currently set
        if (value?.isBlank() == true) {
            // This return exits invoke itself, so the state stays unchanged.
            fragment.state.modifiedNetworkSettings?.ipConfig?.dns2() ?: return
        }

        fragment.state.modifiedNetworkSettings?.ipConfig?.let { ip ->
            ip.updateDns2(value?.toString() ?: "")?.let {
                fragment.state.updateIpConfig(it)
            }
        }
    }
}

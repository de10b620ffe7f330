package de.zennetor.ui.settings.network

import android.widget.CompoundButton

/**
 * Listener that enables or disables the network interface when its switch is toggled.
 */
class InterfaceEnabledListener(
    private val fragment: HpWifiNetworkSettingsFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // This also fires when the switch state is changed from code, not only on user taps.
        fragment.subscribeSetInterfaceEnabled(isChecked)
    }
}

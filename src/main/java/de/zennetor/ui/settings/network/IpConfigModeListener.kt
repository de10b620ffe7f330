/*
 * Switch listener turning the check state into a mode for the fragment's onChangeIpConfigMode:
 * checked gives STATIC, unchecked gives DHCP, ignoring buttonView.
 */
package de.zennetor.ui.settings.network

import android.widget.CompoundButton
import de.telreren.core.model.settings.network.IpConfigMode

internal class IpConfigModeListener(
    private val fragment: HpEthernetNetworkSettingsFragment
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        fragment.onChangeIpConfigMode(if (isChecked) {
            IpConfigMode.STATIC
        } else {
            IpConfigMode.DHCP
        })
    }

}

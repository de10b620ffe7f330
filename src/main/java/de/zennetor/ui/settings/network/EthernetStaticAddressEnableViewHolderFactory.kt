/*
 * Creates EthernetStaticAddressEnableViewHolder instances for EthernetStaticAddressEnableDTO
 * items. The base factory takes clazz, and each holder is given the fragment whose state it reads
 * and whose listener it wires.
 */
package de.zennetor.ui.settings.network

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiSettingsTitleSubtitleSwitchBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

internal class EthernetStaticAddressEnableViewHolderFactory(
    private val bindingFunction: (ViewGroup) -> LiSettingsTitleSubtitleSwitchBinding,
    clazz: Class<HpNetworkSettingsListItem.EthernetStaticAddressEnableDTO>,
    private val fragment: HpEthernetNetworkSettingsFragment,
) : TypedViewHolderFactory<
        HpNetworkSettingsListItem.EthernetStaticAddressEnableDTO,
        LiSettingsTitleSubtitleSwitchBinding,
        >(
    clazz
) {
    /**
     * bindingFunction runs once for each build, so holders never share a switch view.
     */
    override fun build(parent: ViewGroup): TypedViewHolder<HpNetworkSettingsListItem.EthernetStaticAddressEnableDTO,LiSettingsTitleSubtitleSwitchBinding> {
        return EthernetStaticAddressEnableViewHolder(bindingFunction(parent), fragment)
    }
}

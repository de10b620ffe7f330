/*
 * Builds EthernetInputIpViewHolder instances for EthernetInputIpDTO items. clazz goes to the
 * TypedViewHolderFactory base, and each holder gets the fragment so that bind can read its state,
 * listeners and input field map.
 */
package de.zennetor.ui.settings.network

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiSettingsTextInputWithErrorBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

class EthernetInputIpViewHolderFactory(
    private val bindingFunction: (ViewGroup) -> LiSettingsTextInputWithErrorBinding,
    clazz: Class<HpNetworkSettingsListItem.EthernetInputIpDTO>,
    private val fragment: HpEthernetNetworkSettingsFragment,
) : TypedViewHolderFactory<
        HpNetworkSettingsListItem.EthernetInputIpDTO,
        LiSettingsTextInputWithErrorBinding,
        >(
    clazz
) {
    /**
     * Each call runs bindingFunction for parent, so every holder gets its own binding and view.
     */
    override fun build(parent: ViewGroup): TypedViewHolder<HpNetworkSettingsListItem.EthernetInputIpDTO,LiSettingsTextInputWithErrorBinding> {
        return EthernetInputIpViewHolder(bindingFunction(parent), fragment)
    }
}

/*
 * Builds view holders for the netmask list item. The DTO class is passed to the superclass, and
 * build inflates a new binding through the injected function and wraps it in a
 * SubnetInputViewHolder.
 */
package de.zennetor.ui.settings.network

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import de.zennetor.databinding.LiSettingsTextInputWithErrorBinding
import de.zennetor.ui.settings.network.HpNetworkSettingsListItem.WifiInputSubnetDTO
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

/**
 * Factory which builds a ViewHolder showing the input field for the netmask.
 */
class SubnetInputViewHolderFactory(
    private val inflate: (ViewGroup) -> LiSettingsTextInputWithErrorBinding,
    clazz: Class<WifiInputSubnetDTO>,
    private val fragment: HpWifiNetworkSettingsFragment
) : TypedViewHolderFactory<WifiInputSubnetDTO, LiSettingsTextInputWithErrorBinding>(clazz) {

    override fun build(parent: ViewGroup): TypedViewHolder<WifiInputSubnetDTO, LiSettingsTextInputWithErrorBinding> {
        // All holders share this one fragment, and their bind reads its state and stores the
        // netmask field in its inputFieldMap.
        return SubnetInputViewHolder(inflate(parent), fragment)
    }

}

/*
 * Builds view holders for the gateway list item. The DTO class is handed to the superclass, and
 * build inflates a fresh binding with the injected function and wraps it in a
 * GatewayInputViewHolder.
 */
package de.zennetor.ui.settings.network

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import de.zennetor.databinding.LiSettingsTextInputWithErrorBinding
import de.zennetor.ui.settings.network.HpNetworkSettingsListItem.WifiInputGatewayDTO
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

/**
 * Factory which builds a ViewHolder showing the input field for the gateway IP address.
 */
class GatewayInputViewHolderFactory(
    private val inflate: (ViewGroup) -> LiSettingsTextInputWithErrorBinding,
    clazz: Class<WifiInputGatewayDTO>,
    private val fragment: HpWifiNetworkSettingsFragment
) : TypedViewHolderFactory<WifiInputGatewayDTO, LiSettingsTextInputWithErrorBinding>(clazz) {

    override fun build(parent: ViewGroup): TypedViewHolder<WifiInputGatewayDTO, LiSettingsTextInputWithErrorBinding> {
        // Every holder gets the same fragment, and its bind reads that fragment's state and
        // records the gateway field in inputFieldMap.
        return GatewayInputViewHolder(inflate(parent), fragment)
    }

}

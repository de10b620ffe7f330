/*
 * Builds view holders for the primary DNS list item. The DTO class goes to the superclass, and
 * build inflates a binding with the injected function and wraps it in a Dns1InputViewHolder.
 */
package de.zennetor.ui.settings.network

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import de.zennetor.databinding.LiSettingsTextInputWithErrorBinding
import de.zennetor.ui.settings.network.HpNetworkSettingsListItem.WifiInputDns1DTO
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

/**
 * Factory which builds a ViewHolder showing the input field for the primary DNS.
 */
class Dns1InputViewHolderFactory(
    private val inflate: (ViewGroup) -> LiSettingsTextInputWithErrorBinding,
    clazz: Class<WifiInputDns1DTO>,
    private val fragment: HpWifiNetworkSettingsFragment
) : TypedViewHolderFactory<WifiInputDns1DTO, LiSettingsTextInputWithErrorBinding>(clazz) {

    override fun build(parent: ViewGroup): TypedViewHolder<WifiInputDns1DTO, LiSettingsTextInputWithErrorBinding> {
        // Each holder built here shares the one fragment, and its bind reads that fragment's state
        // and registers the DNS field in inputFieldMap.
        return Dns1InputViewHolder(inflate(parent), fragment)
    }

}

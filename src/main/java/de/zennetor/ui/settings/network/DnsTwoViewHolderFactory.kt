/*
 * Creates DnsTwoViewHolder instances for WifiInputDns2DTO items. It inflates a
 * text-input-with-error binding through the injected bindingFunction and hands each holder the
 * same fragment, whose state and listeners the holder uses.
 */
package de.zennetor.ui.settings.network

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import de.zennetor.databinding.LiSettingsTextInputWithErrorBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

class DnsTwoViewHolderFactory(
    private val bindingFunction: (ViewGroup) -> LiSettingsTextInputWithErrorBinding,
    c: Class<HpNetworkSettingsListItem.WifiInputDns2DTO>,
    private val fragment: HpWifiNetworkSettingsFragment
): TypedViewHolderFactory<HpNetworkSettingsListItem.WifiInputDns2DTO, LiSettingsTextInputWithErrorBinding>(c) {

    /**
     * Each call builds a new binding from the parent, so every holder owns its own views while
     * sharing one fragment.
     */
    override fun build(parent: ViewGroup): TypedViewHolder<HpNetworkSettingsListItem.WifiInputDns2DTO, LiSettingsTextInputWithErrorBinding> = DnsTwoViewHolder(bindingFunction.invoke(parent), fragment)
}

/*
 * Produces SsidViewHolder instances for WifiInputSsidDTO rows. It inflates a text-input-with-error
 * binding through the injected bindingFunction and passes the shared fragment to every holder.
 */
package de.zennetor.ui.settings.network

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import de.zennetor.databinding.LiSettingsTextInputWithErrorBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

class SsidViewHolderFactory(
    private val bindingFunction: (ViewGroup) -> LiSettingsTextInputWithErrorBinding,
    c: Class<HpNetworkSettingsListItem.WifiInputSsidDTO>,
    private val fragment: HpWifiNetworkSettingsFragment
): TypedViewHolderFactory<HpNetworkSettingsListItem.WifiInputSsidDTO, LiSettingsTextInputWithErrorBinding>(c) {

    /**
     * Creates a new binding under the given parent on each call, so each holder has its own views.
     */
    override fun build(parent: ViewGroup): TypedViewHolder<HpNetworkSettingsListItem.WifiInputSsidDTO, LiSettingsTextInputWithErrorBinding> = SsidViewHolder(bindingFunction.invoke(parent), fragment)
}

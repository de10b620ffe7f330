/*
 * Produces PasswordViewHolder instances for WifiInputPasswordDTO rows. The password-input binding
 * comes from the injected bindingFunction, called with the parent view group. Every holder gets
 * the same fragment reference.
 */
package de.zennetor.ui.settings.network

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import de.zennetor.databinding.LiSettingsPasswordInputWithErrorBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

class PasswordViewHolderFactory(
    private val bindingFunction: (ViewGroup) -> LiSettingsPasswordInputWithErrorBinding,
    c: Class<HpNetworkSettingsListItem.WifiInputPasswordDTO>,
    private val fragment: HpWifiNetworkSettingsFragment
): TypedViewHolderFactory<HpNetworkSettingsListItem.WifiInputPasswordDTO, LiSettingsPasswordInputWithErrorBinding>(c) {

    /**
     * Builds a fresh binding for each holder, so views are not shared between holders, while the
     * fragment is.
     */
    override fun build(parent: ViewGroup): TypedViewHolder<HpNetworkSettingsListItem.WifiInputPasswordDTO, LiSettingsPasswordInputWithErrorBinding> = PasswordViewHolder(bindingFunction.invoke(parent), fragment)
}

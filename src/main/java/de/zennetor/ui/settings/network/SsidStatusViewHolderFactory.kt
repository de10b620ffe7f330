/*
 * Creates SsidStatusViewHolder instances for WifiSelectDTO items. It inflates a title, subtitle
 * and status row through the injected bindingFunction and passes the same fragment to each holder.
 */
package de.zennetor.ui.settings.network

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import de.zennetor.databinding.LiSettingsTitleSubtitleStatusBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

class SsidStatusViewHolderFactory(
    private val bindingFunction: (ViewGroup) -> LiSettingsTitleSubtitleStatusBinding,
    c: Class<HpNetworkSettingsListItem.WifiSelectDTO>,
    private val fragment: HpWifiNetworkSettingsFragment
): TypedViewHolderFactory<HpNetworkSettingsListItem.WifiSelectDTO, LiSettingsTitleSubtitleStatusBinding>(c) {

    /**
     * Each call inflates a new binding under the parent, so each holder has its own row views.
     */
    override fun build(parent: ViewGroup): TypedViewHolder<HpNetworkSettingsListItem.WifiSelectDTO, LiSettingsTitleSubtitleStatusBinding> = SsidStatusViewHolder(bindingFunction.invoke(parent), fragment)
}

/*
 * Creates HeaderViewHolder instances for HeaderDTO items. The base factory takes clazz, and the
 * holder needs no fragment because it only reads its own DTO.
 */
package de.zennetor.ui.settings.network

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiSettingsBlueHeaderBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

internal class HeaderViewHolderFactory constructor(
    private val bindingFunction: (ViewGroup) -> LiSettingsBlueHeaderBinding,
    clazz: Class<HpNetworkSettingsListItem.HeaderDTO>
) : TypedViewHolderFactory<HpNetworkSettingsListItem.HeaderDTO, LiSettingsBlueHeaderBinding>(
    clazz
) {
    /**
     * Each call turns parent into a fresh binding through bindingFunction and wraps it in a new
     * holder.
     */
    override fun build(parent: ViewGroup): TypedViewHolder<HpNetworkSettingsListItem.HeaderDTO, LiSettingsBlueHeaderBinding> {
        return HeaderViewHolder(bindingFunction(parent))
    }
}

/*
 * Creates SeparatorViewHolder instances for SeparatorDTO items. The base factory takes clazz, and
 * the holder needs no fragment because nothing in it is bound to data.
 */
package de.zennetor.ui.settings.network

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiAutomSeparatorBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

internal class SeparatorViewHolderFactory constructor(
    private val bindingFunction: (ViewGroup) -> LiAutomSeparatorBinding,
    clazz: Class<HpNetworkSettingsListItem.SeparatorDTO>
) : TypedViewHolderFactory<HpNetworkSettingsListItem.SeparatorDTO, LiAutomSeparatorBinding>(
    clazz
) {
    /**
     * Each call inflates a separate separator binding for parent through bindingFunction.
     */
    override fun build(parent: ViewGroup): TypedViewHolder<HpNetworkSettingsListItem.SeparatorDTO, LiAutomSeparatorBinding> {
        return SeparatorViewHolder(bindingFunction(parent))
    }
}

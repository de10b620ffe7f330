package de.zennetor.ui.settings.network

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import de.zennetor.databinding.LiAutomSeparatorBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

/**
 * bindingFunction must return a LiAutomSeparatorBinding, because the holder is typed to it. The
 * constructor only requires some ViewBinding.
 */
class SeparatorViewHolderFactory(
    private val bindingFunction: (ViewGroup) -> ViewBinding,
    c: Class<HpNetworkSettingsListItem.SeparatorDTO>
): TypedViewHolderFactory<HpNetworkSettingsListItem.SeparatorDTO, LiAutomSeparatorBinding>(c) {

    /**
     * Each call builds a new holder around a freshly bound row for the given parent.
     */
    override fun build(parent: ViewGroup): TypedViewHolder<HpNetworkSettingsListItem.SeparatorDTO, LiAutomSeparatorBinding> = SeparatorViewHolder(bindingFunction.invoke(parent))
}

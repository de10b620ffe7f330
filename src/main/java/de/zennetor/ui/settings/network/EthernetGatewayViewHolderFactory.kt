/*
 * Creates EthernetGatewayViewHolder instances for the gateway list item. Each build call inflates
 * a new binding through createBinding with the parent, then passes it and the single fragment held
 * since construction to the holder. clazz goes only to the TypedViewHolderFactory constructor.
 */
package de.zennetor.ui.settings.network

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiSettingsTextInputWithErrorBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

class EthernetGatewayViewHolderFactory(
    private val createBinding: (parent: ViewGroup) -> LiSettingsTextInputWithErrorBinding,
    clazz: Class<HpNetworkSettingsListItem.EthernetInputGatewayDTO>,
    private val fragment: HpEthernetNetworkSettingsFragment,
) : TypedViewHolderFactory<HpNetworkSettingsListItem.EthernetInputGatewayDTO, LiSettingsTextInputWithErrorBinding>(clazz) {

    /**
     * Holders made here share one fragment, so every gateway row registers in the same
     * inputFieldMap.
     */
    override fun build(parent: ViewGroup): TypedViewHolder<HpNetworkSettingsListItem.EthernetInputGatewayDTO, LiSettingsTextInputWithErrorBinding> {
        return EthernetGatewayViewHolder(
            binding = createBinding(parent),
            fragment = fragment,
        )
    }
}

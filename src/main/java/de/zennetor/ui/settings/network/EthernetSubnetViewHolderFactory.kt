/*
 * Creates EthernetSubnetViewHolder instances for the subnet list item. Each build call uses
 * createBinding with the parent to get a new binding, then hands that binding and the single
 * fragment given at construction to the holder. clazz is only forwarded to the
 * TypedViewHolderFactory constructor.
 */
package de.zennetor.ui.settings.network

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiSettingsTextInputWithErrorBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

class EthernetSubnetViewHolderFactory(
    private val createBinding: (parent: ViewGroup) -> LiSettingsTextInputWithErrorBinding,
    clazz: Class<HpNetworkSettingsListItem.EthernetInputSubnetDTO>,
    private val fragment: HpEthernetNetworkSettingsFragment,
) : TypedViewHolderFactory<HpNetworkSettingsListItem.EthernetInputSubnetDTO, LiSettingsTextInputWithErrorBinding>(clazz) {

    /**
     * build does not bind any data; the field's contents are set later, each time the holder's
     * bind runs.
     */
    override fun build(parent: ViewGroup): TypedViewHolder<HpNetworkSettingsListItem.EthernetInputSubnetDTO, LiSettingsTextInputWithErrorBinding> {
        return EthernetSubnetViewHolder(
            binding = createBinding(parent),
            fragment = fragment,
        )
    }
}

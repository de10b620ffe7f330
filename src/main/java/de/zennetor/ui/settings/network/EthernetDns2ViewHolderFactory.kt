/*
 * Creates EthernetDns2ViewHolder instances for the DNS 2 list item. Each build call obtains a new
 * LiSettingsTextInputWithErrorBinding from createBinding using the parent, then pairs it with the
 * single fragment given at construction. The clazz argument is only passed to the
 * TypedViewHolderFactory constructor.
 */
package de.zennetor.ui.settings.network

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiSettingsTextInputWithErrorBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

class EthernetDns2ViewHolderFactory(
    private val createBinding: (parent: ViewGroup) -> LiSettingsTextInputWithErrorBinding,
    clazz: Class<HpNetworkSettingsListItem.EthernetInputDns2DTO>,
    private val fragment: HpEthernetNetworkSettingsFragment,
) : TypedViewHolderFactory<HpNetworkSettingsListItem.EthernetInputDns2DTO, LiSettingsTextInputWithErrorBinding>(clazz) {

    /**
     * Each holder gets its own binding but shares the same fragment, through which it reads state
     * and registers its field.
     */
    override fun build(parent: ViewGroup): TypedViewHolder<HpNetworkSettingsListItem.EthernetInputDns2DTO, LiSettingsTextInputWithErrorBinding> {
        return EthernetDns2ViewHolder(
            binding = createBinding(parent),
            fragment = fragment,
        )
    }
}

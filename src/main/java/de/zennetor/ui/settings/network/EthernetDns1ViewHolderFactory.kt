/*
 * Creates EthernetDns1ViewHolder instances for the DNS 1 list item. Each build call runs
 * createBinding with the parent to get a fresh binding, then gives it to a new holder together
 * with the single fragment passed at construction. clazz is only handed on to the
 * TypedViewHolderFactory constructor.
 */
package de.zennetor.ui.settings.network

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiSettingsTextInputWithErrorBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

class EthernetDns1ViewHolderFactory(
    private val createBinding: (parent: ViewGroup) -> LiSettingsTextInputWithErrorBinding,
    clazz: Class<HpNetworkSettingsListItem.EthernetInputDns1DTO>,
    private val fragment: HpEthernetNetworkSettingsFragment,
) : TypedViewHolderFactory<HpNetworkSettingsListItem.EthernetInputDns1DTO, LiSettingsTextInputWithErrorBinding>(clazz) {

    /**
     * No holder or binding is reused here; every call produces a new binding from createBinding.
     */
    override fun build(parent: ViewGroup): TypedViewHolder<HpNetworkSettingsListItem.EthernetInputDns1DTO, LiSettingsTextInputWithErrorBinding> {
        return EthernetDns1ViewHolder(
            binding = createBinding(parent),
            fragment = fragment,
        )
    }
}

/*
 * Builds holders for the header above the scenes list, inflating IncDeviceConfigSectionBinding
 * through the injected lambda. Unlike the other factories here, it takes no fragment or step
 * number, since its header has no click handling.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.IncDeviceConfigSectionBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

class ScenesCountHeaderFactory(
    private val inflate: (parent: ViewGroup) -> IncDeviceConfigSectionBinding,
    getModelObjectClassOfType: Class<AutomationDetailsListElement.ScenesCountHeaderDTO>
) : TypedViewHolderFactory<AutomationDetailsListElement.ScenesCountHeaderDTO, IncDeviceConfigSectionBinding>(
    getModelObjectClassOfType
) {
    /**
     * Each call inflates a new binding for the given parent.
     */
    override fun build(parent: ViewGroup): TypedViewHolder<AutomationDetailsListElement.ScenesCountHeaderDTO, IncDeviceConfigSectionBinding> {
        return ScenesCountHeaderViewHolder(
            inflate(parent)
        )
    }
}

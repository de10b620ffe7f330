/*
 * Builds the header holders that show a step's element count and hold its reorder button. Each
 * holder receives the inflated IncTargetsConfigSectionBinding, the fragment, and the stepNumber
 * fixed when this factory was created.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.IncTargetsConfigSectionBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

class ElementsCountHeaderFactory(
    private val inflate: (parent: ViewGroup) -> IncTargetsConfigSectionBinding,
    getModelObjectClassOfType: Class<AutomationDetailsListElement.ElementsCountHeaderDTO>,
    private val fragment: BaseAutomationDL2Fragment,
    private val stepNumber: Int
) : TypedViewHolderFactory<AutomationDetailsListElement.ElementsCountHeaderDTO, IncTargetsConfigSectionBinding>(
    getModelObjectClassOfType
) {
    /**
     * Every call inflates a new binding; the step number comes from the factory, not from the DTO.
     */
    override fun build(parent: ViewGroup): TypedViewHolder<AutomationDetailsListElement.ElementsCountHeaderDTO, IncTargetsConfigSectionBinding> {
        return ElementsCountHeaderViewHolder(
            inflate(parent),
            fragment,
            stepNumber
        )
    }
}

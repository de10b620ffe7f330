/*
 * Builds holders for generic detail rows such as events, conditions, scenes and notifications,
 * using the injected inflate lambda. The stepNumber fixed at construction goes unchanged to every
 * holder, so all holders from one factory report the same step.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiAutomationDetailsItemBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

class ElementFactory(
    private val inflate: (parent: ViewGroup) -> LiAutomationDetailsItemBinding,
    getModelObjectClassOfType: Class<AutomationDetailsListElement.ElementDTO>,
    private val fragment: BaseAutomationDL2Fragment,
    private val stepNumber: Int
) : TypedViewHolderFactory<AutomationDetailsListElement.ElementDTO, LiAutomationDetailsItemBinding>(
    getModelObjectClassOfType
) {
    /**
     * Creates a new binding and holder on each call; the fragment and stepNumber are shared by all
     * of them.
     */
    override fun build(parent: ViewGroup): TypedViewHolder<AutomationDetailsListElement.ElementDTO, LiAutomationDetailsItemBinding> {
        return ElementViewHolder(
            inflate(parent),
            fragment,
            stepNumber
        )
    }
}

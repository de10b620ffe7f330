/*
 * Creates view holders for the weekday row of the automation details list. The injected inflate
 * lambda builds the LiAutomConfigDaysEntryBinding for a given parent, and every holder gets the
 * same fragment for its click and label handling.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiAutomConfigDaysEntryBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

class ElementDaysFactory(
    private val inflate: (parent: ViewGroup) -> LiAutomConfigDaysEntryBinding,
    getModelObjectClassOfType: Class<AutomationDetailsListElement.ElementDaysDTO>,
    private val fragment: BaseAutomationDL2Fragment
) : TypedViewHolderFactory<AutomationDetailsListElement.ElementDaysDTO, LiAutomConfigDaysEntryBinding>(
    getModelObjectClassOfType
) {
    /**
     * Inflates a new binding on every call; the parent is used only by inflate.
     */
    override fun build(parent: ViewGroup): TypedViewHolder<AutomationDetailsListElement.ElementDaysDTO, LiAutomConfigDaysEntryBinding> {
        return ElementDaysViewHolder(
            inflate(parent),
            fragment
        )
    }
}

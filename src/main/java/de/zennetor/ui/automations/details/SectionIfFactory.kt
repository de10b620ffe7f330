/*
 * Builds holders for the fixed "if" section header, inflating LiAutomConfigSectionBinding through
 * the injected lambda. No fragment or step is needed because this header has no actions.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiAutomConfigSectionBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

class SectionIfFactory(
    private val inflate: (parent: ViewGroup) -> LiAutomConfigSectionBinding,
    getModelObjectClassOfType: Class<AutomationDetailsListElement.SectionIfDTO>
) : TypedViewHolderFactory<AutomationDetailsListElement.SectionIfDTO, LiAutomConfigSectionBinding>(
    getModelObjectClassOfType
) {
    /**
     * Creates a new binding on each call; nothing from the DTO is needed until bind.
     */
    override fun build(parent: ViewGroup): TypedViewHolder<AutomationDetailsListElement.SectionIfDTO, LiAutomConfigSectionBinding> {
        return SectionIfViewHolder(
            inflate(parent)
        )
    }
}

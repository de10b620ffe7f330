/*
 * Builds SectionThenHolder instances.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup

import de.zennetor.databinding.LiAutomConfigSectionBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

/**
 * Only createBinding is kept, and the Class token is handed to the base factory.
 */
class SectionThenHolderFactory(
    private val createBinding: (ViewGroup) -> LiAutomConfigSectionBinding,
    clazz: Class<AutomationDetailsListElement.SectionThenDTO>
) :
    TypedViewHolderFactory<AutomationDetailsListElement.SectionThenDTO, LiAutomConfigSectionBinding>(
        clazz
    ) {

    /**
     * The inflated binding for the parent is wrapped directly, with no fragment or step number
     * involved, because the header has no click handling.
     */
    override fun build(parent: ViewGroup): TypedViewHolder<AutomationDetailsListElement.SectionThenDTO, LiAutomConfigSectionBinding> {
        val binding = createBinding(parent)
        return SectionThenHolder(binding)
    }
}

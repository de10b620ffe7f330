/*
 * Builds view holders for section step rows. Each build call inflates a fresh binding through the
 * injected inflater and wraps it with the fragment and the step number. Because the step number is
 * fixed per factory, every holder from one factory serves the same step. The class token c is only
 * passed to the base factory.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiAutomConfigSectionBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

class SectionStepViewHolderFactory(
    private val bindingInflater: (ViewGroup) -> LiAutomConfigSectionBinding,
    c: Class<AutomationDetailsListElement.SectionStepDTO>,
    private val fragment: BaseAutomationDL2Fragment,
    private val stepNumber: Int
) :
    TypedViewHolderFactory<AutomationDetailsListElement.SectionStepDTO, LiAutomConfigSectionBinding>(c) {
    override fun build(parent: ViewGroup): TypedViewHolder<AutomationDetailsListElement.SectionStepDTO, LiAutomConfigSectionBinding> {
        val binding = bindingInflater(parent)
        // Generic arguments are erased, so at runtime this cast checks only that the holder is a
        // TypedViewHolder.
        return SectionStepViewHolder(
            binding,
            fragment,
            stepNumber
        ) as TypedViewHolder<AutomationDetailsListElement.SectionStepDTO, LiAutomConfigSectionBinding>
    }
}

/*
 * Renders a numbered step section header with a trash button that triggers DeleteStepClickListener
 * for this holder's step.
 */
package de.zennetor.ui.automations.details

import androidx.viewbinding.ViewBinding
import de.zennetor.R
import de.zennetor.databinding.LiAutomConfigSectionBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.visibleView
import de.telreren.core.ui.typedviewholder.TypedViewHolder

class SectionStepViewHolder(
    binding: LiAutomConfigSectionBinding,
    private val fragment: BaseAutomationDL2Fragment,
    private val stepNumber: Int
) : TypedViewHolder<AutomationDetailsListElement.SectionStepDTO, LiAutomConfigSectionBinding>(binding) {
    override fun bind(dataItem: AutomationDetailsListElement.SectionStepDTO, position: Int, dragListener: OnDragListener?) {
        with(binding) {
            // The displayed number is dataItem.stepNumber, but the delete listener below uses the
            // stepNumber given at construction; these are two separate inputs.
            uiAutomSectionName.text = fragment.getString(R.string.automation_edit_step_number_label, dataItem.stepNumber)
            // Icon, visibility and listener are all set on each bind because SectionIfViewHolder
            // uses the same layout with the button gone.
            uiAutomSectionButton.apply {
                setImageResource(R.drawable.ic_trash)
                visibleView()
                setOnClickListener(DeleteStepClickListener(fragment, stepNumber))
            }
        }
    }
}

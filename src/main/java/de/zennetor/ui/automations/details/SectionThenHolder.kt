/*
 * Draws the header row of the "then" section with a fixed label and hides the section's button.
 */
package de.zennetor.ui.automations.details

import de.zennetor.R
import de.zennetor.databinding.LiAutomConfigSectionBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.typedviewholder.TypedViewHolder

class SectionThenHolder(binding: LiAutomConfigSectionBinding) :
    TypedViewHolder<AutomationDetailsListElement.SectionThenDTO, LiAutomConfigSectionBinding>(
        binding
    ) {

    override fun bind(dataItem: AutomationDetailsListElement.SectionThenDTO, position: Int, dragListener: OnDragListener?) {
        binding.uiAutomSectionName.setText(R.string.automation_edit_then_label)
        // Hiding runs on every bind, so the button stays gone whatever visibility the view had
        // before. The data item is never read.
        binding.uiAutomSectionButton.goneView()
    }
}

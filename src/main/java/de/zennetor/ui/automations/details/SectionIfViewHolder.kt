/*
 * Renders the static "if" section header with a fixed string label and applies goneView to its
 * action button.
 */
package de.zennetor.ui.automations.details

import androidx.viewbinding.ViewBinding
import de.zennetor.R
import de.zennetor.databinding.LiAutomConfigSectionBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.typedviewholder.TypedViewHolder

class SectionIfViewHolder(binding: LiAutomConfigSectionBinding) :
    TypedViewHolder<AutomationDetailsListElement.SectionIfDTO, LiAutomConfigSectionBinding>(binding) {
    override fun bind(dataItem: AutomationDetailsListElement.SectionIfDTO, position: Int, dragListener: OnDragListener?) {
        with(binding) {
            // SectionStepViewHolder uses the same layout and shows this button, so each holder
            // sets its label and button state itself on every bind.
            uiAutomSectionName.setText(R.string.automation_edit_if_label)
            uiAutomSectionButton.goneView()
        }
    }
}

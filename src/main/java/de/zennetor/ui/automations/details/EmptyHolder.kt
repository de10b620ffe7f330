/*
 * Shows a placeholder row whose text is taken from the bound item on every bind.
 */
package de.zennetor.ui.automations.details

import de.zennetor.databinding.LiAutomConfigEmptyBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

class EmptyHolder(binding: LiAutomConfigEmptyBinding) :
    TypedViewHolder<AutomationDetailsListElement.EmptyDTO, LiAutomConfigEmptyBinding>(binding) {

    override fun bind(dataItem: AutomationDetailsListElement.EmptyDTO, position: Int, dragListener: OnDragListener?) {
        // textRes is passed to TextView.setText as a string resource id, not as literal text.
        binding.uiAutomEmptySectionName.setText(dataItem.textRes)
    }
}

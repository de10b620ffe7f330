/*
 * Shows a pluralised element count for a step and connects its reorder button to
 * ReorderElementsClickListener.
 */
package de.zennetor.ui.automations.details

import androidx.viewbinding.ViewBinding
import de.zennetor.R
import de.zennetor.databinding.IncTargetsConfigSectionBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

class ElementsCountHeaderViewHolder(
    binding: IncTargetsConfigSectionBinding,
    private val fragment: BaseAutomationDL2Fragment,
    private val stepNumber: Int
) : TypedViewHolder<AutomationDetailsListElement.ElementsCountHeaderDTO, IncTargetsConfigSectionBinding>(
    binding
) {
    override fun bind(dataItem: AutomationDetailsListElement.ElementsCountHeaderDTO, position: Int, dragListener: OnDragListener?) {
        with(binding) {
            // getQuantityString picks the plural form for elementCount, and String.format then
            // fills the same count into it (count 3 selects the form for 3 and prints 3). The
            // format call uses the default locale.
            uiSectionLabel.text = String.format(
                context.resources.getQuantityString(
                    R.plurals.elements_count,
                    dataItem.elementCount
                ),
                dataItem.elementCount
            )
            // The step to reorder comes from the constructor's stepNumber, not from the DTO.
            uiReorderBtn.setOnClickListener(ReorderElementsClickListener(fragment, stepNumber))
        }
    }
}

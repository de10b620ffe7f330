/*
 * Binds one key-event row. It reads the fragment's shared state to decide whether the row's
 * checkbox starts checked. Row clicks go to a listener built from the binding. Checkbox changes go
 * to a listener that receives the fragment and the row's DTO.
 */
package de.zennetor.ui.automations.details

import androidx.viewbinding.ViewBinding

import de.zennetor.databinding.LiAutomKeyEventBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

/**
 * Each bind first removes the checkbox listener so that setting isChecked from state does not
 * report a change. If keyEvents is null or lacks eventId, the checkbox shows unchecked.
 */
class KeyEventHolder(
    binding: LiAutomKeyEventBinding,
    private val fragment: AutomationDL5ConfigOptionFragment
) : TypedViewHolder<AutomationDL5ConfigOptionListItem.KeyEventDTO, LiAutomKeyEventBinding>(
    binding
) {

    // region Overridden functions

    override fun bind(
        dataItem: AutomationDL5ConfigOptionListItem.KeyEventDTO,
        position: Int,
        dragListener: OnDragListener?
    ) {
        // cleanup
        // checkbox
        binding.uiAutomKeyEventCheckbox.setOnCheckedChangeListener(null)

        // text
        binding.uiAutomKeyEventTitle.setText(dataItem.name)

        // checkbox
        binding.uiAutomKeyEventCheckbox.isChecked =
            fragment.state.keyEvents?.contains(dataItem.eventId) ?: false

        // row
        binding.setOnClickListener(KeyEventToggleClickListener(binding))

        // checkbox
        binding.uiAutomKeyEventCheckbox.setOnCheckedChangeListener(
            KeyEventCheckedListener(fragment,dataItem)
        )
    }

    // endregion
}

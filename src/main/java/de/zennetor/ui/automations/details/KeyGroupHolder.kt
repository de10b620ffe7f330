/*
 * Binds one key-group row. The checkbox is checked when the fragment state's keyGroup is non-null
 * and equals the row's groupId, so a null keyGroup leaves every row unchecked.
 */
package de.zennetor.ui.automations.details

import androidx.viewbinding.ViewBinding

import de.zennetor.databinding.LiAutomKeyGroupBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

/**
 * The checkbox reacts to clicks rather than checked changes, so setting isChecked during bind
 * fires no listener. Clicks on the row and on the checkbox go to separate listeners.
 */
class KeyGroupHolder(
    binding: LiAutomKeyGroupBinding,
    private val fragment: AutomationDL5ConfigOptionFragment
) : TypedViewHolder<AutomationDL5ConfigOptionListItem.KeyGroupDTO, LiAutomKeyGroupBinding>(binding) {

    // region Overridden functions

    override fun bind(
        dataItem: AutomationDL5ConfigOptionListItem.KeyGroupDTO,
        position: Int,
        dragListener: OnDragListener?
    ) {
        // text
        binding.uiAutomKeyGroupTitle.setText(dataItem.name)

        // check box
        binding.uiAutomKeyGroupCheckbox.isChecked =
            fragment.state.keyGroup != null && fragment.state.keyGroup == dataItem.groupId

        // row
        binding.setOnClickListener(KeyGroupCheckboxClickListener(binding))

        // check box
        binding.uiAutomKeyGroupCheckbox.setOnClickListener(KeyGroupClickListener(fragment,dataItem))
    }

    // endregion
}

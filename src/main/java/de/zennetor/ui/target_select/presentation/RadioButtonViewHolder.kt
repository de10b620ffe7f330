/*
 * Binds one radio-button row to the fragment's selection state and wires click and checked-change
 * listeners that report changes back to the fragment.
 */
package de.zennetor.ui.target_select.presentation

import de.zennetor.databinding.LiSceneTargetRadioButtonBinding
import de.zennetor.ui.scenes.details.TargetConfigListItem
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

class RadioButtonViewHolder(
        private val itemBinding: LiSceneTargetRadioButtonBinding,
        private val fragment: TargetConfigurationFragment
) : TypedViewHolder<TargetConfigListItem.RadioButtonDTO, LiSceneTargetRadioButtonBinding>(itemBinding) {

    override fun bind(dataItem: TargetConfigListItem.RadioButtonDTO, position: Int, dragListener: OnDragListener?) {
        // Detaching the checked listener first keeps the isChecked assignment below from firing it
        // for a recycled row's previous item.
        itemBinding.uiSceneTargetRadioBtn.setOnCheckedChangeListener(null)
        itemBinding.uiSceneTargetRadioTitle.text = dataItem.title
        // The button is checked only when this item's capability is selected and its values equal
        // the selected values, with a null on either side compared as empty.
        itemBinding.uiSceneTargetRadioBtn.isChecked =
                fragment.state.isCapabilitiesSelected(
                listOf(dataItem.capabilityType))
                && fragment.state.selectedTargetState.values.orEmpty() == dataItem.values.orEmpty()
        itemBinding.setOnClickListener(ToggleRadioOnClickListener(itemBinding))
        itemBinding.uiSceneTargetRadioBtn.setOnCheckedChangeListener(RadioCheckedListener(fragment, dataItem))
    }
}

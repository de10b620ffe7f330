/*
 * Binds one slider item to its row. The primary and optional second slider controls are wired
 * through the fragment, and the title is made to check the row. The checkbox reflects whether the
 * fragment's state already selects the item's capability. The checked listener is removed before
 * anything is set and attached again last, so binding never writes back into the state.
 */
package de.zennetor.ui.target_select.presentation

import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiSceneTargetSliderBinding
import de.zennetor.ui.scenes.details.TargetConfigListItem
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

internal class SliderViewHolder(
    binding: LiSceneTargetSliderBinding,
    private val targetFragment: TargetConfigurationFragment,
) : TypedViewHolder<TargetConfigListItem.ValueSliderDTO, LiSceneTargetSliderBinding>(binding) {
    override fun bind(dataItem: TargetConfigListItem.ValueSliderDTO,
        position: Int,
        dragListener: OnDragListener?,
    ) {
        val dto = dataItem as TargetConfigListItem.ValueSliderDTO
        val binding = binding

        // detach the on-checked listener so that setting the checked state below doesn't trigger it
        binding.uiTargetCheckbox.setOnCheckedChangeListener(null)

        // there may be two sliders, a primary one and an optional second one
        targetFragment.bindSlider(
            dto,
            binding.uiTargetCheckbox,
            binding.uiTargetSliderVal1Text,
            binding.uiTargetSliderVal1MinusBtn,
            binding.uiTargetSliderVal1PlusBtn,
            binding.uiTargetSliderVal1Slider,
            dto.slider1,
        )
        // slider2 can be null, as the listOfNotNull in CapabilityCheckedListener shows, so
        // bindSlider receives a nullable value for the second row.
        targetFragment.bindSlider(
            dto,
            binding.uiTargetCheckbox,
            binding.uiTargetSliderVal2Text,
            binding.uiTargetSliderVal2MinusBtn,
            binding.uiTargetSliderVal2PlusBtn,
            binding.uiTargetSliderVal2Slider,
            dto.slider2,
        )
        binding.uiTargetSliderTitle.text = dto.title
        // Tapping the title checks the box, and that check then goes through the listener attached
        // at the end of bind.
        binding.uiTargetSliderTitle.setOnClickListener(CheckOnClickListener(binding))

        // This is set while no listener is attached, so reflecting the stored selection does not
        // store it again or redraw the list.
        binding.uiTargetCheckbox.isChecked =
            targetFragment.state.isCapabilitiesSelected(
                listOf(dto.capabilityType),
            )
        // A new listener is made on each bind because holders are reused, and each listener must
        // belong to the item currently shown.
        binding.uiTargetCheckbox.setOnCheckedChangeListener(CapabilityCheckedListener(targetFragment, dto))
    }
}

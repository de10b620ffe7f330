/*
 * Binds a slider row, mapping minValue to maxValue onto a zero-based seek bar by an offset. Range
 * and position are set from the stored value before listeners are attached; the enabled flag then
 * picks the title colour and whether the controls respond.
 */
package de.zennetor.ui.automations.details

import androidx.core.content.ContextCompat

import de.zennetor.R
import de.zennetor.databinding.LiAutomSliderBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

class SliderViewHolder(
    binding: LiAutomSliderBinding,
    private val fragment: AutomationDL5ConfigOptionFragment
) : TypedViewHolder<AutomationDL5ConfigOptionListItem.SliderDTO, LiAutomSliderBinding>(binding) {

    override fun bind(
        dto: AutomationDL5ConfigOptionListItem.SliderDTO,
        index: Int,
        dragListener: OnDragListener?
    ) {
        // The seek bar starts at 0, so values are shifted by this offset (the negated minimum)
        val offset = -dto.minValue
        // Seek bar span; for a range of -5 to 10 this is 15, and it also caps the plus button.
        val maxValueWithoutMinusValue = dto.maxValue - dto.minValue
        // A missing or non-numeric stored value starts the slider at 0 rather than at the minimum.
        val initPos = fragment.state.value?.toIntOrNull() ?: 0

        // Detach the old listener first, since setting max and progress fires onProgressChanged
        // and would otherwise write into state through a listener bound to an earlier item.
        binding.uiAutomSliderSeekbar.setOnSeekBarChangeListener(null)
        binding.uiAutomSliderSeekbar.max = maxValueWithoutMinusValue
        binding.uiAutomSliderSeekbar.progress = initPos + offset

        binding.uiAutomSliderTitle.text = fragment.getString(dto.titleRes, initPos)

        binding.uiAutomSliderPlus.setOnClickListener(
            SliderPlusClickListener(
                binding = binding,
                maxVal = maxValueWithoutMinusValue
            )
        )

        binding.uiAutomSliderMinus.setOnClickListener(
            SliderMinusClickListener(
                binding = binding
            )
        )

        binding.uiAutomSliderSeekbar.setOnSeekBarChangeListener(
            SliderSeekBarListener(
                offset = offset,
                binding = binding,
                fragment = fragment,
                dto = dto
            )
        )

        binding.uiAutomSliderTitle.setTextColor(
            ContextCompat.getColor(
                fragment.requireContext(),
                if (fragment.state.enabled) R.color.on_surface_primary else R.color.on_surface_tertiary
            )
        )

        binding.uiAutomSliderPlus.isEnabled = fragment.state.enabled
        binding.uiAutomSliderMinus.isEnabled = fragment.state.enabled
        binding.uiAutomSliderSeekbar.isEnabled = fragment.state.enabled
    }
}

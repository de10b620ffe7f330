/*
 * Binds the time-picker row. It colours the title and the value by the fragment state's enabled
 * flag and shows the stored value text. Clicks on the whole row are sent to
 * TimeSelectClickListener with the fragment. Colours are resolved through
 * fragment.requireContext(), which throws if the fragment is not attached when bind runs.
 */
package de.zennetor.ui.automations.details

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import de.zennetor.R
import de.zennetor.databinding.LiAutomTimepickerBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

/**
 * Enabled shows the title as on_surface_primary and the value as on_surface_secondary, while
 * disabled shows both as on_surface_tertiary. The click listener is attached in either case.
 */
class TimePickerHolder(
    binding: LiAutomTimepickerBinding,
    private val fragment: AutomationDL5ConfigOptionFragment
) : TypedViewHolder<AutomationDL5ConfigOptionListItem.TimePickerDTO, LiAutomTimepickerBinding>(binding) {

    // region Overridden functions

    override fun bind(
        dataItem: AutomationDL5ConfigOptionListItem.TimePickerDTO,
        position: Int,
        dragListener: OnDragListener?
    ) {
        // title
        binding.uiAutomPickerTitle.setTextColor(
            ContextCompat.getColor(
                fragment.requireContext(),
                if (fragment.state.enabled) R.color.on_surface_primary else R.color.on_surface_tertiary
            )
        )

        // subtitle
        binding.uiAutomPickerValue.setTextColor(
            ContextCompat.getColor(
                fragment.requireContext(),
                if (fragment.state.enabled) R.color.on_surface_secondary else R.color.on_surface_tertiary
            )
        )
        // A null state value shows the placeholder "--:--" instead of an empty field.
        binding.uiAutomPickerValue.setText(fragment.state.value ?: "--:--")

        // listener
        binding.setOnClickListener(TimeSelectClickListener(fragment))
    }

    // endregion
}

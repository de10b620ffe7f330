/*
 * When the RGB option becomes checked, writes the DTO's RGB capability value into the fragment's
 * state and redraws the whole list.
 */
package de.zennetor.ui.target_select.presentation

import android.widget.CompoundButton
import de.zennetor.ui.scenes.details.TargetConfigListItem.HueLampRgbPickerDTO

internal class RgbCheckedChangeListener(
    private val fragment: TargetConfigurationFragment,
    private val dto: HueLampRgbPickerDTO
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Unchecking does nothing here; only a newly checked box replaces the state.
        if (isChecked) {
            val capabilityWithValue = getRgbCompoundCapabilityWithValue(dto)
            fragment.state = fragment.state.copyWith(capabilityWithValue)
            fragment.adapter.notifyDataSetChanged()
        }
    }
}

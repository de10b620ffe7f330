/*
 * When the temperature option becomes checked, writes the DTO's temperature capability value into
 * the fragment's state and redraws the whole list.
 */
package de.zennetor.ui.target_select.presentation

import android.widget.CompoundButton
import de.zennetor.ui.scenes.details.TargetConfigListItem.HueLampTemperaturePickerDTO

internal class TemperatureCheckedChangeListener(
    private val fragment: TargetConfigurationFragment,
    private val dto: HueLampTemperaturePickerDTO
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Unchecking is ignored; only a newly checked box replaces the state.
        if (isChecked) {
            val capabilityWithValue = getTemperatureCompoundCapabilityWithValue(dto)
            fragment.state = fragment.state.copyWith(capabilityWithValue)
            fragment.adapter.notifyDataSetChanged()
        }
    }
}

/*
 * Once the temperature radio button becomes checked, this builds the temperature capability map
 * from the DTO, merges it into the fragment's state and calls notifyDataSetChanged so every row
 * rebinds against the new state. Unchecking changes nothing here.
 */
package de.zennetor.ui.scenes.details

import android.widget.CompoundButton

internal class HueTemperatureCheckedChangeListener(
        private val fragment: SceneTargetConfigurationFragment,
        private val dto: TargetConfigListItem.HueLampTemperaturePickerDTO)
    : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            val map = SceneTargetConfigurationFragment.temperatureCompoundCapabilityWithValue(dto)
            fragment.state = fragment.state.copyFromCapabilitiesWithValue(map)
            fragment.adapter.notifyDataSetChanged()
        }
    }

}

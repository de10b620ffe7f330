/*
 * Once the RGB radio button becomes checked, this builds the RGB capability map from the DTO,
 * merges it into the fragment's state and redraws the list so every row rebinds against that
 * state. Unchecking changes nothing here.
 */
package de.zennetor.ui.scenes.details

import android.widget.CompoundButton

internal class HueRgbCheckedChangeListener(
        private val fragment: SceneTargetConfigurationFragment,
        private val dto: TargetConfigListItem.HueLampRgbPickerDTO)
    : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            var map = SceneTargetConfigurationFragment.rgbCompoundCapabilityWithValue(dto)
            fragment.state = fragment.state.copyFromCapabilitiesWithValue(map)
            fragment.adapter.notifyDataSetChanged()
        }
    }

}

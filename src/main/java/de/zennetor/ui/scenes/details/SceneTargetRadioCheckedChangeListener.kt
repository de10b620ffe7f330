/*
 * Once a scene target radio button becomes checked, this selects the DTO's capability with the
 * DTO's values in the fragment state and redraws the list so the other rows update. Unchecking
 * does nothing.
 */
package de.zennetor.ui.scenes.details

import android.widget.CompoundButton

internal class SceneTargetRadioCheckedChangeListener(
        private val fragment: SceneTargetConfigurationFragment,
        private val dto: TargetConfigListItem.RadioButtonDTO) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            // Both steps use the same capabilityType and values: the map form goes through
            // copyFromCapabilitiesWithValue, and copy is then applied to that result.
            fragment.state = fragment.state
                    .copyFromCapabilitiesWithValue(mapOf(dto.capabilityType to dto.values))
                    .copy(dto.capabilityType, dto.values)
            fragment.adapter.notifyDataSetChanged()
        }
    }

}

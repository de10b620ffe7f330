/*
 * Runs when a capability's checkbox changes. Only ticking it does anything: the slider values are
 * written into the fragment's state and the list is redrawn.
 */
package de.zennetor.ui.scenes.details

import android.widget.CompoundButton

private class CapabilityCheckedListener(
    private val fragment: SceneTargetConfigurationFragment,
    private val dto: TargetConfigListItem.ValueSliderDTO
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            // The capability maps to one string per slider, and listOfNotNull drops a missing
            // second slider, so a single slider at 40 gives ["40"].
            fragment.state = fragment.state.copyFromCapabilitiesWithValue(
                mapOf(
                    dto.capabilityType to listOfNotNull(
                        dto.slider1.value.toString(),
                        dto.slider2?.value?.toString()
                    )
                )
            )
            fragment.adapter.notifyDataSetChanged()
        }
    }
}

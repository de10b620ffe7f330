/*
 * Records a slider item's selection in the fragment's state. When its checkbox becomes checked,
 * the item's capability is stored with the current slider values and the whole list is redrawn.
 */
package de.zennetor.ui.target_select.presentation

import android.widget.CompoundButton
import de.zennetor.ui.scenes.details.TargetConfigListItem

internal class CapabilityCheckedListener(private val targetFragment: TargetConfigurationFragment, private val dto: TargetConfigListItem.ValueSliderDTO): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(checkView: CompoundButton, isChecked: Boolean) {
        // Only a check acts here; unchecking the box makes no change to the state in this
        // listener.
        if (isChecked) {
            // listOfNotNull drops a missing second slider, so a one-slider item stores a
            // one-element list and a two-slider item stores both values in slider order.
            targetFragment.state =
                targetFragment.state.copyWith(
                    mapOf(
                        dto.capabilityType to
                            listOfNotNull(
                                dto.slider1.apiParamValue,
                                dto.slider2?.apiParamValue,
                            ),
                    ),
                )
            targetFragment.adapter.notifyDataSetChanged()
        }
    }
}

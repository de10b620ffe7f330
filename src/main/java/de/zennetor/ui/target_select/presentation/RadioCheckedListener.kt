/*
 * When a radio button becomes checked, this stores the item's capability with that item's fixed
 * list of values in the fragment's state, then redraws the list.
 */
package de.zennetor.ui.target_select.presentation

import android.widget.CompoundButton
import de.zennetor.ui.scenes.details.TargetConfigListItem

internal class RadioCheckedListener(private val targetFragment: TargetConfigurationFragment, private val dto: TargetConfigListItem.RadioButtonDTO) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        button: CompoundButton,
        check: Boolean,
    ) {
        // Only the button that gains the check acts; the button that loses it is ignored here.
        if (check) {
            targetFragment.state =
                targetFragment.state.copyWith(
                    mapOf(dto.capabilityType to dto.values),
                )
            targetFragment.adapter.notifyDataSetChanged()
        }
    }
}

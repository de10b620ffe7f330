/*
 * Binds a header row of the automation details list into the shared section layout.
 */
package de.zennetor.ui.automations.details

import de.zennetor.databinding.IncDeviceConfigSectionBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.typedviewholder.TypedViewHolder

class AutomationDetailsHeaderHolder(binding: IncDeviceConfigSectionBinding) :
    TypedViewHolder<AutomationDetailsListElement.HeaderDTO, IncDeviceConfigSectionBinding>(binding) {

    override fun bind(dataItem: AutomationDetailsListElement.HeaderDTO, position: Int, dragListener: OnDragListener?) {
        binding.uiSectionLabel.setText(dataItem.textRes)
        // Applied on every bind, so each header row ends with the separator hidden.
        binding.uiSectionSeparator.goneView()
    }
}

/*
 * Binds the wait-time entry to the shared details row, writing title, subtitle and status from the
 * DTO and calling goneView on the icon.
 */
package de.zennetor.ui.automations.details

import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiAutomationDetailsItemBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

class AutomationDL4EventConfigWaitTimeHolder(
    binding: LiAutomationDetailsItemBinding,
    private val fragment: AutomationDL4EventConfigFragment,
) : TypedViewHolder<AutomationDL4EventConfigListItem.WaitTimeDTO, LiAutomationDetailsItemBinding>(binding) {

    override fun bind(dataItem: AutomationDL4EventConfigListItem.WaitTimeDTO, position: Int, dragListener: OnDragListener?) {
        val dto = dataItem
        val binding = this.binding
        binding.uiTitle.setText(dto.title)
        binding.uiSubTitle.setText(dto.subtitle)
        binding.uiStatus.setText(dto.status)
        binding.uiIcon.goneView()
        // The listener takes only the fragment, so nothing from the bound DTO travels with the
        // click.
        binding.setOnClickListener(WaitTimeClickListener(fragment))
    }
}

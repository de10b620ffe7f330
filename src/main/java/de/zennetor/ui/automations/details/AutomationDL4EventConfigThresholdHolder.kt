/*
 * Binds a threshold entry to the shared details row. Unlike the sibling holders, it also applies
 * per-field text colors from the DTO. Clicks go to ThresholdClickListener, which hands the
 * threshold id and available thresholds to the fragment.
 */
package de.zennetor.ui.automations.details

import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiAutomationDetailsItemBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

class AutomationDL4EventConfigThresholdHolder(
    binding: LiAutomationDetailsItemBinding,
    private val fragment: AutomationDL4EventConfigFragment,
) : TypedViewHolder<AutomationDL4EventConfigListItem.ThresholdDTO, LiAutomationDetailsItemBinding>(binding) {

    override fun bind(dataItem: AutomationDL4EventConfigListItem.ThresholdDTO, position: Int, dragListener: OnDragListener?) {
        val dto = dataItem
        val binding = this.binding
        binding.uiTitle.setText(dto.title)
        // Colors are set on every bind, so a recycled view never keeps the colors of a previous
        // row.
        binding.uiTitle.setTextColor(dto.titleColorInt)
        binding.uiSubTitle.setText(dto.subtitle)
        binding.uiSubTitle.setTextColor(dto.subtitleColorInt)
        binding.uiStatus.setText(dto.status)
        binding.uiIcon.goneView()
        binding.uiStatus.setTextColor(dto.statusColorInt)
        binding.setOnClickListener(ThresholdClickListener(fragment, dto))
    }
}
